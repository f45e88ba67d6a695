/*
 * Binds the activity_maindemo layout, exposing its FrameLayout root, an exit image, five radio
 * buttons, their RadioGroup and a ViewPager as public fields. Both inflate overloads end in bind,
 * which resolves every id under the root before calling the private constructor. If any one is
 * absent, the binding is never built and a NullPointerException names that id.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityMaindemoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView exit;

    @NonNull
    public final RadioButton page0;

    @NonNull
    public final RadioButton page1;

    @NonNull
    public final RadioButton page2;

    @NonNull
    public final RadioButton page3;

    @NonNull
    public final RadioButton page4;

    @NonNull
    public final RadioGroup pageGroup;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Called only from bind once all eight child lookups have succeeded, so each field is set
     * exactly once with a non-null view.
     */
    private ActivityMaindemoBinding(@NonNull FrameLayout rootView, @NonNull ImageView exit,
            @NonNull RadioButton page0, @NonNull RadioButton page1, @NonNull RadioButton page2,
            @NonNull RadioButton page3, @NonNull RadioButton page4, @NonNull RadioGroup pageGroup,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.exit = exit;
        this.page0 = page0;
        this.page1 = page1;
        this.page2 = page2;
        this.page3 = page3;
        this.page4 = page4;
        this.pageGroup = pageGroup;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaindemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaindemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the view is added
        // manually below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_maindemo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaindemoBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        // The labeled block lets any failed lookup skip the constructor call and fall through to
        // the shared throw.
        missingId: {
            id = R.id.exit;
            // The lookup covers rootView's children only. A matching view of another class fails
            // the implicit cast to ImageView with ClassCastException.
            ImageView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.page0;
            RadioButton page0 = ViewBindings.findChildViewById(rootView, id);
            if (page0 == null) {
                break missingId;
            }

            id = R.id.page1;
            RadioButton page1 = ViewBindings.findChildViewById(rootView, id);
            if (page1 == null) {
                break missingId;
            }

            id = R.id.page2;
            RadioButton page2 = ViewBindings.findChildViewById(rootView, id);
            if (page2 == null) {
                break missingId;
            }

            id = R.id.page3;
            RadioButton page3 = ViewBindings.findChildViewById(rootView, id);
            if (page3 == null) {
                break missingId;
            }

            id = R.id.page4;
            RadioButton page4 = ViewBindings.findChildViewById(rootView, id);
            if (page4 == null) {
                break missingId;
            }

            // The id is page_group while the field is pageGroup; only the id must match the
            // layout.
            id = R.id.page_group;
            RadioGroup pageGroup = ViewBindings.findChildViewById(rootView, id);
            if (pageGroup == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root itself is never looked up by id; it is cast directly and must be a
            // FrameLayout.
            return new ActivityMaindemoBinding((FrameLayout) rootView, exit, page0, page1, page2, page3,
                    page4, pageGroup, viewPager);
        }
        // id still holds the last id tried, which is the one whose lookup returned null, so the
        // message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
