/*
 * Binds the views of the tab_fragment2 layout into one holder whose root is a LinearLayout with an
 * AdView, a Button and a TextView below it. Both inflate overloads end in bind, which finds each
 * child by ID and either returns the filled holder or throws. Callers that inflated the layout
 * themselves can call bind directly.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;

public final class TabFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView Ad1;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private TabFragment2Binding(@NonNull LinearLayout rootView, @NonNull AdView Ad1,
      @NonNull Button btnShowAll, @NonNull TextView textView) {
    this.rootView = rootView;
    this.Ad1 = Ad1;
    this.btnShowAll = btnShowAll;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs, while parent still supplies layout parameters; attaching is done by hand
    // just after.
    View root = inflater.inflate(R.layout.tab_fragment2, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFragment2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.Ad1;
      AdView Ad1 = ViewBindings.findChildViewById(rootView, id);
      if (Ad1 == null) {
        break missingId;
      }

      id = R.id.btn_show_all;
      Button btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TabFragment2Binding((LinearLayout) rootView, Ad1, btnShowAll, textView);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null; a missing
    // btn_show_all, for example, yields a message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
