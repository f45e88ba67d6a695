/*
 * Binds the weekly_weather_item layout, a ConstraintLayout root with an ImageView, a LinearLayout
 * and three TextViews, into one holder. Both inflate overloads end in bind, which resolves the
 * five children by ID in a fixed order. It returns the holder only if every lookup succeeds and
 * otherwise throws NullPointerException naming the first absent ID. Because of that check, every
 * public field can be marked @NonNull.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class WeeklyWeatherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgweather;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtday;

  @NonNull
  public final TextView txttemperature;

  /**
   * Private; instances come only from bind, which passes the cast root and the five children it
   * found.
   */
  private WeeklyWeatherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgweather, @NonNull LinearLayout linearLayout8,
      @NonNull TextView txtdate, @NonNull TextView txtday, @NonNull TextView txttemperature) {
    this.rootView = rootView;
    this.imgweather = imgweather;
    this.linearLayout8 = linearLayout8;
    this.txtdate = txtdate;
    this.txtday = txtday;
    this.txttemperature = txttemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root instead of parent, which bind
    // needs, while parent still supplies layout parameters; any attaching follows by hand.
    View root = inflater.inflate(R.layout.weekly_weather_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyWeatherItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgweather;
      ImageView imgweather = ViewBindings.findChildViewById(rootView, id);
      if (imgweather == null) {
        break missingId;
      }

      // Required like the others: a layout without linearLayout8 makes bind throw, even if no
      // caller reads this field.
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtday;
      TextView txtday = ViewBindings.findChildViewById(rootView, id);
      if (txtday == null) {
        break missingId;
      }

      id = R.id.txttemperature;
      TextView txttemperature = ViewBindings.findChildViewById(rootView, id);
      if (txttemperature == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WeeklyWeatherItemBinding((ConstraintLayout) rootView, imgweather, linearLayout8,
          txtdate, txtday, txttemperature);
    }
    // Only a break reaches here, so id holds the failed ID. If txtday is absent, imgweather,
    // linearLayout8 and txtdate have been found, txttemperature is never looked up, and the
    // message ends in txtday's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
