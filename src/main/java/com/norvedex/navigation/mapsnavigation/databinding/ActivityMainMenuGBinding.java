/*
 * Inflates or wraps the activity_main_menu_g layout and exposes its ScrollView root plus fifteen
 * descendant views as typed public fields. The inflate overloads build the view tree, optionally
 * add it to a parent, and always finish in bind. bind looks up every required id below the root in
 * a fixed order and builds the binding only when all fifteen are found. The constructor is private
 * and bind is its only caller, so every instance holds non-null views taken from one tree.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityMainMenuGBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout ConstraintLayout;
    @NonNull
    public final LinearLayout btnCompass;
    @NonNull
    public final LinearLayout btnDistanceCalculator;
    @NonNull
    public final LinearLayout btnNavigation;
    @NonNull
    public final LinearLayout btnWeather;
    @NonNull
    public final CardView cardNearbyPlaces;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    /**
     * Typed as ConstraintLayout whatever its name says, so the view with this id must really be a
     * ConstraintLayout or bind fails on the assignment.
     */
    @NonNull
    public final ConstraintLayout frameLayout3;
    @NonNull
    public final ImageButton imgBtnMenu;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final FrameLayout nativeAd;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ConstraintLayout top;
    /**
     * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than
     * a plain View.
     */
    @NonNull
    private final ScrollView rootView;

    private ActivityMainMenuGBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout ConstraintLayout, @NonNull LinearLayout btnCompass, @NonNull LinearLayout btnDistanceCalculator, @NonNull LinearLayout btnNavigation, @NonNull LinearLayout btnWeather, @NonNull CardView cardNearbyPlaces, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout frameLayout3, @NonNull ImageButton imgBtnMenu, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout nativeAd, @NonNull ProgressBar progressBar2, @NonNull TextView textView3, @NonNull ConstraintLayout top) {
        this.rootView = rootView;
        this.ConstraintLayout = ConstraintLayout;
        this.btnCompass = btnCompass;
        this.btnDistanceCalculator = btnDistanceCalculator;
        this.btnNavigation = btnNavigation;
        this.btnWeather = btnWeather;
        this.cardNearbyPlaces = cardNearbyPlaces;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.frameLayout3 = frameLayout3;
        this.imgBtnMenu = imgBtnMenu;
        this.linearLayout2 = linearLayout2;
        this.nativeAd = nativeAd;
        this.progressBar2 = progressBar2;
        this.textView3 = textView3;
        this.top = top;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainMenuGBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainMenuGBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create matching layout parameters, but
        // attachment is always deferred to the explicit addView below; that keeps root as the
        // inflated view itself.
        View root = inflater.inflate(R.layout.activity_main_menu_g, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainMenuGBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        // Each failed lookup jumps out of this labeled block to the throw below; only a fully
        // successful run reaches the return inside it.
        missingId: {
            id = R.id.ConstraintLayout;
            // findChildViewById searches the children of rootView, not rootView itself. The result
            // type comes from the local variable, so a view with this id but a different class
            // raises ClassCastException instead of returning null.
            ConstraintLayout ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintLayout == null) {
                break missingId;
            }

            id = R.id.btn_compass;
            LinearLayout btnCompass = ViewBindings.findChildViewById(rootView, id);
            if (btnCompass == null) {
                break missingId;
            }

            id = R.id.btn_distanceCalculator;
            LinearLayout btnDistanceCalculator = ViewBindings.findChildViewById(rootView, id);
            if (btnDistanceCalculator == null) {
                break missingId;
            }

            id = R.id.btn_navigation;
            LinearLayout btnNavigation = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigation == null) {
                break missingId;
            }

            id = R.id.btn_weather;
            LinearLayout btnWeather = ViewBindings.findChildViewById(rootView, id);
            if (btnWeather == null) {
                break missingId;
            }

            id = R.id.cardNearbyPlaces;
            CardView cardNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
            if (cardNearbyPlaces == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.frameLayout3;
            ConstraintLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.imgBtn_menu;
            ImageButton imgBtnMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnMenu == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.native_ad;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // The cast runs only after all fifteen lookups pass; a layout whose root is not a
            // ScrollView fails here with ClassCastException.
            return new ActivityMainMenuGBinding((ScrollView) rootView, ConstraintLayout, btnCompass,
                    btnDistanceCalculator, btnNavigation, btnWeather, cardNearbyPlaces, constraintLayout4,
                    constraintLayout5, frameLayout3, imgBtnMenu, linearLayout2, nativeAd, progressBar2, textView3,
                    top);
        }
        // Reached only through a break, so id holds the first missing id in lookup order. If
        // btn_compass and top are both absent, the message names btn_compass alone, because the
        // search stops at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the full package:id/entry form, so the message shows the whole
        // resource name, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
