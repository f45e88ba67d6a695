/*
 * Wraps the saved-locations layout, whose root is a LinearLayout holding a RecyclerView, in an
 * object with typed references to both. Callers create it through either inflate overload, which
 * builds the view tree and hands it to bind. bind looks up the list by id and throws a
 * NullPointerException naming the id if the list is absent.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityShowAllSavedLocBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView locslistView;

    private ActivityShowAllSavedLocBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView locslistView) {
        this.rootView = rootView;
        this.locslistView = locslistView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowAllSavedLocBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root gets no layout params from a
        // container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowAllSavedLocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, which bind then casts; any attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_show__all_saved_loc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowAllSavedLocBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            RecyclerView locslistView = ViewBindings.findChildViewById(rootView, R.id.locslistView);
            if (locslistView == null) {
                id = R.id.locslistView;
                break missingId;
            }

            return new ActivityShowAllSavedLocBinding((LinearLayout) rootView, locslistView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
