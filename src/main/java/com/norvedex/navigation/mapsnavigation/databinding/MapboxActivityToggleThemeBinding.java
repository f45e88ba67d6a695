/*
 * Wraps the toggle-theme layout so callers reach its navigation view and button as fields instead
 * of finding them by id. Both inflate overloads end in bind. bind looks up each required child by
 * id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find.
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

import com.mapbox.navigation.dropin.NavigationView;
import com.norvedex.navigation.mapsnavigation.R;

/**
 * Binding for R.layout.mapbox_activity_toggle_theme: a ConstraintLayout holding a NavigationView
 * and the toggleTheme button.
 */
public final class MapboxActivityToggleThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Button toggleTheme;

  private MapboxActivityToggleThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView, @NonNull Button toggleTheme) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.toggleTheme = toggleTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityToggleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityToggleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. The parent
    // still supplies layout params this way. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.mapbox_activity_toggle_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityToggleThemeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id. If
    // both views are absent, navigationView is the one reported, because it is checked first.
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toggleTheme;
      Button toggleTheme = ViewBindings.findChildViewById(rootView, id);
      if (toggleTheme == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new MapboxActivityToggleThemeBinding((ConstraintLayout) rootView, navigationView,
          toggleTheme);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
