/*
 * Binds the activity_compass_view layout, which exposes no child references: only the
 * ConstraintLayout root is kept. inflate creates the view and hands it to bind, which checks for
 * null and casts; with no ids to look up, no missing-view error can occur.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityCompassViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCompassViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compass_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassViewBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is checked explicitly and reported with the
    // parameter name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new ActivityCompassViewBinding((ConstraintLayout) rootView);
  }
}
