/*
 * Binds the customize-info-panel layout, rooted at a NavigationView, to a typed field. bind needs
 * no lookups: it checks the root for null, casts it, and stores the single object as both rootView
 * and navigationView. Either inflate overload ends in that bind call.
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

public final class MapboxActivityCustomizeInfoPanelBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView navigationView;

  private MapboxActivityCustomizeInfoPanelBinding(@NonNull NavigationView rootView,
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
  public static MapboxActivityCustomizeInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCustomizeInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mapbox_activity_customize_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCustomizeInfoPanelBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException naming rootView, since
    // casting null does not throw. A wrong root type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavigationView navigationView = (NavigationView) rootView;

    return new MapboxActivityCustomizeInfoPanelBinding((NavigationView) rootView, navigationView);
  }
}
