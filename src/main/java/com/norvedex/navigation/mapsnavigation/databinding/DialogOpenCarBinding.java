/*
 * Binds the dialog_open_car layout, a LinearLayout root holding two TableRows, image and text
 * views and several LinearLayouts, to typed fields. inflate produces the tree and forwards its
 * root to bind. bind finds nine descendants by ID and uses the root itself as a tenth reference,
 * shareCarLocation. Any absent descendant ends the search with a NullPointerException naming its
 * resource.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class DialogOpenCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TableRow hm;
  
  @NonNull
  public final TableRow hr;
  
  @NonNull
  public final ImageView imgRouteToCar;
  
  @NonNull
  public final ImageView imgShareCar;
  
  @NonNull
  public final LinearLayout linearRouteToCar;
  
  @NonNull
  public final LinearLayout linearShare;
  
  /**
   * Always the same object as rootView, because bind assigns the cast root here instead of
   * searching for a descendant.
   */
  @NonNull
  public final LinearLayout shareCarLocation;
  
  @NonNull
  public final TextView txtMenu;
  
  @NonNull
  public final TextView txtRouteToCar;
  
  @NonNull
  public final TextView txtShareCar;
  
  private DialogOpenCarBinding(@NonNull LinearLayout rootView, @NonNull TableRow hm,
      @NonNull TableRow hr, @NonNull ImageView imgRouteToCar, @NonNull ImageView imgShareCar,
      @NonNull LinearLayout linearRouteToCar, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout shareCarLocation, @NonNull TextView txtMenu,
      @NonNull TextView txtRouteToCar, @NonNull TextView txtShareCar) {
    this.rootView = rootView;
    this.hm = hm;
    this.hr = hr;
    this.imgRouteToCar = imgRouteToCar;
    this.imgShareCar = imgShareCar;
    this.linearRouteToCar = linearRouteToCar;
    this.linearShare = linearShare;
    this.shareCarLocation = shareCarLocation;
    this.txtMenu = txtMenu;
    this.txtRouteToCar = txtRouteToCar;
    this.txtShareCar = txtShareCar;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogOpenCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogOpenCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching, so inflate returns the layout's own root
    // for bind. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_open_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogOpenCarBinding bind(@NonNull View rootView) {
    int id;
    // Every search sets id first, so after a break id names the first missing view in this order,
    // and the message reports only that one.
    missingId: {
      id = R.id.hm;
      TableRow hm = ViewBindings.findChildViewById(rootView, id);
      if (hm == null) {
        break missingId;
      }

      id = R.id.hr;
      TableRow hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.img_route_to_car;
      ImageView imgRouteToCar = ViewBindings.findChildViewById(rootView, id);
      if (imgRouteToCar == null) {
        break missingId;
      }

      id = R.id.img_share_car;
      ImageView imgShareCar = ViewBindings.findChildViewById(rootView, id);
      if (imgShareCar == null) {
        break missingId;
      }

      id = R.id.linear_route_to_car;
      LinearLayout linearRouteToCar = ViewBindings.findChildViewById(rootView, id);
      if (linearRouteToCar == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      // No lookup is made: the root view itself serves as shareCarLocation. findChildViewById
      // searches only rootView's descendants, so a search here could never return the root.
      LinearLayout shareCarLocation = (LinearLayout) rootView;

      id = R.id.txt_menu;
      TextView txtMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      id = R.id.txt_route_to_car;
      TextView txtRouteToCar = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteToCar == null) {
        break missingId;
      }

      id = R.id.txt_share_car;
      TextView txtShareCar = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCar == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as shareCarLocation; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new DialogOpenCarBinding((LinearLayout) rootView, hm, hr, imgRouteToCar, imgShareCar,
          linearRouteToCar, linearShare, shareCarLocation, txtMenu, txtRouteToCar, txtShareCar);
    }
    // For a missing txt_menu the message ends with the resource name package:id/txt_menu, taken
    // from the last value stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
