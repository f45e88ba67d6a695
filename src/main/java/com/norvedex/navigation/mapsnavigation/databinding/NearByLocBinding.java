/*
 * Binds the near_by_loc layout, whose only required child is the RecyclerView locslistView.
 * inflate creates the layout unattached, optionally adds it to parent, and passes the root to
 * bind, which checks that the child exists before building the binding.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class NearByLocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView locslistView;

  private NearByLocBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView locslistView) {
    this.rootView = rootView;
    this.locslistView = locslistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearByLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the attach step below stays under the caller's flag; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.near_by_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByLocBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only report locslistView as the missing id.
    missingId: {
      id = R.id.locslistView;
      RecyclerView locslistView = ViewBindings.findChildViewById(rootView, id);
      if (locslistView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new NearByLocBinding((LinearLayout) rootView, locslistView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
