/*
 * Binds the zoom control, a LinearLayout root holding zoom-in and zoom-out ImageButtons. Both
 * inflate overloads end in bind, which finds the two buttons in that order and throws
 * NullPointerException naming the first one missing.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;

import ru.alneria.sdk.R;

public final class DgisZoomControlBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dgisZoomIn;

  @NonNull
  public final ImageButton dgisZoomOut;

  private DgisZoomControlBinding(@NonNull LinearLayout rootView, @NonNull ImageButton dgisZoomIn,
      @NonNull ImageButton dgisZoomOut) {
    this.rootView = rootView;
    this.dgisZoomIn = dgisZoomIn;
    this.dgisZoomOut = dgisZoomOut;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisZoomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the control comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisZoomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dgis_zoom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisZoomControlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Zoom-in is looked up first, so with both buttons absent the message ends in id/dgis_zoom_in.
    missingId: {
      id = R.id.dgis_zoom_in;
      ImageButton dgisZoomIn = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (dgisZoomIn == null) {
        break missingId;
      }

      id = R.id.dgis_zoom_out;
      ImageButton dgisZoomOut = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (dgisZoomOut == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups; a wrong root type throws ClassCastException
      // here.
      return new DgisZoomControlBinding((LinearLayout) rootView, dgisZoomIn, dgisZoomOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
