/*
 * Binds the NavigationView options layout: a ConstraintLayout root holding a NavigationView and a
 * FloatingActionButton with ID toggleOptions. inflate builds the hierarchy from the layout
 * resource and passes it to bind, which finds both children by ID. The private constructor only
 * stores views that bind has already found.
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

public final class MapboxActivityCustomizeNavigationviewOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FloatingActionButton toggleOptions;

  private MapboxActivityCustomizeNavigationviewOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView, @NonNull FloatingActionButton toggleOptions) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.toggleOptions = toggleOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityCustomizeNavigationviewOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCustomizeNavigationviewOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mapbox_activity_customize_navigationview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCustomizeNavigationviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was just tried, so the exception names the first missing view. For
    // example, if navigationView is found but toggleOptions is not, the message ends with the full
    // resource name of toggleOptions.
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toggleOptions;
      FloatingActionButton toggleOptions = ViewBindings.findChildViewById(rootView, id);
      if (toggleOptions == null) {
        break missingId;
      }

      return new MapboxActivityCustomizeNavigationviewOptionsBinding((ConstraintLayout) rootView, navigationView,
          toggleOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
