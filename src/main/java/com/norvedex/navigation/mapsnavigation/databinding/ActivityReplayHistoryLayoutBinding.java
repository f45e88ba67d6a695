/*
 * Binds the activity_replay_history_layout layout to typed fields. The fields cover a MapView, a
 * play button, a seek bar with its text, status and map-matcher text views, and a select-history
 * button. Callers get an instance from either inflate method or from bind on an existing root.
 * bind reuses the ConstraintLayout root as container and looks up the seven other views by id in
 * field order. The first id missing from the layout ends bind with a NullPointerException naming
 * it, so a binding is only built with every field set.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityReplayHistoryLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, filled in bind by casting the root. Changing one
     * through either reference changes the other.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView mapMatcherDataTv;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatButton playReplay;

    @NonNull
    public final TextView playerStatus;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView seekBarText;

    @NonNull
    public final Button selectHistoryButton;

    /**
     * Only bind calls this constructor, after all seven lookups and the root cast have succeeded.
     * Each argument is stored unchanged.
     */
    private ActivityReplayHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView mapMatcherDataTv, @NonNull MapView mapView,
            @NonNull AppCompatButton playReplay, @NonNull TextView playerStatus, @NonNull SeekBar seekBar,
            @NonNull TextView seekBarText, @NonNull Button selectHistoryButton) {
        this.rootView = rootView;
        this.container = container;
        this.mapMatcherDataTv = mapMatcherDataTv;
        this.mapView = mapView;
        this.playReplay = playReplay;
        this.playerStatus = playerStatus;
        this.seekBar = seekBar;
        this.seekBarText = seekBarText;
        this.selectHistoryButton = selectHistoryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplayHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater never attaches the view itself, so the returned root is always the layout root that
     * bind expects.
     */
    @NonNull
    public static ActivityReplayHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_replay_history_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before every lookup, and a null result breaks out of the labeled block,
     * leaving that id for the error message. For example, if mapMatcherDataTv and mapView exist
     * but playReplay does not, id ends as R.id.playReplay and the remaining four lookups are
     * skipped. A view of the wrong class throws ClassCastException at its assignment instead.
     */
    @NonNull
    public static ActivityReplayHistoryLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is cast rather than searched for, because findChildViewById looks only
            // below rootView. This step sets no id and never breaks out of the block.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.mapMatcherDataTv;
            TextView mapMatcherDataTv = ViewBindings.findChildViewById(rootView, id);
            if (mapMatcherDataTv == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.playReplay;
            AppCompatButton playReplay = ViewBindings.findChildViewById(rootView, id);
            if (playReplay == null) {
                break missingId;
            }

            id = R.id.playerStatus;
            TextView playerStatus = ViewBindings.findChildViewById(rootView, id);
            if (playerStatus == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seekBarText;
            TextView seekBarText = ViewBindings.findChildViewById(rootView, id);
            if (seekBarText == null) {
                break missingId;
            }

            id = R.id.selectHistoryButton;
            Button selectHistoryButton = ViewBindings.findChildViewById(rootView, id);
            if (selectHistoryButton == null) {
                break missingId;
            }

            // This line is reached only if every lookup returned a view. The rootView cast repeats
            // the container cast, so both fields refer to one object.
            return new ActivityReplayHistoryLayoutBinding((ConstraintLayout) rootView, container, mapMatcherDataTv,
                    mapView, playReplay, playerStatus, seekBar, seekBarText, selectHistoryButton);
        }
        // The resource name of the stored id makes the exception identify the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
