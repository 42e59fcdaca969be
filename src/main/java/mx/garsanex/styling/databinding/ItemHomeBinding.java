/*
 * Binds the home section item: a ConstraintLayout root with a RecyclerView, a "see more" text and
 * a title text. The inflate overloads produce the root and pass it to bind. bind looks up the
 * recycler, then the see-more text, then the title. It casts the root on success and throws a
 * NullPointerException naming the first missing id on failure.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView seeMoreTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemsRecycler,
      @NonNull TextView seeMoreTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.itemsRecycler = itemsRecycler;
    this.seeMoreTextView = seeMoreTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false, so the item is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; parent only gives it layout params.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.items_recycler;
      // The recycler is looked up first, so its id is reported whenever it is absent, even if the
      // other two views are also missing.
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.see_more_text_view;
      TextView seeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      // title_text_view is also used by the expandable layout; the lookup is scoped to this
      // rootView, so it returns this item's title.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found.
      return new ItemHomeBinding((ConstraintLayout) rootView, itemsRecycler, seeMoreTextView,
          titleTextView);
    }
    // If the recycler and see-more text exist but the title does not, id is R.id.title_text_view
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
