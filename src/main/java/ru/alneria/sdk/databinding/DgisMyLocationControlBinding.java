/*
 * Wraps the dgis_my_location_control layout, whose root is one ImageButton: inflate loads the
 * layout and passes its root to bind, which casts it and stores that same button both as the root
 * and as the public dgisMyLocation field.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.alneria.sdk.R;

public final class DgisMyLocationControlBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton dgisMyLocation;

  private DgisMyLocationControlBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton dgisMyLocation) {
    this.rootView = rootView;
    this.dgisMyLocation = dgisMyLocation;
  }

  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisMyLocationControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisMyLocationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dgis_my_location_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisMyLocationControlBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView; a root that
    // is not an ImageButton fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton dgisMyLocation = (ImageButton) rootView;

    return new DgisMyLocationControlBinding((ImageButton) rootView, dgisMyLocation);
  }
}
