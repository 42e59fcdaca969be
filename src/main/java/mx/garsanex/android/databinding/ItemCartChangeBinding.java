/*
 * Binds the item_cart_change layout, rooted at a ConstraintLayout, to typed fields for a changed
 * cart product: its image, name, price and a text for the change made. Callers get a binding from
 * inflate or bind. bind checks the four children in declaration order and throws a
 * NullPointerException naming the first one missing.
 */
package mx.garsanex.android.databinding;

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

import mx.garsanex.android.R;

public final class ItemCartChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView modificationPerformed;

  @NonNull
  public final ImageView modifiedCartProductImage;

  @NonNull
  public final TextView modifiedCartProductName;

  @NonNull
  public final TextView modifiedPriceTextView;

  private ItemCartChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView modificationPerformed, @NonNull ImageView modifiedCartProductImage,
      @NonNull TextView modifiedCartProductName, @NonNull TextView modifiedPriceTextView) {
    // Set only from bind once all four lookups have succeeded, so none of these fields is null.
    this.rootView = rootView;
    this.modificationPerformed = modificationPerformed;
    this.modifiedCartProductImage = modifiedCartProductImage;
    this.modifiedCartProductName = modifiedCartProductName;
    this.modifiedPriceTextView = modifiedPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not parent, and that root is what
    // bind must receive; parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_cart_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.modification_performed;
      TextView modificationPerformed = ViewBindings.findChildViewById(rootView, id);
      if (modificationPerformed == null) {
        break missingId;
      }

      id = R.id.modified_cart_product_image;
      ImageView modifiedCartProductImage = ViewBindings.findChildViewById(rootView, id);
      if (modifiedCartProductImage == null) {
        break missingId;
      }

      id = R.id.modified_cart_product_name;
      TextView modifiedCartProductName = ViewBindings.findChildViewById(rootView, id);
      if (modifiedCartProductName == null) {
        break missingId;
      }

      id = R.id.modified_price_text_view;
      TextView modifiedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (modifiedPriceTextView == null) {
        break missingId;
      }

      // Example: if modified_cart_product_name is missing, the first two lookups succeed, the
      // third breaks out and the exception names that id; this ConstraintLayout cast is never
      // reached.
      return new ItemCartChangeBinding((ConstraintLayout) rootView, modificationPerformed,
          modifiedCartProductImage, modifiedCartProductName, modifiedPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
