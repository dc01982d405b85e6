/*
 * Wraps the dgis_add_road_event_marker layout, whose root is one ImageView: inflate loads the
 * layout and passes the root to bind, which casts it and stores that same view both as the root
 * and as the public dgisAddRoadEventMarker field.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.alneria.sdk.R;

public final class DgisAddRoadEventMarkerBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dgisAddRoadEventMarker;

  private DgisAddRoadEventMarkerBinding(@NonNull ImageView rootView,
      @NonNull ImageView dgisAddRoadEventMarker) {
    this.rootView = rootView;
    this.dgisAddRoadEventMarker = dgisAddRoadEventMarker;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisAddRoadEventMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisAddRoadEventMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params; the view is added afterward
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dgis_add_road_event_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisAddRoadEventMarkerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView dgisAddRoadEventMarker = (ImageView) rootView;

    return new DgisAddRoadEventMarkerBinding((ImageView) rootView, dgisAddRoadEventMarker);
  }
}
