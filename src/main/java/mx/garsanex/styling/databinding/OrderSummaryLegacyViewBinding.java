/*
 * Binds the order summary layout, a ConstraintLayout root with twenty-four required TextViews and
 * one WalletCashbackLegacyView. inflate expands R.layout.order_summary_legacy_view and passes the
 * root to bind. bind looks up each child by ID in a fixed order, stopping at the first that is
 * absent and throwing with that ID's resource name. On success every view reference is stored once
 * in the private constructor, so callers read the public final fields directly instead of
 * searching the tree again. The binding keeps no other state.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.loyalty.cashback.WalletCashbackLegacyView;

@SuppressWarnings("StaticFieldLeak")
public final class OrderSummaryLegacyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated or given root to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that must
   * succeed, so none is null after construction.
   */
  @NonNull
  public final TextView discountCouponAmountTextView;

  @NonNull
  public final TextView discountCouponDescriptionTextView;

  @NonNull
  public final TextView discountPromotionsAmountTextView;

  @NonNull
  public final TextView discountPromotionsDescriptionTextView;

  @NonNull
  public final TextView discountsTextView;

  @NonNull
  public final TextView orderSummary;

  @NonNull
  public final TextView paymentMethodDescriptionTextView;

  @NonNull
  public final TextView paymentMethodTextView;

  @NonNull
  public final TextView quantityDiscountAmountTextView;

  @NonNull
  public final TextView quantityDiscountDescriptionTextView;

  @NonNull
  public final TextView shippingCostAmountTextView;

  @NonNull
  public final TextView shippingCostDescriptionTextView;

  @NonNull
  public final TextView shippingDiscountAmountTextView;

  @NonNull
  public final TextView shippingDiscountDescriptionTextView;

  @NonNull
  public final TextView shippingDiscountFreeTextView;

  @NonNull
  public final TextView shippingFreeTextView;

  @NonNull
  public final TextView subtotalAmountTextView;

  @NonNull
  public final TextView subtotalDescriptionTextView;

  @NonNull
  public final TextView taxesAmountTextView;

  @NonNull
  public final TextView taxesDescriptionTextView;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalDescriptionTextView;

  @NonNull
  public final TextView walletBalanceAmountTextView;

  @NonNull
  public final TextView walletBalanceDescriptionTextView;

  /**
   * The only child that is not a TextView. bind asks ViewBindings for this type, so a view with
   * that ID of another class throws ClassCastException.
   */
  @NonNull
  public final WalletCashbackLegacyView walletCashbackLegacyView;

  /**
   * Private, so bind is the only way in. Parameter order must match the argument order in bind,
   * since many neighbouring parameters share the TextView type and a swap would still compile.
   */
  private OrderSummaryLegacyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountCouponAmountTextView,
      @NonNull TextView discountCouponDescriptionTextView,
      @NonNull TextView discountPromotionsAmountTextView,
      @NonNull TextView discountPromotionsDescriptionTextView,
      @NonNull TextView discountsTextView, @NonNull TextView orderSummary,
      @NonNull TextView paymentMethodDescriptionTextView,
      @NonNull TextView paymentMethodTextView,
      @NonNull TextView quantityDiscountAmountTextView,
      @NonNull TextView quantityDiscountDescriptionTextView,
      @NonNull TextView shippingCostAmountTextView,
      @NonNull TextView shippingCostDescriptionTextView,
      @NonNull TextView shippingDiscountAmountTextView,
      @NonNull TextView shippingDiscountDescriptionTextView,
      @NonNull TextView shippingDiscountFreeTextView, @NonNull TextView shippingFreeTextView,
      @NonNull TextView subtotalAmountTextView,
      @NonNull TextView subtotalDescriptionTextView, @NonNull TextView taxesAmountTextView,
      @NonNull TextView taxesDescriptionTextView, @NonNull TextView totalAmountTextView,
      @NonNull TextView totalDescriptionTextView,
      @NonNull TextView walletBalanceAmountTextView,
      @NonNull TextView walletBalanceDescriptionTextView,
      @NonNull WalletCashbackLegacyView walletCashbackLegacyView) {
    this.rootView = rootView;
    this.discountCouponAmountTextView = discountCouponAmountTextView;
    this.discountCouponDescriptionTextView = discountCouponDescriptionTextView;
    this.discountPromotionsAmountTextView = discountPromotionsAmountTextView;
    this.discountPromotionsDescriptionTextView = discountPromotionsDescriptionTextView;
    this.discountsTextView = discountsTextView;
    this.orderSummary = orderSummary;
    this.paymentMethodDescriptionTextView = paymentMethodDescriptionTextView;
    this.paymentMethodTextView = paymentMethodTextView;
    this.quantityDiscountAmountTextView = quantityDiscountAmountTextView;
    this.quantityDiscountDescriptionTextView = quantityDiscountDescriptionTextView;
    this.shippingCostAmountTextView = shippingCostAmountTextView;
    this.shippingCostDescriptionTextView = shippingCostDescriptionTextView;
    this.shippingDiscountAmountTextView = shippingDiscountAmountTextView;
    this.shippingDiscountDescriptionTextView = shippingDiscountDescriptionTextView;
    this.shippingDiscountFreeTextView = shippingDiscountFreeTextView;
    this.shippingFreeTextView = shippingFreeTextView;
    this.subtotalAmountTextView = subtotalAmountTextView;
    this.subtotalDescriptionTextView = subtotalDescriptionTextView;
    this.taxesAmountTextView = taxesAmountTextView;
    this.taxesDescriptionTextView = taxesDescriptionTextView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalDescriptionTextView = totalDescriptionTextView;
    this.walletBalanceAmountTextView = walletBalanceAmountTextView;
    this.walletBalanceDescriptionTextView = walletBalanceDescriptionTextView;
    this.walletCashbackLegacyView = walletCashbackLegacyView;
  }

  /**
   * Narrowed to ConstraintLayout, so callers get the root's type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static OrderSummaryLegacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryLegacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching is done separately below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_summary_legacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root view, not only freshly inflated ones. It needs a ConstraintLayout root that
   * holds all twenty-five IDs below, and throws NullPointerException for the first one absent.
   */
  @NonNull
  public static OrderSummaryLegacyViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      // The ID is stored in id before each search so that, after a break, the code below the block
      // knows which lookup failed.
      id = R.id.discount_coupon_amount_text_view;
      // ViewBindings returns the type the variable asks for, so a view with this ID that is not a
      // TextView throws ClassCastException rather than breaking.
      TextView discountCouponAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountCouponAmountTextView == null) {
        break missingId;
      }

      id = R.id.discount_coupon_description_text_view;
      TextView discountCouponDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountCouponDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.discount_promotions_amount_text_view;
      TextView discountPromotionsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPromotionsAmountTextView == null) {
        break missingId;
      }

      id = R.id.discount_promotions_description_text_view;
      TextView discountPromotionsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPromotionsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.discounts_text_view;
      TextView discountsTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountsTextView == null) {
        break missingId;
      }

      id = R.id.order_summary;
      TextView orderSummary = ViewBindings.findChildViewById(rootView, id);
      if (orderSummary == null) {
        break missingId;
      }

      // Every lookup searches the tree under rootView again, so binding costs one tree search per
      // field. Doing it once here spares callers from repeating findViewById.
      id = R.id.payment_method_description_text_view;
      TextView paymentMethodDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.payment_method_text_view;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      // Order decides the reported ID. If quantity_discount_amount_text_view and
      // taxes_amount_text_view are both absent, this check breaks first and the taxes view is
      // never searched for.
      id = R.id.quantity_discount_amount_text_view;
      TextView quantityDiscountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityDiscountAmountTextView == null) {
        break missingId;
      }

      id = R.id.quantity_discount_description_text_view;
      TextView quantityDiscountDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityDiscountDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_amount_text_view;
      TextView shippingCostAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostAmountTextView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_description_text_view;
      TextView shippingCostDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.shipping_discount_amount_text_view;
      TextView shippingDiscountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountAmountTextView == null) {
        break missingId;
      }

      id = R.id.shipping_discount_description_text_view;
      TextView shippingDiscountDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountDescriptionTextView == null) {
        break missingId;
      }

      // shipping_discount_free_text_view and shipping_free_text_view are separate required IDs, so
      // a layout with only one of them fails here or at the next check.
      id = R.id.shipping_discount_free_text_view;
      TextView shippingDiscountFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountFreeTextView == null) {
        break missingId;
      }

      id = R.id.shipping_free_text_view;
      TextView shippingFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeTextView == null) {
        break missingId;
      }

      // If the layout drops subtotal_description_text_view but keeps subtotal_amount_text_view,
      // the amount passes here and the description check below throws naming
      // subtotal_description_text_view.
      id = R.id.subtotal_amount_text_view;
      TextView subtotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalAmountTextView == null) {
        break missingId;
      }

      id = R.id.subtotal_description_text_view;
      TextView subtotalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.taxes_amount_text_view;
      TextView taxesAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxesAmountTextView == null) {
        break missingId;
      }

      id = R.id.taxes_description_text_view;
      TextView taxesDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxesDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.total_amount_text_view;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.total_description_text_view;
      TextView totalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDescriptionTextView == null) {
        break missingId;
      }

      // id is reassigned before every check, so the value left in id after a break is the one that
      // failed. Moving an assignment after its search would make the message name the previous
      // view.
      id = R.id.wallet_balance_amount_text_view;
      TextView walletBalanceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceAmountTextView == null) {
        break missingId;
      }

      id = R.id.wallet_balance_description_text_view;
      TextView walletBalanceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceDescriptionTextView == null) {
        break missingId;
      }

      // Last lookup: reaching it means all twenty-four TextViews were found, so a failure here
      // reports wallet_cashback_legacy_view.
      id = R.id.wallet_cashback_legacy_view;
      WalletCashbackLegacyView walletCashbackLegacyView = ViewBindings.findChildViewById(rootView, id);
      if (walletCashbackLegacyView == null) {
        break missingId;
      }

      // All twenty-five lookups succeeded. The root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new OrderSummaryLegacyViewBinding((ConstraintLayout) rootView,
          discountCouponAmountTextView, discountCouponDescriptionTextView,
          discountPromotionsAmountTextView, discountPromotionsDescriptionTextView,
          discountsTextView, orderSummary, paymentMethodDescriptionTextView, paymentMethodTextView,
          quantityDiscountAmountTextView, quantityDiscountDescriptionTextView,
          shippingCostAmountTextView, shippingCostDescriptionTextView,
          shippingDiscountAmountTextView, shippingDiscountDescriptionTextView,
          shippingDiscountFreeTextView, shippingFreeTextView, subtotalAmountTextView,
          subtotalDescriptionTextView, taxesAmountTextView, taxesDescriptionTextView,
          totalAmountTextView, totalDescriptionTextView, walletBalanceAmountTextView,
          walletBalanceDescriptionTextView, walletCashbackLegacyView);
    }
    // Reached only through a break, with id holding the first missing ID; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not an inflation error, so the failure surfaces
    // wherever bind or inflate is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
