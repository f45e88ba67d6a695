/*
 * Inflates or binds the activity_direction layout and keeps its RelativeLayout root and one
 * Button. bind makes a single lookup and either builds the binding or throws naming the missing
 * id.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTrack;

  private ActivityDirectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTrack) {
    this.rootView = rootView;
    this.btnTrack = btnTrack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the layout root comes back rather than the parent; a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnTrack;
      // Null when no view under rootView has this id; a view of another type throws
      // ClassCastException instead.
      Button btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      return new ActivityDirectionBinding((RelativeLayout) rootView, btnTrack);
    }
    // With one lookup, the only id this message can name is btnTrack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
