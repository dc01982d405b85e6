/*
 * Binds the dgis_road_event_action_button layout, rooted in a LinearLayout, to a count TextView,
 * an icon ImageView and a name TextView. inflate loads the layout and passes its root to bind,
 * which finds the three children by id in the order count, icon, name, and creates the instance
 * only when all three are present.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewLookup;

import ru.alneria.sdk.R;

public final class DgisRoadEventActionButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dgisRoadEventActionCount;

  @NonNull
  public final ImageView dgisRoadEventActionIcon;

  @NonNull
  public final TextView dgisRoadEventActionName;

  private DgisRoadEventActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dgisRoadEventActionCount, @NonNull ImageView dgisRoadEventActionIcon,
      @NonNull TextView dgisRoadEventActionName) {
    this.rootView = rootView;
    this.dgisRoadEventActionCount = dgisRoadEventActionCount;
    this.dgisRoadEventActionIcon = dgisRoadEventActionIcon;
    this.dgisRoadEventActionName = dgisRoadEventActionName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisRoadEventActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisRoadEventActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the view is added below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dgis_road_event_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisRoadEventActionButtonBinding bind(@NonNull View rootView) {
    // id holds whichever lookup is running; if the count and icon are found but the name is not,
    // the break leaves id at R.id.dgisRoadEventActionName and the message names that entry.
    int id;
    missingId: {
      id = R.id.dgisRoadEventActionCount;
      TextView dgisRoadEventActionCount = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (dgisRoadEventActionCount == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventActionIcon;
      ImageView dgisRoadEventActionIcon = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (dgisRoadEventActionIcon == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventActionName;
      TextView dgisRoadEventActionName = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (dgisRoadEventActionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of the wrong type shows
      // up here as a ClassCastException.
      return new DgisRoadEventActionButtonBinding((LinearLayout) rootView,
          dgisRoadEventActionCount, dgisRoadEventActionIcon, dgisRoadEventActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
