/*
 * Binds the custom-voice playback layout: a ConstraintLayout root with a NavigationView and a
 * FloatingActionButton with ID play. inflate creates the hierarchy, and bind resolves
 * navigationView first and play second, each by ID under the root. The binding is constructed only
 * after both are found.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.navigation.dropin.NavigationView;
import com.norvedex.navigation.mapsnavigation.R;

public final class MapboxActivityPlayCustomVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FloatingActionButton play;

  private MapboxActivityPlayCustomVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView, @NonNull FloatingActionButton play) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxActivityPlayCustomVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must place getRoot() into its view tree, since nothing is attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxActivityPlayCustomVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mapbox_activity_play_custom_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxActivityPlayCustomVoiceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the last ID tried. If play is missing, id is R.id.play, and the
    // exception reports that resource name rather than navigationView.
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.play;
      FloatingActionButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      return new MapboxActivityPlayCustomVoiceBinding((ConstraintLayout) rootView, navigationView,
          play);
    }
    // getResourceName yields a package:type/entry name, so the message shows the layout's ID name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
