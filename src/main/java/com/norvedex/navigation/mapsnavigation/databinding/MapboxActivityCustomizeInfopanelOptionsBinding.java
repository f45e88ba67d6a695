/*
 * Binds the info-panel-options layout to final fields: a ConstraintLayout root containing a
 * NavigationView and a FloatingActionButton. The inflate overloads build the view tree and pass
 * its root to bind. bind resolves both children by id in order, navigation view then button. It
 * returns a binding only when both exist, and otherwise throws a NullPointerException carrying the
 * resource name of the first id it could not find.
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

public final class MapboxActivityCustomizeInfopanelOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Resolved second in bind and non-null in every constructed binding, because the constructor is
   * private and bind calls it only after both lookups return views.
   */
  @NonNull
  public final FloatingActionButton toggleInfoPanelStyles;

  private MapboxActivityCustomizeInfopanelOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView,
      @NonNull FloatingActionButton toggleInfoPanelStyles) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.toggleInfoPanelStyles = toggleInfoPanelStyles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityCustomizeInfopanelOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCustomizeInfopanelOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root, not parent, while parent still
    // provides layout params. When attachToParent is true, addView attaches the root and parent
    // must not be null.
    View root = inflater.inflate(R.layout.mapbox_activity_customize_infopanel_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCustomizeInfopanelOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving by break skips the return and reaches the error lines with id set to the failed
    // lookup. If the navigation view is present but the button is not, the message names
    // toggleInfoPanelStyles.
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toggleInfoPanelStyles;
      FloatingActionButton toggleInfoPanelStyles = ViewBindings.findChildViewById(rootView, id);
      if (toggleInfoPanelStyles == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new MapboxActivityCustomizeInfopanelOptionsBinding((ConstraintLayout) rootView,
          navigationView, toggleInfoPanelStyles);
    }
    // Converts the failing id to its resource name so the exception names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
