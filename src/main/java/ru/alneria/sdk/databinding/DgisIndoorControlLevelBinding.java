/*
 * Binds the dgis_indoor_control_level layout, rooted in a FrameLayout, to an ImageView mark and a
 * TextView. inflate loads the layout and calls bind, which looks up the mark first and the text
 * view second, building the instance only when both are found and otherwise throwing a
 * NullPointerException that names the missing id.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewLookup;

import ru.alneria.sdk.R;

public final class DgisIndoorControlLevelBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dgisIndoorControlLevelMark;

  @NonNull
  public final TextView dgisIndoorControlLevelTextView;

  private DgisIndoorControlLevelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dgisIndoorControlLevelMark,
      @NonNull TextView dgisIndoorControlLevelTextView) {
    this.rootView = rootView;
    this.dgisIndoorControlLevelMark = dgisIndoorControlLevelMark;
    this.dgisIndoorControlLevelTextView = dgisIndoorControlLevelTextView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisIndoorControlLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisIndoorControlLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only sets layout params; attachToParent true
    // adds the view below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dgis_indoor_control_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisIndoorControlLevelBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the id that failed: if the mark is missing,
    // the message names it even when the text view is also missing, because the text view is never
    // looked up.
    int id;
    missingId: {
      id = R.id.dgisIndoorControlLevelMark;
      ImageView dgisIndoorControlLevelMark = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (dgisIndoorControlLevelMark == null) {
        break missingId;
      }

      id = R.id.dgisIndoorControlLevelTextView;
      TextView dgisIndoorControlLevelTextView = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (dgisIndoorControlLevelTextView == null) {
        break missingId;
      }

      return new DgisIndoorControlLevelBinding((FrameLayout) rootView, dgisIndoorControlLevelMark,
          dgisIndoorControlLevelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
