/*
 * Inflates or binds the activity_compass layout and exposes its RelativeLayout root plus nineteen
 * child views as final public fields. Both inflate overloads create the view tree and pass its
 * root to bind, which resolves the children one id at a time in declaration order. The first id
 * with no matching view stops the search, and its resource name goes into a NullPointerException;
 * only when all nineteen are found is the private constructor called. Field types must match the
 * views in the layout, because each lookup is assigned to a typed local.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView compass2;

  @NonNull
  public final ImageView compass3;

  @NonNull
  public final ImageView compass4;

  /**
   * Holds a MaterialCardView whatever its name suggests; bind assigns it to a MaterialCardView
   * local, so the layout's view with this id must be one.
   */
  @NonNull
  public final MaterialCardView constraintLayout2;

  /**
   * Unlike constraintLayout2, this one is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView latitudeValue;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llMainAdlayout;

  @NonNull
  public final TextView longitudeValue;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView txtAddress;

  /**
   * Private and only reached from bind, which passes the root and the nineteen children in the
   * same order as the fields.
   */
  private ActivityCompassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout bannerContainer,
      @NonNull CardView cardView2, @NonNull ImageView compass2, @NonNull ImageView compass3,
      @NonNull ImageView compass4, @NonNull MaterialCardView constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView hand,
      @NonNull ImageView imageView3, @NonNull TextView latitudeValue,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout llMainAdlayout,
      @NonNull TextView longitudeValue, @NonNull TextView textView4,
      @NonNull ConstraintLayout top, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.cardView2 = cardView2;
    this.compass2 = compass2;
    this.compass3 = compass3;
    this.compass4 = compass4;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.hand = hand;
    this.imageView3 = imageView3;
    this.latitudeValue = latitudeValue;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout9 = linearLayout9;
    this.llMainAdlayout = llMainAdlayout;
    this.longitudeValue = longitudeValue;
    this.textView4 = textView4;
    this.top = top;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed narrower than View.
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent and bind
    // gets the view it expects; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      // The lookup returns null when no view under rootView has this id; a found view is typed to
      // this local, so a view of another type throws ClassCastException here instead of taking the
      // break.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cardView2;
      // CardView is the declared type, and MaterialCardView extends it, so either would pass this
      // lookup.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.compass2;
      ImageView compass2 = ViewBindings.findChildViewById(rootView, id);
      if (compass2 == null) {
        break missingId;
      }

      id = R.id.compass3;
      ImageView compass3 = ViewBindings.findChildViewById(rootView, id);
      if (compass3 == null) {
        break missingId;
      }

      id = R.id.compass4;
      ImageView compass4 = ViewBindings.findChildViewById(rootView, id);
      if (compass4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      MaterialCardView constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.latitudeValue;
      TextView latitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (latitudeValue == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.llMainAdlayout;
      LinearLayout llMainAdlayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainAdlayout == null) {
        break missingId;
      }

      id = R.id.longitudeValue;
      TextView longitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (longitudeValue == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_address;
      // Last lookup; if it fails, all eighteen earlier views were found and the message names
      // txt_address.
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Only this path returns; the root is cast to RelativeLayout and throws ClassCastException
      // if the layout's root is another type.
      return new ActivityCompassBinding((RelativeLayout) rootView, backButton, bannerContainer,
          cardView2, compass2, compass3, compass4, constraintLayout2, constraintLayout3, hand,
          imageView3, latitudeValue, linearLayout6, linearLayout7, linearLayout9, llMainAdlayout,
          longitudeValue, textView4, top, txtAddress);
    }
    // id holds whichever lookup broke out; for example, a layout without compass3 fails after
    // backButton, bannerContainer, cardView2 and compass2 were found, and the message gives
    // compass3's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
