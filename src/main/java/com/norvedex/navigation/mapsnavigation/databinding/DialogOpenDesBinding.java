/*
 * Binds the dialog_open_des layout to a LinearLayout root and ten typed descendants. The field set
 * matches DialogOpenCarBinding, but here every field, shareCarLocation included, is found by ID
 * below the root. inflate builds the tree and passes the root to bind. bind looks up the ten views
 * in a fixed order and either constructs the binding or throws a NullPointerException naming the
 * first view not found.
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

public final class DialogOpenDesBinding implements ViewBinding {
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
   * Unlike in DialogOpenCarBinding, this is a descendant located by ID, so it is a different view
   * from rootView.
   */
  @NonNull
  public final LinearLayout shareCarLocation;
  
  @NonNull
  public final TextView txtMenu;
  
  @NonNull
  public final TextView txtRouteToCar;
  
  @NonNull
  public final TextView txtShareCar;
  
  private DialogOpenDesBinding(@NonNull LinearLayout rootView, @NonNull TableRow hm,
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
  public static DialogOpenDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogOpenDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; false keeps the returned view as the layout root that
    // bind expects. If attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_open_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogOpenDesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out leaves it on the missing view's ID. With
    // several views absent, only the earliest in this sequence is named.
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

      // Searched among the root's descendants, so a view with this ID placed only on the root
      // itself would not be found, and bind would throw here.
      id = R.id.share_car_location;
      LinearLayout shareCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (shareCarLocation == null) {
        break missingId;
      }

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

      // Reached only after all ten lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogOpenDesBinding((LinearLayout) rootView, hm, hr, imgRouteToCar, imgShareCar,
          linearRouteToCar, linearShare, shareCarLocation, txtMenu, txtRouteToCar, txtShareCar);
    }
    // A missing share_car_location produces a message ending in package:id/share_car_location,
    // built from the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
