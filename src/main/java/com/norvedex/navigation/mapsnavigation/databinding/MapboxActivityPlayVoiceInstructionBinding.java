/*
 * Binds the voice-instruction playback layout, a ConstraintLayout root holding an AppCompatButton,
 * a Mapbox MapView and a MapboxSoundButton. bind resolves them in the order actionButton, mapView,
 * soundButton. The first missing view ends the search and becomes a NullPointerException naming
 * its ID, and only a complete set reaches the private constructor.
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
import com.mapbox.navigation.ui.voice.view.MapboxSoundButton;
import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxActivityPlayVoiceInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapboxSoundButton soundButton;

  /**
   * The constructor is private, so bind is the only way to get an instance, and its checks run
   * before every construction.
   */
  private MapboxActivityPlayVoiceInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull MapView mapView,
      @NonNull MapboxSoundButton soundButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.mapView = mapView;
    this.soundButton = soundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityPlayVoiceInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityPlayVoiceInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so addView attaches only on request. A null
    // parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.mapbox_activity_play_voice_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityPlayVoiceInstructionBinding bind(@NonNull View rootView) {
    int id;
    // With actionButton and mapView found but soundButton missing, id has moved to
    // R.id.soundButton before the break, so that is the ID reported.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.soundButton;
      MapboxSoundButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new MapboxActivityPlayVoiceInstructionBinding((ConstraintLayout) rootView, actionButton,
          mapView, soundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
