/*
 * Binds the runtime-styling layout to final fields: a ConstraintLayout root holding a
 * NavigationView and a FloatingActionButton. The inflate overloads create the tree and hand its
 * root to bind. bind finds the navigation view first, then the button. It constructs the binding
 * only when both are present, and otherwise throws with the resource name of the first missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.navigation.dropin.NavigationView;
import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxActivityCustomRuntimeStylingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Found by the second lookup in bind. It is never null in a constructed binding, because bind
   * returns only after both lookups succeed.
   */
  @NonNull
  public final FloatingActionButton toggleStyle;

  private MapboxActivityCustomRuntimeStylingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView, @NonNull FloatingActionButton toggleStyle) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.toggleStyle = toggleStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityCustomRuntimeStylingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCustomRuntimeStylingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater yields the inflated root, and parent only supplies
    // layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mapbox_activity_custom_runtime_styling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCustomRuntimeStylingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break reports the first failure. If both children are
    // missing, the message names navigationView, not toggleStyle.
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toggleStyle;
      FloatingActionButton toggleStyle = ViewBindings.findChildViewById(rootView, id);
      if (toggleStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MapboxActivityCustomRuntimeStylingBinding((ConstraintLayout) rootView,
          navigationView, toggleStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
