/*
 * Binds the item_cart_legacy cart row, rooted at a FrameLayout, to typed fields for its product
 * details, price and label texts, a quantity control and two layered layouts. inflate builds the
 * view and delegates to bind. bind looks up each required child in order and builds the binding
 * only if all exist. The root itself is exposed twice, through getRoot and as itemShoppingCart. A
 * missing child ends in a NullPointerException naming the first absent id.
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

public final class ItemCartLegacyBinding implements ViewBinding {
  /**
   * The same FrameLayout as itemShoppingCart, because both come from the one root passed to bind.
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

  @NonNull
  public final FrameLayout itemShoppingCart;

  @NonNull
  public final ImageView loyaltyCartTag;

  @NonNull
  public final TextView loyaltyCashbackLabelTextView;

  /**
   * A Barrier is a ConstraintLayout helper view, yet bind still requires one under
   * loyalty_label_barrier like any visible child.
   */
  @NonNull
  public final Barrier loyaltyLabelBarrier;

  @NonNull
  public final TextView priceWithoutDiscountCartTextView;

  @NonNull
  public final TextView promoLabelPriceTextView;

  /**
   * bind only checks that a view with id quantity_cart exists; assigning it to this type throws
   * ClassCastException if that view is of another class.
   */
  @NonNull
  public final QuantityItemView quantityCart;

  @NonNull
  public final LinearLayout viewBackground;

  @NonNull
  public final ConstraintLayout viewForeground;

  private ItemCartLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bundleLabelPriceTextView, @NonNull ImageView cartImage,
      @NonNull TextView cartMaturation, @NonNull TextView cartName, @NonNull TextView cartPrice,
      @NonNull FrameLayout itemShoppingCart, @NonNull ImageView loyaltyCartTag,
      @NonNull TextView loyaltyCashbackLabelTextView, @NonNull Barrier loyaltyLabelBarrier,
      @NonNull TextView priceWithoutDiscountCartTextView,
      @NonNull TextView promoLabelPriceTextView, @NonNull QuantityItemView quantityCart,
      @NonNull LinearLayout viewBackground, @NonNull ConstraintLayout viewForeground) {
    // Reached only from bind after all thirteen child lookups returned non-null.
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
  public static ItemCartLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated row, not parent, is returned because attachToRoot is false, so bind gets the
    // FrameLayout it casts; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns every null lookup into a jump past the constructor to the throw, so
    // no partially filled binding is ever built.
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

      // Taken by cast, not lookup, since findChildViewById searches only below rootView; a root
      // that is not a FrameLayout throws ClassCastException here, after the first five lookups
      // pass and before the loyalty lookups.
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

      // rootView is cast to FrameLayout a second time here; it already passed the cast above, so
      // this one cannot fail.
      return new ItemCartLegacyBinding((FrameLayout) rootView, bundleLabelPriceTextView, cartImage,
          cartMaturation, cartName, cartPrice, itemShoppingCart, loyaltyCartTag,
          loyaltyCashbackLabelTextView, loyaltyLabelBarrier, priceWithoutDiscountCartTextView,
          promoLabelPriceTextView, quantityCart, viewBackground, viewForeground);
    }
    // Example: with loyalty_cart_tag absent, the five lookups before it and the root cast succeed,
    // id is set to R.id.loyalty_cart_tag, the break lands here and the message ends in
    // id/loyalty_cart_tag; later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
