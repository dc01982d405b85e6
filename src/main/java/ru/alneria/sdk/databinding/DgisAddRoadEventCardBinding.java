/*
 * Binds the dgis_add_road_event_card layout, rooted in a LinearLayout, to typed fields: a
 * description EditText, three nested lane bindings, two label TextViews, two LinearLayout
 * containers and a spacer View. inflate loads the layout and calls bind, which looks up each child
 * by id in a fixed order and wraps each lane view in its own DgisAddRoadEventLaneBinding. The
 * instance is built only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the id it could not find, so the layout and this class must keep the same ids.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewLookup;

import ru.alneria.sdk.R;

public final class DgisAddRoadEventCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dgisAddRoadEventCardDescription;

  /**
   * Each lane field is a DgisAddRoadEventLaneBinding rather than a raw view, so the lane's
   * ImageView is reached through that binding's getRoot.
   */
  @NonNull
  public final DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane0;

  @NonNull
  public final DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane1;

  @NonNull
  public final DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane2;

  @NonNull
  public final TextView dgisAddRoadEventCardEventTypeText;

  @NonNull
  public final LinearLayout dgisAddRoadEventCardEventTypesContainer;

  @NonNull
  public final TextView dgisAddRoadEventCardLaneText;

  @NonNull
  public final LinearLayout dgisAddRoadEventCardLanesContainer;

  @NonNull
  public final View dgisAddRoadEventCardSpacer;

  private DgisAddRoadEventCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dgisAddRoadEventCardDescription,
      @NonNull DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane0,
      @NonNull DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane1,
      @NonNull DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane2,
      @NonNull TextView dgisAddRoadEventCardEventTypeText,
      @NonNull LinearLayout dgisAddRoadEventCardEventTypesContainer,
      @NonNull TextView dgisAddRoadEventCardLaneText,
      @NonNull LinearLayout dgisAddRoadEventCardLanesContainer,
      @NonNull View dgisAddRoadEventCardSpacer) {
    this.rootView = rootView;
    this.dgisAddRoadEventCardDescription = dgisAddRoadEventCardDescription;
    this.dgisAddRoadEventCardEventLane0 = dgisAddRoadEventCardEventLane0;
    this.dgisAddRoadEventCardEventLane1 = dgisAddRoadEventCardEventLane1;
    this.dgisAddRoadEventCardEventLane2 = dgisAddRoadEventCardEventLane2;
    this.dgisAddRoadEventCardEventTypeText = dgisAddRoadEventCardEventTypeText;
    this.dgisAddRoadEventCardEventTypesContainer = dgisAddRoadEventCardEventTypesContainer;
    this.dgisAddRoadEventCardLaneText = dgisAddRoadEventCardLaneText;
    this.dgisAddRoadEventCardLanesContainer = dgisAddRoadEventCardLanesContainer;
    this.dgisAddRoadEventCardSpacer = dgisAddRoadEventCardSpacer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisAddRoadEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisAddRoadEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the view is attached below
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dgis_add_road_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisAddRoadEventCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first view
    // that was not found; for example, if the description and lane 0 are found but lane 1 is not,
    // the message names dgisAddRoadEventCardEventLane1 and the later ids are never looked up.
    int id;
    // Every null check breaks out of this labeled block to the throw after it; only the final
    // return inside the block leaves the method normally.
    missingId: {
      id = R.id.dgisAddRoadEventCardDescription;
      EditText dgisAddRoadEventCardDescription = (EditText) ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardDescription == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardEventLane0;
      View dgisAddRoadEventCardEventLane0 = ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventLane0 == null) {
        break missingId;
      }
      // The lane view is wrapped as soon as it is found; its bind casts it to ImageView, so a lane
      // of another view type fails here with a ClassCastException rather than with the missing-id
      // message.
      DgisAddRoadEventLaneBinding binding_dgisAddRoadEventCardEventLane0 = DgisAddRoadEventLaneBinding.bind(dgisAddRoadEventCardEventLane0);

      id = R.id.dgisAddRoadEventCardEventLane1;
      View dgisAddRoadEventCardEventLane1 = ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventLane1 == null) {
        break missingId;
      }
      DgisAddRoadEventLaneBinding binding_dgisAddRoadEventCardEventLane1 = DgisAddRoadEventLaneBinding.bind(dgisAddRoadEventCardEventLane1);

      id = R.id.dgisAddRoadEventCardEventLane2;
      View dgisAddRoadEventCardEventLane2 = ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventLane2 == null) {
        break missingId;
      }
      DgisAddRoadEventLaneBinding binding_dgisAddRoadEventCardEventLane2 = DgisAddRoadEventLaneBinding.bind(dgisAddRoadEventCardEventLane2);

      id = R.id.dgisAddRoadEventCardEventTypeText;
      TextView dgisAddRoadEventCardEventTypeText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventTypeText == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardEventTypesContainer;
      LinearLayout dgisAddRoadEventCardEventTypesContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventTypesContainer == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardLaneText;
      TextView dgisAddRoadEventCardLaneText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardLaneText == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardLanesContainer;
      LinearLayout dgisAddRoadEventCardLanesContainer = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardLanesContainer == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardSpacer;
      View dgisAddRoadEventCardSpacer = ViewLookup.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardSpacer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of the wrong
      // type surfaces as a ClassCastException at this point.
      return new DgisAddRoadEventCardBinding((LinearLayout) rootView,
          dgisAddRoadEventCardDescription, binding_dgisAddRoadEventCardEventLane0,
          binding_dgisAddRoadEventCardEventLane1, binding_dgisAddRoadEventCardEventLane2,
          dgisAddRoadEventCardEventTypeText, dgisAddRoadEventCardEventTypesContainer,
          dgisAddRoadEventCardLaneText, dgisAddRoadEventCardLanesContainer,
          dgisAddRoadEventCardSpacer);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended after
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
