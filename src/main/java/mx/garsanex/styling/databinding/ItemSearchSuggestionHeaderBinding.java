/*
 * Wraps the search suggestion header layout, whose whole tree is a single TextView serving as both
 * root and title. Inflation creates it, and bind checks for null and casts the view, with no child
 * lookups.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mx.garsanex.styling.R;

public final class ItemSearchSuggestionHeaderBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView titleHeaderTextView;

  private ItemSearchSuggestionHeaderBinding(TextView rootView,
      TextView titleHeaderTextView) {
    this.rootView = rootView;
    this.titleHeaderTextView = titleHeaderTextView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemSearchSuggestionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchSuggestionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent only on request; parent must be non-null
    // then.
    View root = inflater.inflate(R.layout.item_search_suggestion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchSuggestionHeaderBinding bind(View rootView) {
    // Without child lookups, a null root is the one failure checked here, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so the cast fails if the layout's root is not a TextView.
    TextView titleHeaderTextView = (TextView) rootView;
    return new ItemSearchSuggestionHeaderBinding((TextView) rootView, titleHeaderTextView);
  }
}
