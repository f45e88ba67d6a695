/*
 * Binds the dummy_near_by__places layout, a LinearLayout root whose descendants include a
 * HorizontalScrollView, a ScrollView, a TableLayout and a further LinearLayout. inflate and bind
 * work together as in the other bindings here. bind resolves the four descendants by ID before
 * building a holder whose fields never change.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class DummyNearByPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final HorizontalScrollView horizontalScrollView;
  
  @NonNull
  public final TableLayout layout;
  
  @NonNull
  public final LinearLayout linearLayout;
  
  @NonNull
  public final ScrollView verticalScrollView;
  
  private DummyNearByPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull TableLayout layout,
      @NonNull LinearLayout linearLayout, @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.verticalScrollView = verticalScrollView;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DummyNearByPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DummyNearByPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root layout params without attaching it, and the returned view
    // is the layout root passed to bind; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dummy_near_by__places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DummyNearByPlacesBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order, each setting id first, so a break reports the
    // earliest missing view; if horizontal_scroll_view is absent, the others are never searched.
    missingId: {
      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layout;
      TableLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.vertical_scroll_view;
      ScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // Reached only when all four descendants exist; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new DummyNearByPlacesBinding((LinearLayout) rootView, horizontalScrollView, layout,
          linearLayout, verticalScrollView);
    }
    // For a missing vertical_scroll_view the message ends with package:id/vertical_scroll_view,
    // taken from the last value stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
