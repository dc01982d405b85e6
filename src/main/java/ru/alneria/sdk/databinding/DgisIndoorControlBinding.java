/*
 * Binds the dgis_indoor_control layout, whose root is a ConstraintLayout, to a levels container, a
 * scroll view and two fade views. bind casts the root first and stores it twice, as the private
 * root and as the public dgisIndoorControl field, then finds the four children by id in a fixed
 * order. A missing child ends in a NullPointerException naming its id; the instance is built only
 * when all four are found.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewLookup;

import ru.alneria.sdk.R;

public final class DgisIndoorControlBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout dgisIndoorControl;

  @NonNull
  public final View dgisIndoorControlBottomFade;

  @NonNull
  public final LinearLayout dgisIndoorControlLevelsContainer;

  @NonNull
  public final ScrollView dgisIndoorControlScrollView;

  @NonNull
  public final View dgisIndoorControlTopFade;

  private DgisIndoorControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dgisIndoorControl, @NonNull View dgisIndoorControlBottomFade,
      @NonNull LinearLayout dgisIndoorControlLevelsContainer,
      @NonNull ScrollView dgisIndoorControlScrollView, @NonNull View dgisIndoorControlTopFade) {
    this.rootView = rootView;
    this.dgisIndoorControl = dgisIndoorControl;
    this.dgisIndoorControlBottomFade = dgisIndoorControlBottomFade;
    this.dgisIndoorControlLevelsContainer = dgisIndoorControlLevelsContainer;
    this.dgisIndoorControlScrollView = dgisIndoorControlScrollView;
    this.dgisIndoorControlTopFade = dgisIndoorControlTopFade;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisIndoorControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisIndoorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the view is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dgis_indoor_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisIndoorControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with a
      // ClassCastException before the missing-id checks run; no id is set for this step because
      // the root needs no lookup.
      ConstraintLayout dgisIndoorControl = (ConstraintLayout) rootView;

      id = R.id.dgisIndoorControlBottomFade;
      View dgisIndoorControlBottomFade = ViewLookup.findChildViewById(rootView, id);
      if (dgisIndoorControlBottomFade == null) {
        break missingId;
      }

      id = R.id.dgisIndoorControlLevelsContainer;
      LinearLayout dgisIndoorControlLevelsContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (dgisIndoorControlLevelsContainer == null) {
        break missingId;
      }

      id = R.id.dgisIndoorControlScrollView;
      ScrollView dgisIndoorControlScrollView = (ScrollView) ViewLookup.findChildViewById(rootView, id);
      if (dgisIndoorControlScrollView == null) {
        break missingId;
      }

      id = R.id.dgisIndoorControlTopFade;
      View dgisIndoorControlTopFade = ViewLookup.findChildViewById(rootView, id);
      if (dgisIndoorControlTopFade == null) {
        break missingId;
      }

      return new DgisIndoorControlBinding((ConstraintLayout) rootView, dgisIndoorControl,
          dgisIndoorControlBottomFade, dgisIndoorControlLevelsContainer,
          dgisIndoorControlScrollView, dgisIndoorControlTopFade);
    }
    // id holds the lookup that failed; for example, if the bottom fade and the levels container
    // are found but the scroll view is not, the message names dgisIndoorControlScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
