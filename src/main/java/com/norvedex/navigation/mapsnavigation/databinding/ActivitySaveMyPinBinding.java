/*
 * Binds the activity_save_my_pin layout, rooted in a RelativeLayout, to two children: the tvAdress
 * TextView and the validity LinearLayout. Callers inflate through either inflate method or call
 * bind on an existing root. bind finds both views by id and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivitySaveMyPinBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to RelativeLayout, and is returned by getRoot. Both
     * child fields are looked up beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final LinearLayout validity;

    private ActivitySaveMyPinBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAdress,
            @NonNull LinearLayout validity) {
        this.rootView = rootView;
        this.tvAdress = tvAdress;
        this.validity = validity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaveMyPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent.addView runs only when attachToParent is true, so parent must then be non-null.
     * Inflating with attachToRoot false returns the layout root, which is what bind needs.
     */
    @NonNull
    public static ActivitySaveMyPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_save_my_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tv_adress is checked before validity, so if both are missing the message names tv_adress. A
     * view with the right id but the wrong class throws ClassCastException at its assignment.
     */
    @NonNull
    public static ActivitySaveMyPinBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_adress;
            TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.validity;
            LinearLayout validity = ViewBindings.findChildViewById(rootView, id);
            if (validity == null) {
                break missingId;
            }

            // A root of any class other than RelativeLayout throws ClassCastException here.
            return new ActivitySaveMyPinBinding((RelativeLayout) rootView, tvAdress, validity);
        }
        // The stored id is turned into its resource name so that the exception names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
