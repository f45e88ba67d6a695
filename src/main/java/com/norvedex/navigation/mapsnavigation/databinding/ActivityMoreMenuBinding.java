/*
 * Binds the activity_more_menu layout, exposing its RelativeLayout root and four LinearLayout
 * entries as public fields. bind looks up the four child ids in order, and a missing one aborts
 * with a NullPointerException naming it. shareCarLocation is the root itself, so it is identical
 * to what getRoot returns.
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

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityMoreMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The name is used as written; it matches the linear_maore_apps id looked up in bind.
     */
    @NonNull
    public final LinearLayout linearMaoreApps;
    @NonNull
    public final LinearLayout linearPrivacyPolicy;
    @NonNull
    public final LinearLayout linearRate;
    @NonNull
    public final LinearLayout shareApp;
    /**
     * Holds the same object as rootView; the root is also stored under this name.
     */
    @NonNull
    public final RelativeLayout shareCarLocation;

    /**
     * Reached only from bind after all four child lookups have succeeded.
     */
    private ActivityMoreMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearMaoreApps,
            @NonNull LinearLayout linearPrivacyPolicy, @NonNull LinearLayout linearRate,
            @NonNull LinearLayout shareApp, @NonNull RelativeLayout shareCarLocation) {
        this.rootView = rootView;
        this.linearMaoreApps = linearMaoreApps;
        this.linearPrivacyPolicy = linearPrivacyPolicy;
        this.linearRate = linearRate;
        this.shareApp = shareApp;
        this.shareCarLocation = shareCarLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate(inflater) passes a null parent here, in which case root layout parameters are
        // not applied. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreMenuBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        // The labeled block sends every failed lookup to the shared throw and returns from inside
        // only on full success.
        missingId: {
            id = R.id.linear_maore_apps;
            // The search covers rootView's descendants, not rootView; a found view that is not a
            // LinearLayout fails the cast rather than yielding null.
            LinearLayout linearMaoreApps = ViewBindings.findChildViewById(rootView, id);
            if (linearMaoreApps == null) {
                break missingId;
            }

            id = R.id.linear_privacy_policy;
            LinearLayout linearPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (linearPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.linear_rate;
            LinearLayout linearRate = ViewBindings.findChildViewById(rootView, id);
            if (linearRate == null) {
                break missingId;
            }

            id = R.id.share_app;
            LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
            if (shareApp == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById never matches rootView itself;
            // it must be a RelativeLayout.
            RelativeLayout shareCarLocation = (RelativeLayout) rootView;

            return new ActivityMoreMenuBinding((RelativeLayout) rootView, linearMaoreApps, linearPrivacyPolicy,
                    linearRate, shareApp, shareCarLocation);
        }
        // id names the first lookup that returned null. If linear_rate and share_app are both
        // absent, only linear_rate appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
