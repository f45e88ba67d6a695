/*
 * Binds the location-puck customization layout, whose root is itself a NavigationView, so getRoot
 * and navigationView return one object. Both inflate overloads end in bind, which can also be
 * called on a view that is already inflated.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.navigation.dropin.NavigationView;
import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxActivityCustomizeLocationPuckBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  /**
   * Holds the very same reference as rootView, because nothing below the root is looked up.
   */
  @NonNull
  public final NavigationView navigationView;

  private MapboxActivityCustomizeLocationPuckBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityCustomizeLocationPuckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCustomizeLocationPuckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching waits for the check
    // below. A caller that asks to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.mapbox_activity_customize_location_puck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCustomizeLocationPuckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    NavigationView navigationView = (NavigationView) rootView;

    return new MapboxActivityCustomizeLocationPuckBinding((NavigationView) rootView, navigationView);
  }
}
