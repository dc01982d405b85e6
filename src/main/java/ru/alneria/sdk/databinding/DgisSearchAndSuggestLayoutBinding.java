/*
 * Binds the search-and-suggest layout: a LinearLayout root holding a close button, a
 * SearchInputView, a circular progress indicator and a RecyclerView for results. Either inflate
 * overload loads the layout and passes the tree to bind. bind can also be called directly on a
 * tree inflated elsewhere. It resolves the four children in order and fails on the first one that
 * is absent.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import views.ViewFinder;

import ru.alneria.sdk.R;
import ru.alneria.sdk.directory.SearchInputView;

public final class DgisSearchAndSuggestLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dgisSearchCloseButton;

  @NonNull
  public final SearchInputView dgisSearchInputView;

  @NonNull
  public final CircularProgressIndicator dgisSearchLoadingIndicator;

  @NonNull
  public final RecyclerView dgisSearchResultsView;

  private DgisSearchAndSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton dgisSearchCloseButton,
      @NonNull SearchInputView dgisSearchInputView,
      @NonNull CircularProgressIndicator dgisSearchLoadingIndicator,
      @NonNull RecyclerView dgisSearchResultsView) {
    this.rootView = rootView;
    this.dgisSearchCloseButton = dgisSearchCloseButton;
    this.dgisSearchInputView = dgisSearchInputView;
    this.dgisSearchLoadingIndicator = dgisSearchLoadingIndicator;
    this.dgisSearchResultsView = dgisSearchResultsView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dgis_search_and_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go close button, input view, loading indicator, results list. A layout lacking both
    // the indicator and the list reports the indicator, because id still holds its value when the
    // block is left.
    missingId: {
      id = R.id.dgis_search_close_button;
      ImageButton dgisSearchCloseButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (dgisSearchCloseButton == null) {
        break missingId;
      }

      id = R.id.dgis_search_input_view;
      // The cast ties this ID to SearchInputView from the directory package; any other view type
      // under this ID fails with ClassCastException.
      SearchInputView dgisSearchInputView = (SearchInputView) ViewFinder.findChildViewById(rootView, id);
      if (dgisSearchInputView == null) {
        break missingId;
      }

      id = R.id.dgis_search_loading_indicator;
      CircularProgressIndicator dgisSearchLoadingIndicator =
          (CircularProgressIndicator) ViewFinder.findChildViewById(rootView, id);
      if (dgisSearchLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.dgis_search_results_view;
      RecyclerView dgisSearchResultsView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (dgisSearchResultsView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new DgisSearchAndSuggestLayoutBinding((LinearLayout) rootView,
          dgisSearchCloseButton, dgisSearchInputView, dgisSearchLoadingIndicator,
          dgisSearchResultsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the results list missing, the message is the fixed prefix followed by a resource name
    // ending in id/dgis_search_results_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
