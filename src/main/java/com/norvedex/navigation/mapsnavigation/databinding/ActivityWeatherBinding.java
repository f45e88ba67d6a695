/*
 * Supplies typed references to thirteen views of the weather screen layout under a
 * ConstraintLayout root, among them two RecyclerViews, several TextViews, a progress bar and a
 * FrameLayout. inflate loads the layout without attaching it and then calls bind, which can also
 * be used on an already inflated view. bind checks each id in declaration order, stops at the
 * first that is not found and throws a NullPointerException carrying that id's resource name. A
 * returned binding therefore always has every field populated.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityWeatherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final ImageView cloudImage;

    /**
     * Typed as MaterialCardView, so callers get card APIs here despite the field name; likewise
     * frameLayout3 below is a ConstraintLayout.
     */
    @NonNull
    public final MaterialCardView constraintLayout2;

    @NonNull
    public final ConstraintLayout frameLayout3;

    @NonNull
    public final RecyclerView hourlyRecyclev;

    /**
     * A FrameLayout container; the binding only exposes it and adds nothing to it.
     */
    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtTemperature;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final RecyclerView weekRecyclerv;

    private ActivityWeatherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull CardView cardView3,
            @NonNull ImageView cloudImage, @NonNull MaterialCardView constraintLayout2,
            @NonNull ConstraintLayout frameLayout3, @NonNull RecyclerView hourlyRecyclev,
            @NonNull FrameLayout nativeAd, @NonNull ProgressBar progressBar2,
            @NonNull TextView textView7, @NonNull TextView txtDate, @NonNull TextView txtTemperature,
            @NonNull TextView txtTime, @NonNull RecyclerView weekRecyclerv) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cardView3 = cardView3;
        this.cloudImage = cloudImage;
        this.constraintLayout2 = constraintLayout2;
        this.frameLayout3 = frameLayout3;
        this.hourlyRecyclev = hourlyRecyclev;
        this.nativeAd = nativeAd;
        this.progressBar2 = progressBar2;
        this.textView7 = textView7;
        this.txtDate = txtDate;
        this.txtTemperature = txtTemperature;
        this.txtTime = txtTime;
        this.weekRecyclerv = weekRecyclerv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's layout params apply while the
        // call still returns the layout root, which bind casts to ConstraintLayout. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeatherBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Thirteen sequential checks follow, and only the first failure is reported. So after
            // one missing id is added to the layout, the next missing one may surface on the
            // following run.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
            if (backButton == null) {
                id = R.id.back_button;
                break missingId;
            }

            CardView cardView3 = ViewBindings.findChildViewById(rootView, R.id.cardView3);
            if (cardView3 == null) {
                id = R.id.cardView3;
                break missingId;
            }

            ImageView cloudImage = ViewBindings.findChildViewById(rootView, R.id.cloud_image);
            if (cloudImage == null) {
                id = R.id.cloud_image;
                break missingId;
            }

            // The generic lookup result is cast to the variable's type, so a view with this id
            // that is not a MaterialCardView fails with ClassCastException rather than returning
            // null.
            MaterialCardView constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
            if (constraintLayout2 == null) {
                id = R.id.constraintLayout2;
                break missingId;
            }

            ConstraintLayout frameLayout3 = ViewBindings.findChildViewById(rootView, R.id.frameLayout3);
            if (frameLayout3 == null) {
                id = R.id.frameLayout3;
                break missingId;
            }

            RecyclerView hourlyRecyclev = ViewBindings.findChildViewById(rootView, R.id.hourly_recyclev);
            if (hourlyRecyclev == null) {
                id = R.id.hourly_recyclev;
                break missingId;
            }

            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, R.id.native_ad);
            if (nativeAd == null) {
                id = R.id.native_ad;
                break missingId;
            }

            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progressBar2);
            if (progressBar2 == null) {
                id = R.id.progressBar2;
                break missingId;
            }

            TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
            if (textView7 == null) {
                id = R.id.textView7;
                break missingId;
            }

            TextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txt_date);
            if (txtDate == null) {
                id = R.id.txt_date;
                break missingId;
            }

            TextView txtTemperature = ViewBindings.findChildViewById(rootView, R.id.txt_temperature);
            if (txtTemperature == null) {
                id = R.id.txt_temperature;
                break missingId;
            }

            TextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txt_time);
            if (txtTime == null) {
                id = R.id.txt_time;
                break missingId;
            }

            // Example: if all twelve earlier ids resolve and week_recyclerv is absent, id becomes
            // R.id.week_recyclerv. The message is then the fixed prefix followed by a name ending
            // in id/week_recyclerv.
            RecyclerView weekRecyclerv = ViewBindings.findChildViewById(rootView, R.id.week_recyclerv);
            if (weekRecyclerv == null) {
                id = R.id.week_recyclerv;
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The arguments must stay in the
            // constructor's parameter order, since several share a type such as TextView and a
            // swap would still compile.
            return new ActivityWeatherBinding((ConstraintLayout) rootView, backButton, cardView3,
                    cloudImage, constraintLayout2, frameLayout3, hourlyRecyclev, nativeAd,
                    progressBar2, textView7, txtDate, txtTemperature, txtTime, weekRecyclerv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
