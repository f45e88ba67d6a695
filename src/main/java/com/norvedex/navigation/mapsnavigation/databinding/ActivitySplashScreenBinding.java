/*
 * Gives splash screen code typed access to eight views of its ConstraintLayout-rooted layout.
 * Creation always runs through bind, either directly on an existing view or after inflate loads
 * R.layout.activity_splash_screen. bind resolves the ids one by one in declaration order and
 * either returns a complete binding or throws. Holders of an instance can therefore rely on every
 * field being non-null.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so only View and ViewGroup APIs such as click listeners apply here,
     * not Button ones.
     */
    @NonNull
    public final LinearLayout getStartedButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final ProgressBar pbAdLoader;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvVersion;

    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout getStartedButton, @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout11, @NonNull ProgressBar pbAdLoader,
            @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView tvPrivacy,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.getStartedButton = getStartedButton;
        this.imageView = imageView;
        this.linearLayout11 = linearLayout11;
        this.pbAdLoader = pbAdLoader;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.tvPrivacy = tvPrivacy;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with a null parent and no attaching; the root then carries no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of the flag, so the returned View is the layout
        // root itself. When the flag is set, the root is added to parent afterwards, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Lookups run in a fixed order, so with several views missing, the reported id is the
            // earliest one. For example, with both tv_privacy and tv_version absent, bind stops at
            // tv_privacy and never checks tv_version.
            LinearLayout getStartedButton = ViewBindings.findChildViewById(rootView, R.id.get_started_button);
            if (getStartedButton == null) {
                id = R.id.get_started_button;
                break missingId;
            }

            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }

            LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, R.id.linearLayout11);
            if (linearLayout11 == null) {
                id = R.id.linearLayout11;
                break missingId;
            }

            ProgressBar pbAdLoader = ViewBindings.findChildViewById(rootView, R.id.pbAdLoader);
            if (pbAdLoader == null) {
                id = R.id.pbAdLoader;
                break missingId;
            }

            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
            if (textView10 == null) {
                id = R.id.textView10;
                break missingId;
            }

            TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);
            if (textView9 == null) {
                id = R.id.textView9;
                break missingId;
            }

            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy);
            if (tvPrivacy == null) {
                id = R.id.tv_privacy;
                break missingId;
            }

            TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
            if (tvVersion == null) {
                id = R.id.tv_version;
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, getStartedButton,
                    imageView, linearLayout11, pbAdLoader, textView10, textView9, tvPrivacy,
                    tvVersion);
        }
        // Converts the numeric id into its full resource name, in package:id/entry form, so the
        // message identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
