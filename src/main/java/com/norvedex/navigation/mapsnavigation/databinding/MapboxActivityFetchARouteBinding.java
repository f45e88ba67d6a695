/*
 * Binds the fetch-a-route layout: a ConstraintLayout root holding an AppCompatButton, a ScrollView
 * and a TextView. bind looks the three up in a fixed order (fetchARouteButton, then
 * responseContainer, then responseTextView) and stops at the first one that is absent. Only fully
 * resolved bindings reach the private constructor.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxActivityFetchARouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fetchARouteButton;

  @NonNull
  public final ScrollView responseContainer;

  @NonNull
  public final TextView responseTextView;

  private MapboxActivityFetchARouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fetchARouteButton, @NonNull ScrollView responseContainer,
      @NonNull TextView responseTextView) {
    this.rootView = rootView;
    this.fetchARouteButton = fetchARouteButton;
    this.responseContainer = responseContainer;
    this.responseTextView = responseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityFetchARouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityFetchARouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent would reach addView on null, so attaching
    // requires a parent.
    View root = inflater.inflate(R.layout.mapbox_activity_fetch_a_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityFetchARouteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so on a break id holds the ID of the view just
    // missed. If the button and the ScrollView exist but the TextView does not, id equals
    // R.id.responseTextView and the message names that view.
    missingId: {
      id = R.id.fetchARouteButton;
      AppCompatButton fetchARouteButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchARouteButton == null) {
        break missingId;
      }

      id = R.id.responseContainer;
      // Lookups search the whole subtree under the root, so the TextView is found whether it sits
      // directly under the root or inside responseContainer.
      ScrollView responseContainer = ViewBindings.findChildViewById(rootView, id);
      if (responseContainer == null) {
        break missingId;
      }

      id = R.id.responseTextView;
      TextView responseTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTextView == null) {
        break missingId;
      }

      return new MapboxActivityFetchARouteBinding((ConstraintLayout) rootView, fetchARouteButton,
          responseContainer, responseTextView);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
