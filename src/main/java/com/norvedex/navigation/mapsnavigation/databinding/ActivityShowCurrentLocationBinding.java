/*
 * Binds the current-location layout: a map, a text search field and a list for search results, all
 * under a ConstraintLayout root. inflate builds the tree without attaching it, optionally adds it
 * to the parent, then delegates to bind. bind resolves the three ids in the order map, search bar,
 * results list. Any lookup that returns null stops bind, and the id is turned into its resource
 * name for the NullPointerException message.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityShowCurrentLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final ListView searchResultsList;

    private ActivityShowCurrentLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MapView mapView, @NonNull EditText searchBar,
            @NonNull ListView searchResultsList) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.searchBar = searchBar;
        this.searchResultsList = searchResultsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent supply layout params but
        // keeps the inflated root as the return value, which bind needs to cast to
        // ConstraintLayout; attaching then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_current_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowCurrentLocationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
            if (mapView == null) {
                id = R.id.mapView;
                break missingId;
            }

            EditText searchBar = ViewBindings.findChildViewById(rootView, R.id.searchBar);
            if (searchBar == null) {
                id = R.id.searchBar;
                break missingId;
            }

            // Example: if the map and search bar resolve but searchResultsList does not, id
            // becomes R.id.searchResultsList. The exception text is then the prefix followed by a
            // name of the form package:id/searchResultsList.
            ListView searchResultsList = ViewBindings.findChildViewById(rootView, R.id.searchResultsList);
            if (searchResultsList == null) {
                id = R.id.searchResultsList;
                break missingId;
            }

            return new ActivityShowCurrentLocationBinding((ConstraintLayout) rootView, mapView,
                    searchBar, searchResultsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
