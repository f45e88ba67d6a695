/*
 * Wraps a layout whose ConstraintLayout root holds a RecyclerView, exposing both through typed
 * fields. inflate loads the layout detached, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up the recycler and throws a NullPointerException carrying the id's
 * resource name when it cannot be found.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityStandaloneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null for any instance, because the constructor is private and only reached from bind
     * after the lookup has succeeded.
     */
    @NonNull
    public final RecyclerView standaloneRecycler;

    private ActivityStandaloneBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView standaloneRecycler) {
        this.rootView = rootView;
        this.standaloneRecycler = standaloneRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStandaloneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStandaloneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated root as the result even when a
        // parent is given; with attachToParent true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_standalone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStandaloneBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            RecyclerView standaloneRecycler = ViewBindings.findChildViewById(rootView, R.id.standaloneRecycler);
            if (standaloneRecycler == null) {
                id = R.id.standaloneRecycler;
                break missingId;
            }

            return new ActivityStandaloneBinding((ConstraintLayout) rootView, standaloneRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
