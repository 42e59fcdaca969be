/*
 * Holds references to the views of one ordered product row, R.layout.item_order_product: a name, a
 * price, a quantity label and an image. inflate builds the layout and passes its root to bind.
 * bind looks up the four children in a fixed order and returns a binding with every field set, or
 * throws naming the first ID it could not find. The root must be a LinearLayout.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;

/**
 * A view binding class that references the views of a layout.
 * It contains required references to Views that have IDs, as well as a reference to the root View.
 */
public final class ItemOrderProductBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oderProductName;

  @NonNull
  public final TextView oderProductPrice;

  @NonNull
  public final TextView oderProductQuantityForDisplay;

  @NonNull
  public final ImageView orderProductImage;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemOrderProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oderProductName, @NonNull TextView oderProductPrice,
      @NonNull TextView oderProductQuantityForDisplay, @NonNull ImageView orderProductImage) {
    this.rootView = rootView;
    this.oderProductName = oderProductName;
    this.oderProductPrice = oderProductPrice;
    this.oderProductQuantityForDisplay = oderProductQuantityForDisplay;
    this.orderProductImage = orderProductImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with layout attributes not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout parameters but never attaches; addView below
    // does that and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.oder_product_name;
      TextView oderProductName = ViewBindings.findChildViewById(rootView, id);
      if (oderProductName == null) {
        break missingId;
      }

      id = R.id.oder_product_price;
      TextView oderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (oderProductPrice == null) {
        break missingId;
      }

      id = R.id.oder_product_quantity_for_display;
      TextView oderProductQuantityForDisplay = ViewBindings.findChildViewById(rootView, id);
      if (oderProductQuantityForDisplay == null) {
        break missingId;
      }

      // Checked last, so if both this image and oder_product_name were missing, only
      // oder_product_name would appear in the message.
      id = R.id.order_product_image;
      ImageView orderProductImage = ViewBindings.findChildViewById(rootView, id);
      if (orderProductImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemOrderProductBinding((LinearLayout) rootView, oderProductName, oderProductPrice,
          oderProductQuantityForDisplay, orderProductImage);
    }
    // For example, a missing price view yields a message ending in id/oder_product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
