/*
 * Binds the temp layout, whose root is a ConstraintLayout, to one holder of twelve public view
 * fields. Both inflate overloads end in bind, which looks up eleven children by ID in a fixed
 * order. It stops at the first one not found and throws, and otherwise builds the holder. The
 * public root field and getRoot return the same ConstraintLayout object, because bind fills both
 * from rootView.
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

public final class TempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ad;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llMainAdlayout;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final LinearLayout onMap;

  /**
   * Same object as rootView and getRoot(); it is not searched for by ID, so it can never be the
   * cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtHybrid;

  @NonNull
  public final TextView txtNormal;

  @NonNull
  public final TextView txtSatllite;

  @NonNull
  public final TextView txtTerrian;

  /**
   * Private; only bind creates instances, passing rootView both as the private root and as the
   * public root field.
   */
  private TempBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ad,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout bottomMenu,
      @NonNull ImageView imageView2, @NonNull LinearLayout llMainAdlayout,
      @NonNull ConstraintLayout navigation, @NonNull LinearLayout onMap,
      @NonNull ConstraintLayout root, @NonNull TextView txtHybrid, @NonNull TextView txtNormal,
      @NonNull TextView txtSatllite, @NonNull TextView txtTerrian) {
    this.rootView = rootView;
    this.ad = ad;
    this.bannerContainer = bannerContainer;
    this.bottomMenu = bottomMenu;
    this.imageView2 = imageView2;
    this.llMainAdlayout = llMainAdlayout;
    this.navigation = navigation;
    this.onMap = onMap;
    this.root = root;
    this.txtHybrid = txtHybrid;
    this.txtNormal = txtNormal;
    this.txtSatllite = txtSatllite;
    this.txtTerrian = txtTerrian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which bind
    // needs, while parent still supplies layout parameters; attaching happens just after.
    View root = inflater.inflate(R.layout.temp, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID gets reported when several are absent: with both ad and
      // txt_normal missing, only ad is named, because the block is left at the first null.
      id = R.id.ad;
      ConstraintLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llMainAdlayout;
      LinearLayout llMainAdlayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainAdlayout == null) {
        break missingId;
      }

      id = R.id.navigation;
      ConstraintLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.on_map;
      LinearLayout onMap = ViewBindings.findChildViewById(rootView, id);
      if (onMap == null) {
        break missingId;
      }

      // Cast instead of looked up because this field is the root itself; findChildViewById
      // searches only the views below rootView. Throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_hybrid;
      TextView txtHybrid = ViewBindings.findChildViewById(rootView, id);
      if (txtHybrid == null) {
        break missingId;
      }

      id = R.id.txt_normal;
      TextView txtNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtNormal == null) {
        break missingId;
      }

      id = R.id.txt_satllite;
      TextView txtSatllite = ViewBindings.findChildViewById(rootView, id);
      if (txtSatllite == null) {
        break missingId;
      }

      id = R.id.txt_terrian;
      TextView txtTerrian = ViewBindings.findChildViewById(rootView, id);
      if (txtTerrian == null) {
        break missingId;
      }

      return new TempBinding((ConstraintLayout) rootView, ad, bannerContainer, bottomMenu,
          imageView2, llMainAdlayout, navigation, onMap, root, txtHybrid, txtNormal, txtSatllite,
          txtTerrian);
    }
    // Reached only through a break, so id holds the last ID tried. If on_map is absent, the six
    // lookups before it have passed, the message ends in on_map's resource name, and no TextView
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
