/*
 * Binds the free-drive hide-views layout, which has a NavigationView at its root and nothing else
 * that is looked up, so navigationView and getRoot refer to the same object.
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

public final class MapboxActivityHideViewsFreeDriveBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView navigationView;

  private MapboxActivityHideViewsFreeDriveBinding(@NonNull NavigationView rootView,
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
  public static MapboxActivityHideViewsFreeDriveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityHideViewsFreeDriveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mapbox_activity_hide_views_free_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityHideViewsFreeDriveBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at runtime, so this check throws an
    // explicit NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast instead of searched for, because findChildViewById would not return the
    // root itself.
    NavigationView navigationView = (NavigationView) rootView;

    return new MapboxActivityHideViewsFreeDriveBinding((NavigationView) rootView, navigationView);
  }
}
