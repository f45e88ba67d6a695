/*
 * Binds the activity_preview layout, a ConstraintLayout root holding two guidance buttons and a
 * MapView, to typed fields. Both inflate methods hand the inflated root to bind. bind finds the
 * buttons and the map by id and reuses the root itself as container. A missing id stops bind with
 * a NullPointerException that names that id.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFinishActiveGuidance;

    @NonNull
    public final Button buttonStartActiveGuidance;

    /**
     * This is the same object as rootView. bind fills it by casting the root, not by a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MapView mapView;

    private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonFinishActiveGuidance, @NonNull Button buttonStartActiveGuidance,
            @NonNull ConstraintLayout container, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.buttonFinishActiveGuidance = buttonFinishActiveGuidance;
        this.buttonStartActiveGuidance = buttonStartActiveGuidance;
        this.container = container;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent.addView runs only when attachToParent is true, so parent must then be non-null.
     * Inflating with attachToRoot false lets the parent provide LayoutParams while the layout
     * root, not the parent, is returned and bound.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id just before searching, so a break leaves the absent view's id behind.
     * For example, if buttonStartActiveGuidance is missing, id holds
     * R.id.buttonStartActiveGuidance and the mapView lookup never runs. The container step sets no
     * id and cannot break.
     */
    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.buttonFinishActiveGuidance;
            Button buttonFinishActiveGuidance = ViewBindings.findChildViewById(rootView, id);
            if (buttonFinishActiveGuidance == null) {
                break missingId;
            }

            id = R.id.buttonStartActiveGuidance;
            Button buttonStartActiveGuidance = ViewBindings.findChildViewById(rootView, id);
            if (buttonStartActiveGuidance == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById searches only below
            // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            return new ActivityPreviewBinding((ConstraintLayout) rootView, buttonFinishActiveGuidance,
                    buttonStartActiveGuidance, container, mapView);
        }
        // The exception carries the resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
