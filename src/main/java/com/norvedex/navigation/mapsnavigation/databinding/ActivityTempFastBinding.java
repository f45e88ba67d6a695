/*
 * Binds a search-focused layout with a ConstraintLayout root: a search container, a coordinator
 * container, a place bottom sheet, a search results view and a toolbar, with no map among the
 * bound fields. Both inflate overloads end in bind, which resolves ids in field order. bind either
 * returns a binding with all fields set or throws a NullPointerException naming the first absent
 * id. Its fields and lookup order match the temp binding, except that container_search takes the
 * place of the map.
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

import com.mapbox.search.ui.view.SearchResultsView;
import com.mapbox.search.ui.view.place.SearchPlaceBottomSheetView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityTempFastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerSearch;

    /**
     * Refers to the root view itself; bind takes it from the cast of rootView, so it is identical
     * to what getRoot returns.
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

    private ActivityTempFastBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerSearch, @NonNull ConstraintLayout root,
            @NonNull CoordinatorLayout searchContainerView,
            @NonNull SearchPlaceBottomSheetView searchPlaceView,
            @NonNull SearchResultsView searchResultsView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.containerSearch = containerSearch;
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
    public static ActivityTempFastBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false means the returned root has no parent and no layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTempFastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is this layout's root, which bind
        // requires; the optional addView afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_temp_fast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTempFastBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Checked first, so if container_search and any later id are both missing, the message
            // names container_search.
            ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, R.id.container_search);
            if (containerSearch == null) {
                id = R.id.container_search;
                break missingId;
            }

            // Taken by cast, not by lookup, so it can never be the missing view; a root of another
            // type throws ClassCastException here.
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

            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }

            return new ActivityTempFastBinding((ConstraintLayout) rootView, containerSearch, root,
                    searchContainerView, searchPlaceView, searchResultsView, toolbar);
        }
        // getResourceName yields the full name in package:id/entry form, for example a name ending
        // in id/toolbar when only the toolbar was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
