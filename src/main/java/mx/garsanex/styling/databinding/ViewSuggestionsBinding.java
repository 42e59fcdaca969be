/*
 * Gives typed access to the three child views of the view_suggestions layout: two text views and a
 * RecyclerView. The one-argument inflate delegates to the three-argument one with no parent, and
 * both end in bind, which looks up each child by id beneath the given root. A lookup that returns
 * null stops the search and becomes a NullPointerException carrying that id's resource name.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class ViewSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletsTextView;

  @NonNull
  public final RecyclerView suggestionsRecycler;

  @NonNull
  public final TextView suggestionsTitleTextView;

  private ViewSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bulletsTextView, @NonNull RecyclerView suggestionsRecycler,
      @NonNull TextView suggestionsTitleTextView) {
    this.rootView = rootView;
    this.bulletsTextView = bulletsTextView;
    this.suggestionsRecycler = suggestionsRecycler;
    this.suggestionsTitleTextView = suggestionsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated layout itself rather than the parent,
    // and the view is added to the parent afterwards. A caller passing true for attachToParent
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.view_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order bullets, recycler, title, and id holds whichever was tried last.
    // The thrown message therefore names the first one absent: a layout missing only the recycler
    // reports suggestions_recycler.
    missingId: {
      id = R.id.bullets_text_view;
      TextView bulletsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletsTextView == null) {
        break missingId;
      }

      id = R.id.suggestions_recycler;
      RecyclerView suggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecycler == null) {
        break missingId;
      }

      id = R.id.suggestions_title_text_view;
      TextView suggestionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsTitleTextView == null) {
        break missingId;
      }

      return new ViewSuggestionsBinding((LinearLayout) rootView, bulletsTextView,
          suggestionsRecycler, suggestionsTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
