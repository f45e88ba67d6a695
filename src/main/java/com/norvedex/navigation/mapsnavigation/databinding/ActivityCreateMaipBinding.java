/*
 * Inflates or binds the activity_create_maip layout and keeps final references to its
 * RelativeLayout root and eleven children: ImageViews, a Button, an EditText, TextViews and
 * LinearLayouts. bind looks the children up in a fixed order, stops at the first id not found and
 * throws with that id's resource name; otherwise it passes all eleven to the private constructor,
 * so every field of a built binding is non-null.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityCreateMaipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView despite the btn prefix, as is btnGo; only btnStopAlarm is a Button.
   */
  @NonNull
  public final ImageView btnClearMap;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final Button btnStopAlarm;

  /**
   * An EditText, so its getText returns an Editable.
   */
  @NonNull
  public final EditText editPalce;

  @NonNull
  public final ImageView imgCurAddress;

  @NonNull
  public final ImageView imgDemo;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView markerAddress;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final LinearLayout validity;

  /**
   * Takes the root and the eleven children in the order bind finds them.
   */
  private ActivityCreateMaipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClearMap, @NonNull ImageView btnGo, @NonNull Button btnStopAlarm,
      @NonNull EditText editPalce, @NonNull ImageView imgCurAddress, @NonNull ImageView imgDemo,
      @NonNull ImageView imgOpen, @NonNull LinearLayout linear, @NonNull TextView markerAddress,
      @NonNull TextView tvAdress, @NonNull LinearLayout validity) {
    this.rootView = rootView;
    this.btnClearMap = btnClearMap;
    this.btnGo = btnGo;
    this.btnStopAlarm = btnStopAlarm;
    this.editPalce = editPalce;
    this.imgCurAddress = imgCurAddress;
    this.imgDemo = imgDemo;
    this.imgOpen = imgOpen;
    this.linear = linear;
    this.markerAddress = markerAddress;
    this.tvAdress = tvAdress;
    this.validity = validity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMaipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMaipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the layout root, not
    // the parent; attaching, if asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_maip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMaipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_clear_map;
      // A null result means no view under rootView has this id, and control jumps straight to the
      // error, leaving later ids unchecked.
      ImageView btnClearMap = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMap == null) {
        break missingId;
      }

      id = R.id.btn_go;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_stop_alarm;
      // Typed as Button; a view with this id that is not a Button throws ClassCastException on
      // assignment rather than taking the break.
      Button btnStopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnStopAlarm == null) {
        break missingId;
      }

      id = R.id.edit_palce;
      EditText editPalce = ViewBindings.findChildViewById(rootView, id);
      if (editPalce == null) {
        break missingId;
      }

      id = R.id.img_cur_address;
      ImageView imgCurAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgCurAddress == null) {
        break missingId;
      }

      id = R.id.img_demo;
      ImageView imgDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgDemo == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.marker_address;
      TextView markerAddress = ViewBindings.findChildViewById(rootView, id);
      if (markerAddress == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      // Last lookup; reaching it means the ten before it all succeeded.
      id = R.id.validity;
      LinearLayout validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityCreateMaipBinding((RelativeLayout) rootView, btnClearMap, btnGo,
          btnStopAlarm, editPalce, imgCurAddress, imgDemo, imgOpen, linear, markerAddress, tvAdress,
          validity);
    }
    // id still holds the failed lookup; if img_demo were absent, for example, btn_clear_map
    // through img_cur_address are found first and the message names img_demo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
