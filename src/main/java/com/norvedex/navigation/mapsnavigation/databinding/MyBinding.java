/*
 * Binds the views of the my layout. inflate creates the layout without attaching it, optionally
 * adds it to a parent, and passes the new root to bind. bind looks up five required child views in
 * a fixed order and fails on the first missing one. Only then does it cast the root to
 * LinearLayout and build the binding, whose fields stay fixed for its lifetime.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;

public final class MyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView Ad1;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final LinearLayout validity;

  private MyBinding(@NonNull LinearLayout rootView, @NonNull AdView Ad1,
      @NonNull LinearLayout adLayout, @NonNull RelativeLayout rl1, @NonNull TextView tvAdress,
      @NonNull LinearLayout validity) {
    this.rootView = rootView;
    this.Ad1 = Ad1;
    this.adLayout = adLayout;
    this.rl1 = rl1;
    this.tvAdress = tvAdress;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view with no parent; it never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters while leaving
    // the attach decision to the next step; parent must be non-null when attachToParent is true,
    // or addView fails.
    View root = inflater.inflate(R.layout.my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order; the first null breaks out with id still set to the
    // missing view's id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.Ad1;
      AdView Ad1 = ViewBindings.findChildViewById(rootView, id);
      if (Ad1 == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.validity;
      LinearLayout validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; it runs only after
      // all five views were found.
      return new MyBinding((LinearLayout) rootView, Ad1, adLayout, rl1, tvAdress, validity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
