/*
 * Binds the recycler_ad layout, a RelativeLayout root holding one required AdView. inflate creates
 * the layout unattached, optionally adds it to parent, and passes the root to bind, which builds
 * the binding only when the AdView is found.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;

public final class RecyclerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView Ad1;

  private RecyclerAdBinding(@NonNull RelativeLayout rootView, @NonNull AdView Ad1) {
    this.rootView = rootView;
    this.Ad1 = Ad1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters during inflation but receives the view only
    // through addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.recycler_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAdBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a failure here always reports the Ad1 id.
    missingId: {
      id = R.id.Ad1;
      AdView Ad1 = ViewBindings.findChildViewById(rootView, id);
      if (Ad1 == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing AdView is reported before a wrong root
      // type would be.
      return new RecyclerAdBinding((RelativeLayout) rootView, Ad1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
