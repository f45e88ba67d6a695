/*
 * Binds the camera-transitions layout to final fields: a ConstraintLayout root with a MapView, the
 * navigation UI library's route-overview and recenter buttons, and a plain Button. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the four children by id and
 * constructs the binding only after every lookup succeeds. Each field is final and set once in the
 * private constructor, so a binding refers to the views of a single tree.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.maps.camera.view.MapboxRecenterButton;
import com.mapbox.navigation.ui.maps.camera.view.MapboxRouteOverviewButton;
import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxActivityCameraTransitionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapboxRouteOverviewButton overviewButton;

  @NonNull
  public final MapboxRecenterButton recenterButton;

  @NonNull
  public final Button routeButton;

  private MapboxActivityCameraTransitionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView, @NonNull MapboxRouteOverviewButton overviewButton,
      @NonNull MapboxRecenterButton recenterButton, @NonNull Button routeButton) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.overviewButton = overviewButton;
    this.recenterButton = recenterButton;
    this.routeButton = routeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityCameraTransitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCameraTransitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the new root instead of parent, and parent only
    // contributes layout params. A requested attach goes through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mapbox_activity_camera_transitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCameraTransitionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order map, overview, recenter, route. Each one updates id before
    // searching. For example, if the overview and route buttons are both absent, the break happens
    // at overview_button, and that is the name reported.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.overview_button;
      MapboxRouteOverviewButton overviewButton = ViewBindings.findChildViewById(rootView, id);
      if (overviewButton == null) {
        break missingId;
      }

      id = R.id.recenter_button;
      MapboxRecenterButton recenterButton = ViewBindings.findChildViewById(rootView, id);
      if (recenterButton == null) {
        break missingId;
      }

      id = R.id.route_button;
      Button routeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MapboxActivityCameraTransitionsBinding((ConstraintLayout) rootView, mapView,
          overviewButton, recenterButton, routeButton);
    }
    // Resolves the failing id to its resource name so the thrown message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
