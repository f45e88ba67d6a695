/*
 * Holds typed references to the map and the start-navigation button of the alternative routes
 * layout, under a ConstraintLayout root. Both inflate overloads load the layout and pass its root
 * to bind, which checks the map first and the button second. The first view not found ends the
 * lookup and raises a NullPointerException naming its resource id, so bind never returns a partly
 * filled binding.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityShowAlternativeRoutesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatButton startNavigation;

    private ActivityShowAlternativeRoutesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MapView mapView, @NonNull AppCompatButton startNavigation) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.startNavigation = startNavigation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowAlternativeRoutesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowAlternativeRoutesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_alternative_routes, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly;
        // the one-argument inflate always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowAlternativeRoutesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Order matters only for the error: if both views are missing, the message names
            // mapView, because that check runs first.
            MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
            if (mapView == null) {
                id = R.id.mapView;
                break missingId;
            }

            AppCompatButton startNavigation = ViewBindings.findChildViewById(rootView, R.id.startNavigation);
            if (startNavigation == null) {
                id = R.id.startNavigation;
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type fails
            // here with ClassCastException.
            return new ActivityShowAlternativeRoutesBinding((ConstraintLayout) rootView, mapView,
                    startNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
