/*
 * Binds the dgis_suggest_or_search_item_rtl row layout: a ConstraintLayout holding title, address
 * and distance text views plus a search icon. Either inflate overload loads that layout and passes
 * it to bind, which resolves the four children and constructs the binding. It uses the same IDs
 * and field names as DgisSuggestOrSearchItemLtrBinding, so the two differ only in which layout
 * resource they inflate.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import ru.alneria.sdk.R;

public final class DgisSuggestOrSearchItemRtlBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAddressView;

  @NonNull
  public final TextView itemDistanceView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final ImageView searchIconImageView;

  private DgisSuggestOrSearchItemRtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAddressView, @NonNull TextView itemDistanceView,
      @NonNull TextView itemTitleView, @NonNull ImageView searchIconImageView) {
    this.rootView = rootView;
    this.itemAddressView = itemAddressView;
    this.itemDistanceView = itemDistanceView;
    this.itemTitleView = itemTitleView;
    this.searchIconImageView = searchIconImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisSuggestOrSearchItemRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no container layout params; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisSuggestOrSearchItemRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The view is added by the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dgis_suggest_or_search_item_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisSuggestOrSearchItemRtlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the order address, distance, title, icon, and the first null stops
    // the search. With both title and icon missing, itemTitleView is the one reported.
    missingId: {
      id = R.id.itemAddressView;
      TextView itemAddressView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemAddressView == null) {
        break missingId;
      }

      id = R.id.itemDistanceView;
      TextView itemDistanceView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemDistanceView == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      TextView itemTitleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.searchIconImageView;
      // If a view under this ID is not an ImageView, the cast throws ClassCastException before the
      // null check runs.
      ImageView searchIconImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      // The root is cast only once all four lookups succeed; a root that is not a ConstraintLayout
      // gives ClassCastException here.
      return new DgisSuggestOrSearchItemRtlBinding((ConstraintLayout) rootView, itemAddressView,
          itemDistanceView, itemTitleView, searchIconImageView);
    }
    // The name comes from the resource table, for example "ru.alneria.sdk:id/itemTitleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
