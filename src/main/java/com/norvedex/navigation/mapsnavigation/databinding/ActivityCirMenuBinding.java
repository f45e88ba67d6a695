/*
 * Inflates or binds the activity_cir_menu layout and holds final references to its RelativeLayout
 * root and six LinearLayout children. Both inflate overloads end in bind, which looks up each
 * child id in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find. Every reference is set once in the private constructor, so a
 * binding that exists has all of them non-null.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityCirMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearGpsDrive;

  @NonNull
  public final LinearLayout linearMyLocation;

  @NonNull
  public final LinearLayout linearNearByPlaces;

  @NonNull
  public final LinearLayout linearRouteFinder;

  @NonNull
  public final LinearLayout linearShareLocation;

  @NonNull
  public final LinearLayout linearVoiceNavigation;

  @NonNull
  public final RelativeLayout shareCarLocation;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCirMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearGpsDrive, @NonNull LinearLayout linearMyLocation,
      @NonNull LinearLayout linearNearByPlaces, @NonNull LinearLayout linearRouteFinder,
      @NonNull LinearLayout linearShareLocation, @NonNull LinearLayout linearVoiceNavigation,
      @NonNull RelativeLayout shareCarLocation) {
    this.rootView = rootView;
    this.linearGpsDrive = linearGpsDrive;
    this.linearMyLocation = linearMyLocation;
    this.linearNearByPlaces = linearNearByPlaces;
    this.linearRouteFinder = linearRouteFinder;
    this.linearShareLocation = linearShareLocation;
    this.linearVoiceNavigation = linearVoiceNavigation;
    this.shareCarLocation = shareCarLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCirMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCirMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so it returns the layout's own root rather
    // than the parent; the parent, if any, only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_cir_menu, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCirMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.linear_gps_drive;
      // A null result means no view under rootView has this id, and control jumps straight to the
      // error, leaving every later id unchecked.
      LinearLayout linearGpsDrive = ViewBindings.findChildViewById(rootView, id);
      if (linearGpsDrive == null) {
        break missingId;
      }

      id = R.id.linear_my_location;
      LinearLayout linearMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearMyLocation == null) {
        break missingId;
      }

      id = R.id.linear_near_by_places;
      LinearLayout linearNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (linearNearByPlaces == null) {
        break missingId;
      }

      id = R.id.linear_route_finder;
      LinearLayout linearRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (linearRouteFinder == null) {
        break missingId;
      }

      id = R.id.linear_share_location;
      LinearLayout linearShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearShareLocation == null) {
        break missingId;
      }

      id = R.id.linear_voice_navigation;
      LinearLayout linearVoiceNavigation = ViewBindings.findChildViewById(rootView, id);
      if (linearVoiceNavigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout shareCarLocation = (RelativeLayout) rootView;

      return new ActivityCirMenuBinding((RelativeLayout) rootView, linearGpsDrive, linearMyLocation,
          linearNearByPlaces, linearRouteFinder, linearShareLocation, linearVoiceNavigation,
          shareCarLocation);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, if
    // linear_my_location is absent the message names that id, and the four ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
