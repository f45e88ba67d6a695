/*
 * Wraps the activity_maps layout in a binding that exposes only its root View, with no child
 * fields. bind performs no id lookups, so any root view type is accepted.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityMapsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Only the root is stored, since the layout yields no views to hold.
     */
    private ActivityMapsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, attachment goes through addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapsBinding bind(@NonNull View rootView) {
        // A null argument is the only failure path; there are no required children that could be
        // missing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMapsBinding(rootView);
    }
}
