/*
 * Binds the views of the cart-item layout to typed fields so callers can reach them without
 * repeated lookups. Callers either use one of the two inflate overloads, which inflate the layout
 * and pass the root to bind, or call bind directly on a view already inflated from that layout.
 * bind looks up each required child by id and builds the binding only when all of them are found,
 * so a binding never exists with a missing view. Every field is final, so each one points at the
 * same view for the life of the binding, and getRoot returns the top FrameLayout for the caller to
 * attach or display.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.product.QuantityItemView;

public final class ItemCartBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind puts the same object here and in
   * itemShoppingCart.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bundleLabelPriceTextView;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final TextView cartMaturation;

  @NonNull
  public final TextView cartName;

  @NonNull
  public final TextView cartPrice;

  /**
   * Not a separate child: bind assigns the root view itself to this field, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout itemShoppingCart;

  @NonNull
  public final ImageView loyaltyCartTag;

  @NonNull
  public final TextView loyaltyCashbackLabelTextView;

  /**
   * A constraint helper rather than a drawn view, yet it is still required, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final Barrier loyaltyLabelBarrier;

  @NonNull
  public final TextView priceWithoutDiscountCartTextView;

  @NonNull
  public final TextView promoLabelPriceTextView;

  @NonNull
  public final QuantityItemView quantityCart;

  @NonNull
  public final LinearLayout viewBackground;

  @NonNull
  public final ConstraintLayout viewForeground;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present; all arguments are stored as given.
   */
  private ItemCartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bundleLabelPriceTextView, @NonNull ImageView cartImage,
      @NonNull TextView cartMaturation, @NonNull TextView cartName, @NonNull TextView cartPrice,
      @NonNull FrameLayout itemShoppingCart, @NonNull ImageView loyaltyCartTag,
      @NonNull TextView loyaltyCashbackLabelTextView, @NonNull Barrier loyaltyLabelBarrier,
      @NonNull TextView priceWithoutDiscountCartTextView,
      @NonNull TextView promoLabelPriceTextView, @NonNull QuantityItemView quantityCart,
      @NonNull LinearLayout viewBackground, @NonNull ConstraintLayout viewForeground) {
    this.rootView = rootView;
    this.bundleLabelPriceTextView = bundleLabelPriceTextView;
    this.cartImage = cartImage;
    this.cartMaturation = cartMaturation;
    this.cartName = cartName;
    this.cartPrice = cartPrice;
    this.itemShoppingCart = itemShoppingCart;
    this.loyaltyCartTag = loyaltyCartTag;
    this.loyaltyCashbackLabelTextView = loyaltyCashbackLabelTextView;
    this.loyaltyLabelBarrier = loyaltyLabelBarrier;
    this.priceWithoutDiscountCartTextView = priceWithoutDiscountCartTextView;
    this.promoLabelPriceTextView = promoLabelPriceTextView;
    this.quantityCart = quantityCart;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout params on the layout's root element are not resolved
    // against any container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is always
    // false here; with true, LayoutInflater would return the parent instead of the inflated root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and the caller must then supply a parent.
      parent.addView(root);
    }
    // Binding runs after any attachment, so with attachToParent true the returned binding's views
    // are already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, and reaching the end of the block means every view was found. Lookups run in a fixed
    // order, so when several views are missing the exception names the first one in that order: if
    // cart_image and cart_name are both absent, id holds cart_image's id when the break happens.
    missingId: {
      id = R.id.bundle_label_price_text_view;
      TextView bundleLabelPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleLabelPriceTextView == null) {
        break missingId;
      }

      id = R.id.cart_image;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.cart_maturation;
      TextView cartMaturation = ViewBindings.findChildViewById(rootView, id);
      if (cartMaturation == null) {
        break missingId;
      }

      id = R.id.cart_name;
      TextView cartName = ViewBindings.findChildViewById(rootView, id);
      if (cartName == null) {
        break missingId;
      }

      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      // This field has no lookup because the root itself is used, so a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view exception.
      FrameLayout itemShoppingCart = (FrameLayout) rootView;

      id = R.id.loyalty_cart_tag;
      ImageView loyaltyCartTag = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCartTag == null) {
        break missingId;
      }

      id = R.id.loyalty_cashback_label_text_view;
      TextView loyaltyCashbackLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCashbackLabelTextView == null) {
        break missingId;
      }

      id = R.id.loyalty_label_barrier;
      Barrier loyaltyLabelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabelBarrier == null) {
        break missingId;
      }

      id = R.id.price_without_discount_cart_text_view;
      TextView priceWithoutDiscountCartTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscountCartTextView == null) {
        break missingId;
      }

      id = R.id.promo_label_price_text_view;
      TextView promoLabelPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoLabelPriceTextView == null) {
        break missingId;
      }

      id = R.id.quantity_cart;
      QuantityItemView quantityCart = ViewBindings.findChildViewById(rootView, id);
      if (quantityCart == null) {
        break missingId;
      }

      id = R.id.view_background;
      LinearLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      ConstraintLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      return new ItemCartBinding((FrameLayout) rootView, bundleLabelPriceTextView, cartImage,
          cartMaturation, cartName, cartPrice, itemShoppingCart, loyaltyCartTag,
          loyaltyCashbackLabelTextView, loyaltyLabelBarrier, priceWithoutDiscountCartTextView,
          promoLabelPriceTextView, quantityCart, viewBackground, viewForeground);
    }
    // Turns the numeric id into its resource name, so the message shows a readable identifier
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
