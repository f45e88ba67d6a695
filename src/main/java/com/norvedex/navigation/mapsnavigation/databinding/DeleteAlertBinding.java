/*
 * Binds the delete_alert layout, whose root is a ConstraintLayout, to twelve typed child-view
 * references, including two MaterialButtons and a FadingTextView from an external library. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by ID in a fixed
 * order and then calls the private constructor with the root and all twelve views. A missing view
 * stops the lookups and raises a NullPointerException naming that view's resource; otherwise the
 * instance never changes.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvedex.navigation.mapsnavigation.R;
import com.tomer.fadingtextview.FadingTextView;

public final class DeleteAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so any other root
   * type throws ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final FrameLayout addViewContainer;
  
  /**
   * Declared as FadingTextView, so the view carrying this ID must be that class; the generic
   * lookup result is cast to the declared type in bind, and a plain TextView there would throw
   * ClassCastException.
   */
  @NonNull
  public final FadingTextView advertisementId;
  
  @NonNull
  public final MaterialButton btnno;
  
  @NonNull
  public final MaterialButton btnyes;
  
  @NonNull
  public final ConstraintLayout constraintLayout5;
  
  @NonNull
  public final ConstraintLayout constraintadlayout;
  
  @NonNull
  public final TextView content;
  
  @NonNull
  public final FrameLayout frameLayout3;
  
  @NonNull
  public final TextView header;
  
  @NonNull
  public final LinearLayout linearLayout5;
  
  @NonNull
  public final FrameLayout preAdLayout;
  
  @NonNull
  public final TextView view2;
  
  private DeleteAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addViewContainer, @NonNull FadingTextView advertisementId,
      @NonNull MaterialButton btnno, @NonNull MaterialButton btnyes,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintadlayout,
      @NonNull TextView content, @NonNull FrameLayout frameLayout3, @NonNull TextView header,
      @NonNull LinearLayout linearLayout5, @NonNull FrameLayout preAdLayout,
      @NonNull TextView view2) {
    this.rootView = rootView;
    this.addViewContainer = addViewContainer;
    this.advertisementId = advertisementId;
    this.btnno = btnno;
    this.btnyes = btnyes;
    this.constraintLayout5 = constraintLayout5;
    this.constraintadlayout = constraintadlayout;
    this.content = content;
    this.frameLayout3 = frameLayout3;
    this.header = header;
    this.linearLayout5 = linearLayout5;
    this.preAdLayout = preAdLayout;
    this.view2 = view2;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the returned view as the layout root so
    // bind receives it. If attachToParent is true, parent must not be null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.delete_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DeleteAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break lands at the throw with id set to the view
    // that was not found. Only the first absent view in this order is reported, even if several
    // are missing.
    missingId: {
      id = R.id.addViewContainer;
      FrameLayout addViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (addViewContainer == null) {
        break missingId;
      }

      id = R.id.advertisementId;
      FadingTextView advertisementId = ViewBindings.findChildViewById(rootView, id);
      if (advertisementId == null) {
        break missingId;
      }

      id = R.id.btnno;
      MaterialButton btnno = ViewBindings.findChildViewById(rootView, id);
      if (btnno == null) {
        break missingId;
      }

      id = R.id.btnyes;
      MaterialButton btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintadlayout;
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The resource is named pre_ad_layout while the field is preAdLayout; the resource name, not
      // the field name, is what appears in the error message.
      id = R.id.pre_ad_layout;
      FrameLayout preAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (preAdLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the cast requires the root
      // to be a ConstraintLayout.
      return new DeleteAlertBinding((ConstraintLayout) rootView, addViewContainer, advertisementId,
          btnno, btnyes, constraintLayout5, constraintadlayout, content, frameLayout3, header,
          linearLayout5, preAdLayout, view2);
    }
    // For a missing btnyes, getResourceName returns a package:id/btnyes string, which is appended
    // to the fixed message text before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
