/*
 * Wraps the speed-limit layout so callers get its text view as a field. inflate creates the
 * layout, attaches it only on request, and then calls bind. bind finds the view by id or throws
 * with that id's resource name.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

/**
 * Binding for R.layout.mapbox_speed_limit_custom_layout, which holds the speedLimit TextView.
 * bind() accepts any view that contains it, such as the view group the layout was put into.
 */
public final class MapboxSpeedLimitCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView speedLimit;

  private MapboxSpeedLimitCustomLayoutBinding(@NonNull View rootView,
      @NonNull TextView speedLimit) {
    this.rootView = rootView;
    this.speedLimit = speedLimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxSpeedLimitCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxSpeedLimitCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still supply layout params. addView runs only when
    // attaching is requested, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.mapbox_speed_limit_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxSpeedLimitCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so the error message after it can still name the view that
    // was not found.
    missingId: {
      id = R.id.speedLimit;
      TextView speedLimit = ViewBindings.findChildViewById(rootView, id);
      if (speedLimit == null) {
        break missingId;
      }

      // The root is kept exactly as passed and never cast, so getRoot returns whatever view bind
      // received.
      return new MapboxSpeedLimitCustomLayoutBinding(rootView, speedLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
