/*
 * Collects the views of a layout that combines a map with search UI: a search results view, a
 * place bottom sheet, a coordinator container and a toolbar, all under a ConstraintLayout root.
 * inflate produces the root, and bind fills every field. bind checks ids in declaration order and
 * throws NullPointerException with the resource name of the first one missing. The root is exposed
 * twice, as rootView through getRoot and as the public field root.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.mapbox.search.ui.view.SearchResultsView;
import com.mapbox.search.ui.view.place.SearchPlaceBottomSheetView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityTempBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MapView mapView;

    /**
     * Same object as the root view, not a separate child; bind assigns it by casting rootView
     * rather than by id lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CoordinatorLayout searchContainerView;

    @NonNull
    public final SearchPlaceBottomSheetView searchPlaceView;

    @NonNull
    public final SearchResultsView searchResultsView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityTempBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
            @NonNull ConstraintLayout root, @NonNull CoordinatorLayout searchContainerView,
            @NonNull SearchPlaceBottomSheetView searchPlaceView,
            @NonNull SearchResultsView searchResultsView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.root = root;
        this.searchContainerView = searchContainerView;
        this.searchPlaceView = searchPlaceView;
        this.searchResultsView = searchResultsView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the layout root; adding to parent is done
        // explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_temp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTempBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The map is found under the id map_view, unlike the mapView id used by the other map
            // bindings in this package.
            MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
            if (mapView == null) {
                id = R.id.map_view;
                break missingId;
            }

            // No null check is needed because rootView is the parameter itself; the cast fails
            // with ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            CoordinatorLayout searchContainerView = ViewBindings.findChildViewById(rootView, R.id.search_container_view);
            if (searchContainerView == null) {
                id = R.id.search_container_view;
                break missingId;
            }

            SearchPlaceBottomSheetView searchPlaceView = ViewBindings.findChildViewById(rootView, R.id.search_place_view);
            if (searchPlaceView == null) {
                id = R.id.search_place_view;
                break missingId;
            }

            SearchResultsView searchResultsView = ViewBindings.findChildViewById(rootView, R.id.search_results_view);
            if (searchResultsView == null) {
                id = R.id.search_results_view;
                break missingId;
            }

            // Example: if map_view, search_container_view, search_place_view and
            // search_results_view all resolve but toolbar does not, id is R.id.toolbar and the
            // exception names it.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }

            return new ActivityTempBinding((ConstraintLayout) rootView, mapView, root,
                    searchContainerView, searchPlaceView, searchResultsView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
