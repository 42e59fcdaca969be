/*
 * Holds typed references to the views of the item_department_section layout, a FrameLayout root
 * with an image child and a title text child. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind resolves each child by ID once, so later code reads the public fields instead of
 * searching the view tree again.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.android.R;

public final class ItemDepartmentSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only through bind, which has already checked that both children
   * exist before calling it.
   */
  private ItemDepartmentSectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView categoryImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attachment off, so the inflater can still build
    // layout params from parent while the returned view stays the FrameLayout root that bind
    // casts; a true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_department_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.category_image_view;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemDepartmentSectionBinding((FrameLayout) rootView, categoryImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
