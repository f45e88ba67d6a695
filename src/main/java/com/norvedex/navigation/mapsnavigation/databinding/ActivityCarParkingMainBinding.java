/*
 * Wraps the car-parking main layout: a RelativeLayout root plus two image views, two text views, a
 * radio group with two radio buttons, a ViewPager and a TabLayout, all held in final fields.
 * Callers either inflate the layout here or pass an existing view to bind, and both routes produce
 * a binding only when every required child exists. A returned binding therefore never has a null
 * field.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityCarParkingMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCarBac;

  @NonNull
  public final ImageView imgDemo;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RadioButton page0;

  @NonNull
  public final RadioButton page1;

  @NonNull
  public final RadioGroup pageGroup;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCarBac;

  @NonNull
  public final TextView txtDemo;

  private ActivityCarParkingMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCarBac, @NonNull ImageView imgDemo, @NonNull RelativeLayout mainLayout,
      @NonNull RadioButton page0, @NonNull RadioButton page1, @NonNull RadioGroup pageGroup,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout, @NonNull TextView txtCarBac,
      @NonNull TextView txtDemo) {
    this.rootView = rootView;
    this.imgCarBac = imgCarBac;
    this.imgDemo = imgDemo;
    this.mainLayout = mainLayout;
    this.page0 = page0;
    this.page1 = page1;
    this.pageGroup = pageGroup;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.txtCarBac = txtCarBac;
    this.txtDemo = txtDemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarParkingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarParkingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the root is added manually only on
    // request, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_car__parking_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarParkingMainBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order, and id is set before each search, so on a break it
    // names the first missing view, reported by resource name in a NullPointerException.
    missingId: {
      id = R.id.img_car_bac;
      // findChildViewById is generic, so the declared type here decides the cast; a view of
      // another type under this id throws ClassCastException instead of breaking out.
      ImageView imgCarBac = ViewBindings.findChildViewById(rootView, id);
      if (imgCarBac == null) {
        break missingId;
      }

      id = R.id.img_demo;
      ImageView imgDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgDemo == null) {
        break missingId;
      }

      // mainLayout is the root itself, so it needs no id lookup and cannot be missing; it is the
      // same object getRoot returns.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.page0;
      RadioButton page0 = ViewBindings.findChildViewById(rootView, id);
      if (page0 == null) {
        break missingId;
      }

      id = R.id.page1;
      RadioButton page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page_group;
      RadioGroup pageGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageGroup == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_car_bac;
      TextView txtCarBac = ViewBindings.findChildViewById(rootView, id);
      if (txtCarBac == null) {
        break missingId;
      }

      id = R.id.txt_demo;
      TextView txtDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtDemo == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the passed view has a different
      // type.
      return new ActivityCarParkingMainBinding((RelativeLayout) rootView, imgCarBac, imgDemo,
          mainLayout, page0, page1, pageGroup, pager, tabLayout, txtCarBac, txtDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
