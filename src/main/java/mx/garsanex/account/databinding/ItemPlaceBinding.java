/*
 * Holds references to the views of one place row, R.layout.item_place: name, person, phone and
 * place labels and a delete image. inflate builds the layout and passes its root to bind. bind
 * looks up the five children in a fixed order and returns a binding with every field set, or
 * throws naming the first ID it could not find. The root must be a ConstraintLayout.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;

/**
 * A view binding class that references the views of a layout.
 * It contains required references to Views that have IDs, as well as a reference to the root View.
 */
public final class ItemPlaceBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView personTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView placeTextView;

  /**
   * Private, so instances come only from bind, after all five required views have been found.
   */
  private ItemPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull TextView nameTextView,
      @NonNull TextView personTextView, @NonNull TextView phoneTextView,
      @NonNull TextView placeTextView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.nameTextView = nameTextView;
    this.personTextView = personTextView;
    this.phoneTextView = phoneTextView;
    this.placeTextView = placeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout attributes unresolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in this call so that attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.delete_image_view;
      // findChildViewById returns null when no view under the root has this ID, which is what
      // triggers the break.
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.person_text_view;
      TextView personTextView = ViewBindings.findChildViewById(rootView, id);
      if (personTextView == null) {
        break missingId;
      }

      id = R.id.phone_text_view;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // Checked last: if this view and phone_text_view were both missing, only phone_text_view
      // would be reported.
      id = R.id.place_text_view;
      TextView placeTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only runs
      // once every lookup has succeeded.
      return new ItemPlaceBinding((ConstraintLayout) rootView, deleteImageView, nameTextView,
          personTextView, phoneTextView, placeTextView);
    }
    // For example, a missing person view gives a message ending in id/person_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
