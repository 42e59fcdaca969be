/*
 * Holds typed references for R.layout.item_checkout_place, a ConstraintLayout root with four
 * TextViews and a RadioButton. bind finds them in the order name, person, phone, place, radio
 * button and hands them to the private constructor. A missing view aborts the build with the
 * resource name of its id. Every field is final and set once, so an object always refers to the
 * tree it was bound to.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class ItemCheckoutPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView personTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView placeTextView;

  /**
   * Only the button itself is exposed. This object does not group it with the radio buttons of any
   * other instance.
   */
  @NonNull
  public final RadioButton selectRadioButton;

  private ItemCheckoutPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView personTextView,
      @NonNull TextView phoneTextView, @NonNull TextView placeTextView,
      @NonNull RadioButton selectRadioButton) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.personTextView = personTextView;
    this.phoneTextView = phoneTextView;
    this.placeTextView = placeTextView;
    this.selectRadioButton = selectRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the type of layout params. Attaching happens below, so the returned
    // root is the item's own root.
    View root = inflater.inflate(R.layout.item_checkout_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to parent if bind then throws.
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several views are missing, and
      // name_text_view is checked first.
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

      id = R.id.place_text_view;
      TextView placeTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTextView == null) {
        break missingId;
      }

      id = R.id.select_radio_button;
      RadioButton selectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioButton == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemCheckoutPlaceBinding((ConstraintLayout) rootView, nameTextView, personTextView,
          phoneTextView, placeTextView, selectRadioButton);
    }
    // For example, a missing select_radio_button gives a message ending in
    // "id/select_radio_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
