/*
 * Binds the activity_save_my_car layout, rooted in a LinearLayout, to four children: an AdView
 * field named Ad1, a save button, an address TextView and a LinearLayout named validity. Both
 * inflate methods hand the inflated root to bind. bind looks up those four children by id and
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivitySaveMyCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field keeps the capitalised name of its id, R.id.Ad1, as it stands. bind requires the
     * view with that id to be an AdView.
     */
    @NonNull
    public final AdView Ad1;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final LinearLayout validity;

    private ActivitySaveMyCarBinding(@NonNull LinearLayout rootView, @NonNull AdView Ad1, @NonNull Button btnSave,
            @NonNull TextView tvAdress, @NonNull LinearLayout validity) {
        this.rootView = rootView;
        this.Ad1 = Ad1;
        this.btnSave = btnSave;
        this.tvAdress = tvAdress;
        this.validity = validity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaveMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. The
     * inflater never attaches, so bind always receives the layout's own root.
     */
    @NonNull
    public static ActivitySaveMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_save_my_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a null result leaves the missing view's id for the message.
     * The order is Ad1, btn_save, tv_adress, validity. If Ad1 and btn_save are both missing, only
     * Ad1 is reported.
     */
    @NonNull
    public static ActivitySaveMyCarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.Ad1;
            AdView Ad1 = ViewBindings.findChildViewById(rootView, id);
            if (Ad1 == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ActivitySaveMyCarBinding((LinearLayout) rootView, Ad1, btnSave, tvAdress, validity);
        }
        // getResourceName gives the full name of the first id not found under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
