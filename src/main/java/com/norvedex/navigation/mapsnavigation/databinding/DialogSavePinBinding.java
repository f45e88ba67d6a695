/*
 * Binds the dialog_save_pin layout to its LinearLayout root and four descendants: two ImageViews,
 * an info TextView and an EditText for a title. inflate feeds the inflated root to bind. bind
 * resolves the descendants by ID in order and either constructs the binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class DialogSavePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView dialogBtnSave;
  
  @NonNull
  public final ImageView dialogCancel;
  
  @NonNull
  public final TextView dialogInfo;
  
  @NonNull
  public final EditText edtTitle;
  
  private DialogSavePinBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogBtnSave,
      @NonNull ImageView dialogCancel, @NonNull TextView dialogInfo, @NonNull EditText edtTitle) {
    this.rootView = rootView;
    this.dialogBtnSave = dialogBtnSave;
    this.dialogCancel = dialogCancel;
    this.dialogInfo = dialogInfo;
    this.edtTitle = edtTitle;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogSavePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogSavePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and false keeps the layout root as the returned view; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_save_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogSavePinBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id on the first descendant not found,
    // in this order: save button, cancel, info, title.
    missingId: {
      id = R.id.dialog_btn_save;
      ImageView dialogBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSave == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_info;
      TextView dialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfo == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      return new DialogSavePinBinding((LinearLayout) rootView, dialogBtnSave, dialogCancel,
          dialogInfo, edtTitle);
    }
    // If edt_title is absent, getResourceName yields package:id/edt_title, and the
    // NullPointerException message ends with that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
