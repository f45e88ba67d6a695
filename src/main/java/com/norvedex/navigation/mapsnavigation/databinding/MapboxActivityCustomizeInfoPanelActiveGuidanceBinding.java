/*
 * Binds the active-guidance info-panel layout, whose root element is a NavigationView, to a typed
 * field. The root is the only bound view, so bind skips child lookups. It casts the given view and
 * stores it both as the root and as navigationView. The inflate overloads inflate the layout and
 * hand its root to bind.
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

public final class MapboxActivityCustomizeInfoPanelActiveGuidanceBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView navigationView;

  private MapboxActivityCustomizeInfoPanelActiveGuidanceBinding(@NonNull NavigationView rootView,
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
  public static MapboxActivityCustomizeInfoPanelActiveGuidanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCustomizeInfoPanelActiveGuidanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root rather than parent. A requested
    // attach is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mapbox_activity_customize_info_panel_active_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCustomizeInfoPanelActiveGuidanceBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; otherwise the cast below
    // would pass null through. A non-null root that is not a NavigationView throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavigationView navigationView = (NavigationView) rootView;

    return new MapboxActivityCustomizeInfoPanelActiveGuidanceBinding((NavigationView) rootView,
        navigationView);
  }
}
