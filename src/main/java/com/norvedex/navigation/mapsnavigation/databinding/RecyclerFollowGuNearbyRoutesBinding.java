/*
 * Binds the recycler_follow_gu_nearby_routes layout: a LinearLayout root with the ImageView
 * locCross and four TextViews locTitle, locDes, locLat and locLong. inflate creates the layout
 * unattached, optionally adds it to parent, and hands the root to bind. bind requires all five
 * children in a fixed order and throws on the first absent one. The layout shares the loc_des,
 * loc_lat, loc_long and loc_title ids with RecyclerFollowGuAlaramRoutesBinding, but has loc_cross
 * in place of the AdView and CardView.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class RecyclerFollowGuNearbyRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locCross;

  @NonNull
  public final TextView locDes;

  @NonNull
  public final TextView locLat;

  @NonNull
  public final TextView locLong;

  @NonNull
  public final TextView locTitle;

  private RecyclerFollowGuNearbyRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locCross, @NonNull TextView locDes, @NonNull TextView locLat,
      @NonNull TextView locLong, @NonNull TextView locTitle) {
    this.rootView = rootView;
    this.locCross = locCross;
    this.locDes = locDes;
    this.locLat = locLat;
    this.locLong = locLong;
    this.locTitle = locTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFollowGuNearbyRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented form; with parent null and attachToParent false, the view is created but never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFollowGuNearbyRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is kept out of parent here and added below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_follow_gu_nearby_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFollowGuNearbyRoutesBinding bind(@NonNull View rootView) {
    int id;
    // loc_cross is checked first, so a layout missing every child reports loc_cross; each later
    // lookup runs only when all earlier ones succeeded.
    missingId: {
      id = R.id.loc_cross;
      ImageView locCross = ViewBindings.findChildViewById(rootView, id);
      if (locCross == null) {
        break missingId;
      }

      id = R.id.loc_des;
      TextView locDes = ViewBindings.findChildViewById(rootView, id);
      if (locDes == null) {
        break missingId;
      }

      id = R.id.loc_lat;
      TextView locLat = ViewBindings.findChildViewById(rootView, id);
      if (locLat == null) {
        break missingId;
      }

      id = R.id.loc_long;
      TextView locLong = ViewBindings.findChildViewById(rootView, id);
      if (locLong == null) {
        break missingId;
      }

      id = R.id.loc_title;
      TextView locTitle = ViewBindings.findChildViewById(rootView, id);
      if (locTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; any other root type
      // throws ClassCastException.
      return new RecyclerFollowGuNearbyRoutesBinding((LinearLayout) rootView, locCross, locDes,
          locLat, locLong, locTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
