/*
 * Binds the speed-limit customization layout, a ConstraintLayout root with a single required
 * NavigationView child. inflate creates the views from the layout resource, and bind checks that
 * the child exists before building the binding, so a binding never holds a null view.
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

import com.mapbox.navigation.dropin.NavigationView;
import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxActivityCustomizeSpeedLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  private MapboxActivityCustomizeSpeedLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityCustomizeSpeedLimitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCustomizeSpeedLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false keeps attaching under control here, so
    // addView runs only when the caller asked for it.
    View root = inflater.inflate(R.layout.mapbox_activity_customize_speed_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCustomizeSpeedLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigationView;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, for
      // this ID.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MapboxActivityCustomizeSpeedLimitBinding((ConstraintLayout) rootView, navigationView);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
