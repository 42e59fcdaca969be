/*
 * Holds the views of an address row, a radio button and two text views under a ConstraintLayout
 * root, as typed fields. Each inflate method finishes in bind, which resolves every child and
 * builds the instance only when none is missing; otherwise it throws, naming the first absent id.
 */
package mx.garsanex.android.databinding;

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

import mx.garsanex.android.R;

public final class ItemZipcodeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton addressRadioButton;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView nameAddressTextView;

  private ItemZipcodeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton addressRadioButton, @NonNull TextView addressTextView,
      @NonNull TextView nameAddressTextView) {
    this.rootView = rootView;
    this.addressRadioButton = addressRadioButton;
    this.addressTextView = addressTextView;
    this.nameAddressTextView = nameAddressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZipcodeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipcodeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row's own root, so bind can
    // check its children, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_zipcode_address, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZipcodeAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The radio button is looked up first, so it is the id reported when several views are
      // absent.
      id = R.id.address_radio_button;
      RadioButton addressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioButton == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.name_address_text_view;
      TextView nameAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameAddressTextView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemZipcodeAddressBinding((ConstraintLayout) rootView, addressRadioButton,
          addressTextView, nameAddressTextView);
    }
    // Only reached by a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
