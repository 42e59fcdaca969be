/*
 * Binds the cart summary card: the badge, the discount, minimum-amount and subtotal texts, the pay
 * button and the shopping-cart image button. inflate inflates the layout, attaches it to parent
 * only when asked, and delegates to bind. bind treats the root MaterialCardView as the card and
 * then looks up six children in turn. It returns a binding only when all six are found, and
 * otherwise it throws with the name of the first one missing.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.cart.CartBadgeView;

public final class CartSummaryViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final TextView cartDiscount;

  @NonNull
  public final TextView cartMinAmount;

  @NonNull
  public final TextView cartSubtotal;

  @NonNull
  public final ProgressBarButton payButton;

  @NonNull
  public final ImageView shoppingCartButton;

  private CartSummaryViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull CartBadgeView cartBadge,
      @NonNull TextView cartDiscount, @NonNull TextView cartMinAmount,
      @NonNull TextView cartSubtotal, @NonNull ProgressBarButton payButton,
      @NonNull ImageView shoppingCartButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cartBadge = cartBadge;
    this.cartDiscount = cartDiscount;
    this.cartMinAmount = cartMinAmount;
    this.cartSubtotal = cartSubtotal;
    this.payButton = payButton;
    this.shoppingCartButton = shoppingCartButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.cart_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSummaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cardView is the root cast to MaterialCardView rather than a looked-up child, so it has no
      // id check and can never be the missing view. A root of any other type throws
      // ClassCastException before any lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cart_badge;
      // The generic findChildViewById returns the found view as CartBadgeView and PayButton as
      // ProgressBarButton. If a view with that id has a different class, the assignment throws
      // ClassCastException.
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_discount;
      TextView cartDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cartDiscount == null) {
        break missingId;
      }

      id = R.id.cart_min_amount;
      TextView cartMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (cartMinAmount == null) {
        break missingId;
      }

      id = R.id.cart_subtotal;
      TextView cartSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (cartSubtotal == null) {
        break missingId;
      }

      id = R.id.pay_button;
      ProgressBarButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.shopping_cart_button;
      ImageView shoppingCartButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartButton == null) {
        break missingId;
      }

      // rootView and cardView are the same object, stored in two fields.
      return new CartSummaryViewBinding((MaterialCardView) rootView, cardView, cartBadge,
          cartDiscount, cartMinAmount, cartSubtotal, payButton, shoppingCartButton);
    }
    // The id left in place by the last assignment is the child whose lookup failed. For example,
    // if pay_button is absent, the message names pay_button, even when shopping_cart_button is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
