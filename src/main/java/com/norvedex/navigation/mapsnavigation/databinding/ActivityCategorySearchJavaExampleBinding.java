/*
 * Binds a layout with a ConstraintLayout root and ten required children: an image button, four
 * text views, a nested ConstraintLayout, a MaterialCardView, an image view, a Mapbox MapView and a
 * RelativeLayout. inflate builds the hierarchy and hands it to bind, which finds each child by id
 * and fails fast, naming the first one absent. A returned binding therefore never has null fields.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mapbox.maps.MapView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityCategorySearchJavaExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as a TextView, not a Button, so lookups under this id must find a TextView.
   */
  @NonNull
  public final TextView btnGetNavigation;

  @NonNull
  public final ConstraintLayout cardBottom;

  /**
   * Typed MaterialCardView, not ConstraintLayout. Because findChildViewById is generic, the
   * declared type decides the cast, and a mismatched view under this id throws ClassCastException
   * rather than being reported as missing.
   */
  @NonNull
  public final MaterialCardView constraintLayout2;

  @NonNull
  public final ImageView imgNavigation;

  /**
   * Only located here; nothing in this class starts or stops the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nearbyplaces;

  @NonNull
  public final RelativeLayout relaStartNavigtion;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  private ActivityCategorySearchJavaExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView btnGetNavigation,
      @NonNull ConstraintLayout cardBottom, @NonNull MaterialCardView constraintLayout2,
      @NonNull ImageView imgNavigation, @NonNull MapView mapView, @NonNull TextView nearbyplaces,
      @NonNull RelativeLayout relaStartNavigtion, @NonNull TextView tvPlaceAddress,
      @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnGetNavigation = btnGetNavigation;
    this.cardBottom = cardBottom;
    this.constraintLayout2 = constraintLayout2;
    this.imgNavigation = imgNavigation;
    this.mapView = mapView;
    this.nearbyplaces = nearbyplaces;
    this.relaStartNavigtion = relaStartNavigtion;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySearchJavaExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySearchJavaExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the root is
    // added by hand only when asked, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_category_search_java_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySearchJavaExampleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup breaks out of this block it holds the first
    // missing view's id, whose resource name goes into the NullPointerException.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnGetNavigation;
      TextView btnGetNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNavigation == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      ConstraintLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      MaterialCardView constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_navigation;
      ImageView imgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nearbyplaces;
      TextView nearbyplaces = ViewBindings.findChildViewById(rootView, id);
      if (nearbyplaces == null) {
        break missingId;
      }

      id = R.id.rela_start_navigtion;
      RelativeLayout relaStartNavigtion = ViewBindings.findChildViewById(rootView, id);
      if (relaStartNavigtion == null) {
        break missingId;
      }

      id = R.id.tvPlaceAddress;
      TextView tvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityCategorySearchJavaExampleBinding((ConstraintLayout) rootView, backButton,
          btnGetNavigation, cardBottom, constraintLayout2, imgNavigation, mapView, nearbyplaces,
          relaStartNavigtion, tvPlaceAddress, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
