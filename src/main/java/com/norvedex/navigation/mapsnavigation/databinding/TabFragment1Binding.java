/*
 * Binds the tab_fragment_1 layout: a LinearLayout root with an AdView, two Buttons btnSaveCur and
 * btnSavePin, and a TextView textView. inflate creates the layout unattached, optionally adds it
 * to parent, and hands the root to bind. bind requires all four children in that order and throws
 * on the first one absent, so every field of a built binding refers to a found view.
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

public final class TabFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView Ad1;

  @NonNull
  public final Button btnSaveCur;

  @NonNull
  public final Button btnSavePin;

  @NonNull
  public final TextView textView;

  private TabFragment1Binding(@NonNull LinearLayout rootView, @NonNull AdView Ad1,
      @NonNull Button btnSaveCur, @NonNull Button btnSavePin, @NonNull TextView textView) {
    this.rootView = rootView;
    this.Ad1 = Ad1;
    this.btnSaveCur = btnSaveCur;
    this.btnSavePin = btnSavePin;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Unparented form; the view is created and bound but never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment happens only through addView below; attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.tab_fragment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFragment1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after this block can report which view was
    // missing; if both buttons are absent, only btn_save_cur is named because the search stops
    // there.
    missingId: {
      id = R.id.Ad1;
      AdView Ad1 = ViewBindings.findChildViewById(rootView, id);
      if (Ad1 == null) {
        break missingId;
      }

      id = R.id.btn_save_cur;
      Button btnSaveCur = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCur == null) {
        break missingId;
      }

      id = R.id.btn_save_pin;
      Button btnSavePin = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePin == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found; another root type
      // throws ClassCastException.
      return new TabFragment1Binding((LinearLayout) rootView, Ad1, btnSaveCur, btnSavePin,
          textView);
    }
    // The message carries the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
