/*
 * Gives typed, non-null access to the views of the activity_place_autocomplete_ui layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each of
 * the fifteen child views by id and passes them to the private constructor. The resulting object
 * holds only final references, so its fields stay tied to that one view tree. If the layout lacks
 * any listed id, bind throws a NullPointerException naming that id and no partial binding is
 * returned.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.mapbox.search.ui.view.SearchResultsView;
import com.mapbox.search.ui.view.place.SearchPlaceBottomSheetView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityPlaceAutocompleteUiBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout. It is kept private and exposed
     * only through getRoot, and the public child fields all belong to the tree beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout frameLayout3;

    @NonNull
    public final TextView grRoute;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final EditText queryText;

    @NonNull
    public final EditText queryTextTo;

    @NonNull
    public final CoordinatorLayout searchContainerView;

    @NonNull
    public final SearchPlaceBottomSheetView searchPlaceView;

    @NonNull
    public final SearchResultsView searchResultsView;

    @NonNull
    public final ConstraintLayout top;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so no
     * field is ever null. The arguments are stored as given, one per field.
     */
    private ActivityPlaceAutocompleteUiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView close, @NonNull ConstraintLayout frameLayout3, @NonNull TextView grRoute,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull MapView mapView,
            @NonNull FrameLayout nativeAd, @NonNull ProgressBar progressBar2, @NonNull EditText queryText,
            @NonNull EditText queryTextTo, @NonNull CoordinatorLayout searchContainerView,
            @NonNull SearchPlaceBottomSheetView searchPlaceView, @NonNull SearchResultsView searchResultsView,
            @NonNull ConstraintLayout top) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.close = close;
        this.frameLayout3 = frameLayout3;
        this.grRoute = grRoute;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.mapView = mapView;
        this.nativeAd = nativeAd;
        this.progressBar2 = progressBar2;
        this.queryText = queryText;
        this.queryTextTo = queryTextTo;
        this.searchContainerView = searchContainerView;
        this.searchPlaceView = searchPlaceView;
        this.searchResultsView = searchResultsView;
        this.top = top;
    }

    /**
     * Returns the exact view handed to bind. After the single-argument inflate, that view has no
     * parent until the caller adds it somewhere.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout_ attributes on the XML root get no LayoutParams from a
     * container during inflation.
     */
    @NonNull
    public static ActivityPlaceAutocompleteUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. With attachToParent false, parent may be null and only affects inflation.
     */
    @NonNull
    public static ActivityPlaceAutocompleteUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent still supplies
        // LayoutParams for the root, and inflate returns the layout root itself rather than the
        // parent. This keeps bind receiving the layout's own ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_place_autocomplete_ui, parent, false);
        // Adds the root by hand, after inflation, so the binding is built against the same root
        // whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup, the step stores the view's id in id, then breaks out of the labeled
     * block if the result is null. After the block, id therefore names the first missing view in
     * lookup order. For example, if arrow is found but close is absent, id holds R.id.close and
     * the later lookups never run. ViewBindings.findChildViewById searches the views under
     * rootView, not rootView itself. A found view of the wrong class fails with a
     * ClassCastException at its assignment, not with the missing-id message.
     */
    @NonNull
    public static ActivityPlaceAutocompleteUiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.frameLayout3;
            ConstraintLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.gr_route;
            TextView grRoute = ViewBindings.findChildViewById(rootView, id);
            if (grRoute == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.native_ad;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.query_text;
            EditText queryText = ViewBindings.findChildViewById(rootView, id);
            if (queryText == null) {
                break missingId;
            }

            id = R.id.query_text_to;
            EditText queryTextTo = ViewBindings.findChildViewById(rootView, id);
            if (queryTextTo == null) {
                break missingId;
            }

            id = R.id.search_container_view;
            CoordinatorLayout searchContainerView = ViewBindings.findChildViewById(rootView, id);
            if (searchContainerView == null) {
                break missingId;
            }

            id = R.id.search_place_view;
            SearchPlaceBottomSheetView searchPlaceView = ViewBindings.findChildViewById(rootView, id);
            if (searchPlaceView == null) {
                break missingId;
            }

            id = R.id.search_results_view;
            SearchResultsView searchResultsView = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsView == null) {
                break missingId;
            }

            id = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // This line is reached only when all fifteen lookups succeeded. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityPlaceAutocompleteUiBinding((ConstraintLayout) rootView, arrow, close, frameLayout3,
                    grRoute, imageView4, imageView5, mapView, nativeAd, progressBar2, queryText, queryTextTo,
                    searchContainerView, searchPlaceView, searchResultsView, top);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // exception message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
