/*
 * Binds the views of the trip progress layout after it has been inflated straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a new view. inflate
 * adds the layout's children to the parent and hands the parent to bind. bind looks up five
 * required views by id in a fixed order and stops at the first one that is absent. The views it
 * finds go into final fields, so a binding is either complete or never created.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxTripProgressCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView distanceRemaining;

  @NonNull
  public final TextView estimatedTimeToArrive;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final LinearProgressIndicator tripProgress;

  @NonNull
  public final ConstraintLayout tripProgressView;

  private MapboxTripProgressCustomLayoutBinding(@NonNull View rootView,
      @NonNull TextView distanceRemaining, @NonNull TextView estimatedTimeToArrive,
      @NonNull TextView timeRemaining, @NonNull LinearProgressIndicator tripProgress,
      @NonNull ConstraintLayout tripProgressView) {
    this.rootView = rootView;
    this.distanceRemaining = distanceRemaining;
    this.estimatedTimeToArrive = estimatedTimeToArrive;
    this.timeRemaining = timeRemaining;
    this.tripProgress = tripProgress;
    this.tripProgressView = tripProgressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxTripProgressCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the binding's root is the parent itself; a null parent fails
    // here with the argument name rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so afterwards the required
    // ids are searched for beneath parent.
    inflater.inflate(R.layout.mapbox_trip_progress_custom_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MapboxTripProgressCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still holds the
    // id that was not found; with distanceRemaining present and estimatedTimeToArrive absent, the
    // message names estimatedTimeToArrive and the last three views are never searched.
    missingId: {
      id = R.id.distanceRemaining;
      TextView distanceRemaining = ViewBindings.findChildViewById(rootView, id);
      if (distanceRemaining == null) {
        break missingId;
      }

      id = R.id.estimatedTimeToArrive;
      TextView estimatedTimeToArrive = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeToArrive == null) {
        break missingId;
      }

      id = R.id.timeRemaining;
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      id = R.id.tripProgress;
      LinearProgressIndicator tripProgress = ViewBindings.findChildViewById(rootView, id);
      if (tripProgress == null) {
        break missingId;
      }

      id = R.id.tripProgressView;
      ConstraintLayout tripProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tripProgressView == null) {
        break missingId;
      }

      return new MapboxTripProgressCustomLayoutBinding(rootView, distanceRemaining,
          estimatedTimeToArrive, timeRemaining, tripProgress, tripProgressView);
    }
    // getResourceName turns the numeric id into its full resource name, so the error reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
