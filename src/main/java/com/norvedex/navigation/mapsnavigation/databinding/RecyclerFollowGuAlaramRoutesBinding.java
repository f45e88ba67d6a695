/*
 * Binds the recycler_follow_gu_alaram_routes layout: a LinearLayout root with an AdView, a
 * CardView and four TextViews named locTitle, locDes, locLat and locLong. inflate creates the
 * layout unattached, optionally adds it to parent, and passes the root to bind. bind requires all
 * six children and checks them in the order Ad1, cardView, locDes, locLat, locLong, locTitle. It
 * stops at the first absent one, so a binding either holds every view or is never built.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;

public final class RecyclerFollowGuAlaramRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView Ad1;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView locDes;

  @NonNull
  public final TextView locLat;

  @NonNull
  public final TextView locLong;

  @NonNull
  public final TextView locTitle;

  private RecyclerFollowGuAlaramRoutesBinding(@NonNull LinearLayout rootView, @NonNull AdView Ad1,
      @NonNull CardView cardView, @NonNull TextView locDes, @NonNull TextView locLat,
      @NonNull TextView locLong, @NonNull TextView locTitle) {
    this.rootView = rootView;
    this.Ad1 = Ad1;
    this.cardView = cardView;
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
  public static RecyclerFollowGuAlaramRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFollowGuAlaramRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new view out of parent until the flag below says otherwise;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_follow_gu_alaram_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFollowGuAlaramRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break id holds exactly the one view
    // that was missing; if Ad1 and card_view are found but loc_des is not, the message names
    // loc_des and the later views are not searched.
    missingId: {
      id = R.id.Ad1;
      AdView Ad1 = ViewBindings.findChildViewById(rootView, id);
      if (Ad1 == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The LinearLayout cast on the root happens only after all six children were found; a root
      // of another type throws ClassCastException.
      return new RecyclerFollowGuAlaramRoutesBinding((LinearLayout) rootView, Ad1, cardView, locDes,
          locLat, locLong, locTitle);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
