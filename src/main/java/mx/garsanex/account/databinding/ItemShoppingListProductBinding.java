/*
 * Provides typed access to the item_shopping_list_product layout, one product row with an options
 * button, an image, name and price texts and a sold-out label on a ConstraintLayout root. The
 * inflate overloads produce the row view unattached and pass it to bind. bind resolves the five
 * children in order and builds the binding only if none is missing; the first absent one aborts
 * with an exception naming its id.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;

public final class ItemShoppingListProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton optionsButton;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final TextView soldOutTextView;

  private ItemShoppingListProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton optionsButton, @NonNull ImageView productImageView,
      @NonNull TextView productNameTextView, @NonNull TextView productPriceTextView,
      @NonNull TextView soldOutTextView) {
    this.rootView = rootView;
    this.optionsButton = optionsButton;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
    this.soldOutTextView = soldOutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the row root, not parent, while parent still
    // supplies layout params. The explicit addView runs only when attachToParent is true and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.item_shopping_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks go in a fixed order: options_button, product_image_view, product_name_text_view,
    // product_price_text_view, sold_out_text_view. The id is stored before each search, so a row
    // missing both the price and sold-out views reports product_price_text_view, the first
    // failure.
    missingId: {
      id = R.id.options_button;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.product_name_text_view;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.product_price_text_view;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.sold_out_text_view;
      TextView soldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTextView == null) {
        break missingId;
      }

      // This runs only after all five lookups returned views. The cast to ConstraintLayout comes
      // last, so a wrong root type fails only once every child is known to exist.
      return new ItemShoppingListProductBinding((ConstraintLayout) rootView, optionsButton,
          productImageView, productNameTextView, productPriceTextView, soldOutTextView);
    }
    // The block is left only by a break, so id holds the failing lookup's id. It is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
