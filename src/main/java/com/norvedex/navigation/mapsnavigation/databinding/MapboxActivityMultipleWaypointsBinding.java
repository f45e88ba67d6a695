/*
 * Binds the multiple-waypoints layout: a ConstraintLayout root containing a Mapbox MapView, an
 * ExtendedFloatingActionButton and a TabLayout. Both inflate methods end in bind, which resolves
 * the three children in that order and throws on the first one it cannot find. As a result, each
 * public field is set once and is never null.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mapbox.maps.MapView;
import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxActivityMultipleWaypointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields give callers direct access; they are fixed at construction and cannot be
   * replaced later.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ExtendedFloatingActionButton multipleWaypointResetRouteButton;

  @NonNull
  public final TabLayout waypointTypeView;

  private MapboxActivityMultipleWaypointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView,
      @NonNull ExtendedFloatingActionButton multipleWaypointResetRouteButton,
      @NonNull TabLayout waypointTypeView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.multipleWaypointResetRouteButton = multipleWaypointResetRouteButton;
    this.waypointTypeView = waypointTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityMultipleWaypointsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a root that is not attached and has no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityMultipleWaypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mapbox_activity_multiple_waypoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityMultipleWaypointsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error names when several are missing. With none of the
    // three present, id is R.id.mapView, because the first failure breaks out before later IDs are
    // tried.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.multipleWaypointResetRouteButton;
      // The result is assigned straight to the declared type, so a view with this ID but a
      // different class throws ClassCastException.
      ExtendedFloatingActionButton multipleWaypointResetRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleWaypointResetRouteButton == null) {
        break missingId;
      }

      id = R.id.waypointTypeView;
      TabLayout waypointTypeView = ViewBindings.findChildViewById(rootView, id);
      if (waypointTypeView == null) {
        break missingId;
      }

      return new MapboxActivityMultipleWaypointsBinding((ConstraintLayout) rootView, mapView,
          multipleWaypointResetRouteButton, waypointTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
