/*
 * Wraps one inflated road-event card view tree and holds a typed, non-null reference to each of
 * its ten named children. Callers can inflate the card layout through either inflate overload, or
 * pass an already inflated tree to bind. Both routes end in bind, which looks up the children in a
 * fixed order and only then calls the private constructor. The references never change afterwards,
 * so the object stays valid for as long as the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import ru.alneria.sdk.R;

public final class DgisRoadEventCardBinding {
  /**
   * Private and reached only through getRoot; its ConstraintLayout type is fixed by the cast at
   * the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dgisRoadEventCardActions;

  @NonNull
  public final TextView dgisRoadEventCardDescription;

  @NonNull
  public final TextView dgisRoadEventCardLanes;

  @NonNull
  public final TextView dgisRoadEventCardName;

  @NonNull
  public final View dgisRoadEventCardPhotoBackground;

  @NonNull
  public final TextView dgisRoadEventCardSchedule;

  @NonNull
  public final LinearLayout dgisRoadEventCardTexts;

  @NonNull
  public final TextView dgisRoadEventCardTimestampAndUser;

  @NonNull
  public final ImageView dgisRoadEventPhoto;

  @NonNull
  public final ImageView dgisRoadEventPhotoIcon;

  private DgisRoadEventCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dgisRoadEventCardActions, @NonNull TextView dgisRoadEventCardDescription,
      @NonNull TextView dgisRoadEventCardLanes, @NonNull TextView dgisRoadEventCardName,
      @NonNull View dgisRoadEventCardPhotoBackground,
      @NonNull TextView dgisRoadEventCardSchedule, @NonNull LinearLayout dgisRoadEventCardTexts,
      @NonNull TextView dgisRoadEventCardTimestampAndUser,
      @NonNull ImageView dgisRoadEventPhoto, @NonNull ImageView dgisRoadEventPhotoIcon) {
    // The constructor is private, so bind is the only way to create an instance, and every field
    // here has passed its null check there.
    this.rootView = rootView;
    this.dgisRoadEventCardActions = dgisRoadEventCardActions;
    this.dgisRoadEventCardDescription = dgisRoadEventCardDescription;
    this.dgisRoadEventCardLanes = dgisRoadEventCardLanes;
    this.dgisRoadEventCardName = dgisRoadEventCardName;
    this.dgisRoadEventCardPhotoBackground = dgisRoadEventCardPhotoBackground;
    this.dgisRoadEventCardSchedule = dgisRoadEventCardSchedule;
    this.dgisRoadEventCardTexts = dgisRoadEventCardTexts;
    this.dgisRoadEventCardTimestampAndUser = dgisRoadEventCardTimestampAndUser;
    this.dgisRoadEventPhoto = dgisRoadEventPhoto;
    this.dgisRoadEventPhotoIcon = dgisRoadEventPhotoIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisRoadEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisRoadEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater only uses parent to build layout params and
    // never adds the view itself; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dgis_road_event_card, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the view is added before bind checks its children, so a failed bind leaves
    // the incomplete tree in the parent.
    return bind(root);
  }

  @NonNull
  public static DgisRoadEventCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out to the error path below, with id still holding the ID just
    // tried. The order of lookups therefore decides which ID is reported: if both Lanes and
    // Schedule are absent, Lanes is named because it is looked up first.
    missingId: {
      id = R.id.dgisRoadEventCardActions;
      // Each cast throws ClassCastException if a view with this ID exists but has another type;
      // only a null result counts as missing.
      LinearLayout dgisRoadEventCardActions = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventCardActions == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventCardDescription;
      TextView dgisRoadEventCardDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventCardDescription == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventCardLanes;
      TextView dgisRoadEventCardLanes = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventCardLanes == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventCardName;
      TextView dgisRoadEventCardName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventCardName == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventCardPhotoBackground;
      // This child alone is kept as a plain View, so any view type under this ID is accepted.
      View dgisRoadEventCardPhotoBackground = ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventCardPhotoBackground == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventCardSchedule;
      TextView dgisRoadEventCardSchedule = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventCardSchedule == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventCardTexts;
      LinearLayout dgisRoadEventCardTexts = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventCardTexts == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventCardTimestampAndUser;
      TextView dgisRoadEventCardTimestampAndUser = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventCardTimestampAndUser == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventPhoto;
      ImageView dgisRoadEventPhoto = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventPhoto == null) {
        break missingId;
      }

      id = R.id.dgisRoadEventPhotoIcon;
      ImageView dgisRoadEventPhotoIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dgisRoadEventPhotoIcon == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new DgisRoadEventCardBinding((ConstraintLayout) rootView, dgisRoadEventCardActions,
          dgisRoadEventCardDescription, dgisRoadEventCardLanes, dgisRoadEventCardName,
          dgisRoadEventCardPhotoBackground, dgisRoadEventCardSchedule, dgisRoadEventCardTexts,
          dgisRoadEventCardTimestampAndUser, dgisRoadEventPhoto, dgisRoadEventPhotoIcon);
    }
    // Reached only through a break. The name has the form "package:id/entry", for example
    // "ru.alneria.sdk:id/dgisRoadEventCardLanes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
