/*
 * Binds the activity_route_finder layout to typed fields. The fields are source and destination
 * EditTexts with their icons and rows, a go button, a bottom menu, and four TextViews: txtNormal,
 * txtSatllite, txtHybrid and txtTerrian. bind reuses the ConstraintLayout root as shareCarLocation
 * and looks up the twelve other views by id in field order. It stops at the first absent id with a
 * NullPointerException that names it. Both inflate methods inflate the layout and delegate to
 * bind, so every instance comes out of bind with all fields non-null.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityRouteFinderBinding implements ViewBinding {
    /**
     * This holds the view given to bind and is returned by getRoot. It is the same object as
     * shareCarLocation.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final ImageView goButton;

    @NonNull
    public final ImageView idDestination;

    @NonNull
    public final ImageView idSource;

    @NonNull
    public final LinearLayout linearDes;

    @NonNull
    public final LinearLayout linearSource;

    /**
     * This field is filled by casting the root in bind, not by an id lookup, so it always equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout shareCarLocation;

    @NonNull
    public final EditText txtDestination;

    @NonNull
    public final TextView txtHybrid;

    @NonNull
    public final TextView txtNormal;

    @NonNull
    public final TextView txtSatllite;

    @NonNull
    public final EditText txtSource;

    @NonNull
    public final TextView txtTerrian;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. The arguments are stored
     * unchanged and in field order.
     */
    private ActivityRouteFinderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomMenu,
            @NonNull ImageView goButton, @NonNull ImageView idDestination, @NonNull ImageView idSource,
            @NonNull LinearLayout linearDes, @NonNull LinearLayout linearSource,
            @NonNull ConstraintLayout shareCarLocation, @NonNull EditText txtDestination, @NonNull TextView txtHybrid,
            @NonNull TextView txtNormal, @NonNull TextView txtSatllite, @NonNull EditText txtSource,
            @NonNull TextView txtTerrian) {
        this.rootView = rootView;
        this.bottomMenu = bottomMenu;
        this.goButton = goButton;
        this.idDestination = idDestination;
        this.idSource = idSource;
        this.linearDes = linearDes;
        this.linearSource = linearSource;
        this.shareCarLocation = shareCarLocation;
        this.txtDestination = txtDestination;
        this.txtHybrid = txtHybrid;
        this.txtNormal = txtNormal;
        this.txtSatllite = txtSatllite;
        this.txtSource = txtSource;
        this.txtTerrian = txtTerrian;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it directly.
     * The inflater is told not to attach, so inflate returns the layout root itself and bind
     * receives that root.
     */
    @NonNull
    public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its id in id before looking the view up, and breaks out of the labeled
     * block on null. For example, if the six views before the root cast are found and
     * txt_destination is found but txt_hybrid is not, id is R.id.txt_hybrid and the exception
     * names it. Views of the wrong class throw ClassCastException at their assignment.
     * ViewBindings.findChildViewById searches only under rootView.
     */
    @NonNull
    public static ActivityRouteFinderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bottom_menu;
            LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.go_button;
            ImageView goButton = ViewBindings.findChildViewById(rootView, id);
            if (goButton == null) {
                break missingId;
            }

            id = R.id.id_destination;
            ImageView idDestination = ViewBindings.findChildViewById(rootView, id);
            if (idDestination == null) {
                break missingId;
            }

            id = R.id.id_source;
            ImageView idSource = ViewBindings.findChildViewById(rootView, id);
            if (idSource == null) {
                break missingId;
            }

            id = R.id.linear_des;
            LinearLayout linearDes = ViewBindings.findChildViewById(rootView, id);
            if (linearDes == null) {
                break missingId;
            }

            id = R.id.linear_source;
            LinearLayout linearSource = ViewBindings.findChildViewById(rootView, id);
            if (linearSource == null) {
                break missingId;
            }

            // This step sets no id and cannot break out. If the root is not a ConstraintLayout,
            // the cast throws ClassCastException here, while id still holds R.id.linear_source.
            ConstraintLayout shareCarLocation = (ConstraintLayout) rootView;

            id = R.id.txt_destination;
            EditText txtDestination = ViewBindings.findChildViewById(rootView, id);
            if (txtDestination == null) {
                break missingId;
            }

            id = R.id.txt_hybrid;
            TextView txtHybrid = ViewBindings.findChildViewById(rootView, id);
            if (txtHybrid == null) {
                break missingId;
            }

            id = R.id.txt_normal;
            TextView txtNormal = ViewBindings.findChildViewById(rootView, id);
            if (txtNormal == null) {
                break missingId;
            }

            id = R.id.txt_satllite;
            TextView txtSatllite = ViewBindings.findChildViewById(rootView, id);
            if (txtSatllite == null) {
                break missingId;
            }

            id = R.id.txt_source;
            EditText txtSource = ViewBindings.findChildViewById(rootView, id);
            if (txtSource == null) {
                break missingId;
            }

            id = R.id.txt_terrian;
            TextView txtTerrian = ViewBindings.findChildViewById(rootView, id);
            if (txtTerrian == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups succeeded. shareCarLocation and
            // the first argument are the same cast root.
            return new ActivityRouteFinderBinding((ConstraintLayout) rootView, bottomMenu, goButton, idDestination,
                    idSource, linearDes, linearSource, shareCarLocation, txtDestination, txtHybrid, txtNormal,
                    txtSatllite, txtSource, txtTerrian);
        }
        // Converts the stored id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
