/*
 * Binds the alarm-instructions layout's LinearLayout root and its two required children, goButton
 * and neverShowMeAgain, into final fields. Both inflate overloads end in bind, which looks each
 * child up by id and builds the object only when all of them are found.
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

public final class ActivityAlaramInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goButton;

  @NonNull
  public final TextView neverShowMeAgain;

  private ActivityAlaramInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goButton, @NonNull TextView neverShowMeAgain) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.neverShowMeAgain = neverShowMeAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlaramInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlaramInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the root is
    // then added by hand only when asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_alaram_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlaramInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out of the block leaves id on the
    // first missing view, whose resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.go_button;
      ImageView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.never_show_me_again;
      TextView neverShowMeAgain = ViewBindings.findChildViewById(rootView, id);
      if (neverShowMeAgain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ActivityAlaramInstructionsBinding((LinearLayout) rootView, goButton,
          neverShowMeAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
