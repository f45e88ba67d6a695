/*
 * Binds the customize-action-buttons layout, whose root element is a NavigationView, to a typed
 * field. bind performs no child lookup. It casts the root and keeps the same object as both
 * rootView and navigationView. Inflation creates the root and passes it to bind.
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

public final class MapboxActivityCustomizeActionButtonsBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView navigationView;

  private MapboxActivityCustomizeActionButtonsBinding(@NonNull NavigationView rootView,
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
  public static MapboxActivityCustomizeActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityCustomizeActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, not parent. Attaching through addView
    // happens only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mapbox_activity_customize_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityCustomizeActionButtonsBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException naming rootView, because casting null would
    // succeed silently. A non-null root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavigationView navigationView = (NavigationView) rootView;

    return new MapboxActivityCustomizeActionButtonsBinding((NavigationView) rootView,
        navigationView);
  }
}
