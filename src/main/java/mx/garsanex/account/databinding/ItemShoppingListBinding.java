/*
 * Maps the item_shopping_list layout, one row of a list, to typed fields: a radio button and three
 * text views on a ConstraintLayout root. inflate creates the row view and passes it to bind. bind
 * must find all four children before calling the private constructor; otherwise it throws with the
 * missing view's resource name.
 */
package mx.garsanex.account.databinding;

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

import mx.garsanex.account.R;

public final class ItemShoppingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton addRadioButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView productsAmountTextView;

  @NonNull
  public final TextView productsTextView;

  private ItemShoppingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton addRadioButton, @NonNull TextView nameTextView,
      @NonNull TextView productsAmountTextView, @NonNull TextView productsTextView) {
    this.rootView = rootView;
    this.addRadioButton = addRadioButton;
    this.nameTextView = nameTextView;
    this.productsAmountTextView = productsAmountTextView;
    this.productsTextView = productsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the result is the row root. It is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, and a null result breaks out of the block. id then
    // identifies the missing child; for example, a row lacking products_amount_text_view stops
    // here after the radio button and name view were found.
    missingId: {
      id = R.id.add_radio_button;
      RadioButton addRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addRadioButton == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.products_amount_text_view;
      TextView productsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsAmountTextView == null) {
        break missingId;
      }

      id = R.id.products_text_view;
      TextView productsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTextView == null) {
        break missingId;
      }

      // All four children are non-null at this point. The root is cast to ConstraintLayout only
      // now, so a wrong root type shows up only after every child lookup has passed.
      return new ItemShoppingListBinding((ConstraintLayout) rootView, addRadioButton, nameTextView,
          productsAmountTextView, productsTextView);
    }
    // Only a break reaches this line. The id left by the failed lookup becomes a resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
