/*
 * Binds the traffic control layout: a FrameLayout root with a button, a circle view, a ProgressBar
 * and a text view. Both inflate overloads route through bind, which resolves the four children in
 * order and stops at the first one missing. The root also serves as the dgisTrafficControl field,
 * so that field and getRoot return the same object.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;

import ru.alneria.sdk.R;

public final class DgisTrafficControlBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from a lookup, so it has
   * no presence check of its own.
   */
  @NonNull
  public final FrameLayout dgisTrafficControl;

  @NonNull
  public final ImageButton dgisTrafficControlButton;

  /**
   * Held as a plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View dgisTrafficControlCircle;

  @NonNull
  public final ProgressBar dgisTrafficControlLoadingIndicator;

  @NonNull
  public final TextView dgisTrafficControlText;

  private DgisTrafficControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dgisTrafficControl, @NonNull ImageButton dgisTrafficControlButton,
      @NonNull View dgisTrafficControlCircle,
      @NonNull ProgressBar dgisTrafficControlLoadingIndicator,
      @NonNull TextView dgisTrafficControlText) {
    this.rootView = rootView;
    this.dgisTrafficControl = dgisTrafficControl;
    this.dgisTrafficControlButton = dgisTrafficControlButton;
    this.dgisTrafficControlCircle = dgisTrafficControlCircle;
    this.dgisTrafficControlLoadingIndicator = dgisTrafficControlLoadingIndicator;
    this.dgisTrafficControlText = dgisTrafficControlText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisTrafficControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the control detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisTrafficControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dgis_traffic_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisTrafficControlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order of lookups: button, circle, indicator, text. If both the circle and the text are
    // missing, the circle is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException at once, before any missing child could be reported.
      FrameLayout dgisTrafficControl = (FrameLayout) rootView;

      id = R.id.dgisTrafficControlButton;
      ImageButton dgisTrafficControlButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (dgisTrafficControlButton == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlCircle;
      View dgisTrafficControlCircle = ViewFinder.findChildViewById(rootView, id);
      if (dgisTrafficControlCircle == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlLoadingIndicator;
      ProgressBar dgisTrafficControlLoadingIndicator =
          (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (dgisTrafficControlLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlText;
      TextView dgisTrafficControlText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dgisTrafficControlText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as dgisTrafficControl.
      return new DgisTrafficControlBinding((FrameLayout) rootView, dgisTrafficControl,
          dgisTrafficControlButton, dgisTrafficControlCircle, dgisTrafficControlLoadingIndicator,
          dgisTrafficControlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
