/*
 * Binds the share_map layout: a LinearLayout root with an AdView, an ImageView shareMap, a
 * TextView tvCurAdress and a LinearLayout validity. inflate creates the layout unattached,
 * optionally adds it to parent, and passes the root to bind. bind looks up the four children in
 * that order and throws on the first missing one, naming its resource id.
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

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ShareMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView Ad1;

  @NonNull
  public final ImageView shareMap;

  @NonNull
  public final TextView tvCurAdress;

  @NonNull
  public final LinearLayout validity;

  private ShareMapBinding(@NonNull LinearLayout rootView, @NonNull AdView Ad1,
      @NonNull ImageView shareMap, @NonNull TextView tvCurAdress, @NonNull LinearLayout validity) {
    this.rootView = rootView;
    this.Ad1 = Ad1;
    this.shareMap = shareMap;
    this.tvCurAdress = tvCurAdress;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only the flag below decides attachment; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.share_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMapBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null the break skips the rest, leaving id at that view's id; with Ad1
    // and share_map found but tv_cur_adress absent, the error names tv_cur_adress and validity is
    // never searched.
    missingId: {
      id = R.id.Ad1;
      AdView Ad1 = ViewBindings.findChildViewById(rootView, id);
      if (Ad1 == null) {
        break missingId;
      }

      id = R.id.share_map;
      ImageView shareMap = ViewBindings.findChildViewById(rootView, id);
      if (shareMap == null) {
        break missingId;
      }

      id = R.id.tv_cur_adress;
      TextView tvCurAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurAdress == null) {
        break missingId;
      }

      id = R.id.validity;
      LinearLayout validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only once every child was found; another root type
      // throws ClassCastException.
      return new ShareMapBinding((LinearLayout) rootView, Ad1, shareMap, tvCurAdress, validity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
