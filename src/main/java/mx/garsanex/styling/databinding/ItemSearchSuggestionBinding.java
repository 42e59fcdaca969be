/*
 * Wraps the search suggestion row layout: a LinearLayout root holding a suggestion icon, a
 * suggestion text and a remove icon. Inflation creates the row, and bind checks the three children
 * in turn, stopping at the first one not found and reporting its resource name.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView removeSearchSuggestionImageView;

  public final ImageView searchSuggestionImageView;

  public final TextView searchSuggestionTextView;

  private ItemSearchSuggestionBinding(LinearLayout rootView,
      ImageView removeSearchSuggestionImageView,
      ImageView searchSuggestionImageView, TextView searchSuggestionTextView) {
    this.rootView = rootView;
    this.removeSearchSuggestionImageView = removeSearchSuggestionImageView;
    this.searchSuggestionImageView = searchSuggestionImageView;
    this.searchSuggestionTextView = searchSuggestionTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchSuggestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchSuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is added to the parent only after inflation, so the parent gives layout params
    // without a double attach; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchSuggestionBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // missing.
    missingId: {
      id = R.id.remove_search_suggestion_image_view;
      ImageView removeSearchSuggestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeSearchSuggestionImageView == null) {
        break missingId;
      }

      // Reached only if the remove icon was found; the checks run in order and stop at the first
      // missing view.
      id = R.id.search_suggestion_image_view;
      ImageView searchSuggestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionImageView == null) {
        break missingId;
      }

      id = R.id.search_suggestion_text_view;
      TextView searchSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast fails after all three children were
      // found.
      return new ItemSearchSuggestionBinding((LinearLayout) rootView,
          removeSearchSuggestionImageView, searchSuggestionImageView, searchSuggestionTextView);
    }
    // Shared failure path for all three lookups; it throws a NullPointerException whose message
    // holds the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
