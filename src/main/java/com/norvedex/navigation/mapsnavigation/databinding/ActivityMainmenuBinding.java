/*
 * Binds the activity_mainmenu layout, exposing its RelativeLayout root, an ad view and five
 * LinearLayout entries as public fields. bind resolves the six child ids in order and stops at the
 * first one missing. The shareCarLocation field is filled from the root itself, so that field and
 * getRoot return the same object.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityMainmenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Declared as the ads library's AdView, so the view with id Ad1 must be that class or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final AdView Ad1;
    @NonNull
    public final LinearLayout adRemove;
    @NonNull
    public final LinearLayout linearMmenuAlaram;
    @NonNull
    public final LinearLayout linearMmenuParking;
    @NonNull
    public final LinearLayout linearMmenuRouteFinder;
    @NonNull
    public final LinearLayout linearMore;
    /**
     * Set from the root, not from a child lookup; for any binding, shareCarLocation == getRoot()
     * is true.
     */
    @NonNull
    public final RelativeLayout shareCarLocation;

    /**
     * Private; bind is its only caller and passes the same cast root both as rootView and as
     * shareCarLocation.
     */
    private ActivityMainmenuBinding(@NonNull RelativeLayout rootView, @NonNull AdView Ad1,
            @NonNull LinearLayout adRemove, @NonNull LinearLayout linearMmenuAlaram,
            @NonNull LinearLayout linearMmenuParking, @NonNull LinearLayout linearMmenuRouteFinder,
            @NonNull LinearLayout linearMore, @NonNull RelativeLayout shareCarLocation) {
        this.rootView = rootView;
        this.Ad1 = Ad1;
        this.adRemove = adRemove;
        this.linearMmenuAlaram = linearMmenuAlaram;
        this.linearMmenuParking = linearMmenuParking;
        this.linearMmenuRouteFinder = linearMmenuRouteFinder;
        this.linearMore = linearMore;
        this.shareCarLocation = shareCarLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainmenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout-parameter creation here; attachment, if requested, happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mainmenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainmenuBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        // Any null lookup breaks out of this block, skipping construction and reaching the throw
        // with id still set to the missing view.
        missingId: {
            id = R.id.Ad1;
            // findChildViewById searches only below rootView, and the AdView type of the local
            // forces a runtime cast of whatever view carries this id.
            AdView Ad1 = ViewBindings.findChildViewById(rootView, id);
            if (Ad1 == null) {
                break missingId;
            }

            id = R.id.ad_remove;
            LinearLayout adRemove = ViewBindings.findChildViewById(rootView, id);
            if (adRemove == null) {
                break missingId;
            }

            id = R.id.linear_mmenu_alaram;
            LinearLayout linearMmenuAlaram = ViewBindings.findChildViewById(rootView, id);
            if (linearMmenuAlaram == null) {
                break missingId;
            }

            id = R.id.linear_mmenu_parking;
            LinearLayout linearMmenuParking = ViewBindings.findChildViewById(rootView, id);
            if (linearMmenuParking == null) {
                break missingId;
            }

            id = R.id.linear_mmenu_route_finder;
            LinearLayout linearMmenuRouteFinder = ViewBindings.findChildViewById(rootView, id);
            if (linearMmenuRouteFinder == null) {
                break missingId;
            }

            id = R.id.linear_more;
            LinearLayout linearMore = ViewBindings.findChildViewById(rootView, id);
            if (linearMore == null) {
                break missingId;
            }

            // The root cannot be found through findChildViewById, which only searches children, so
            // it is cast here instead. A root that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout shareCarLocation = (RelativeLayout) rootView;

            return new ActivityMainmenuBinding((RelativeLayout) rootView, Ad1, adRemove, linearMmenuAlaram,
                    linearMmenuParking, linearMmenuRouteFinder, linearMore, shareCarLocation);
        }
        // Only the first missing view in lookup order is reported. With Ad1 present and ad_remove
        // absent, the message names ad_remove and later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
