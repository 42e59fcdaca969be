/*
 * Wraps a layout whose only view is its root, a PaymentGatewayView, so getRoot and
 * paymentGatewayView return the same object. inflate loads the layout and, when asked, adds it to
 * the parent before handing the root to bind, which does no child lookup.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.checkout.PaymentGatewayView;

public final class ItemPaymentGatewayViewLegacyBinding implements ViewBinding {
  @NonNull
  private final PaymentGatewayView rootView;

  @NonNull
  public final PaymentGatewayView paymentGatewayView;

  private ItemPaymentGatewayViewLegacyBinding(@NonNull PaymentGatewayView rootView,
      @NonNull PaymentGatewayView paymentGatewayView) {
    this.rootView = rootView;
    this.paymentGatewayView = paymentGatewayView;
  }

  @Override
  @NonNull
  public PaymentGatewayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentGatewayViewLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentGatewayViewLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_gateway_view_legacy, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentGatewayViewLegacyBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView before the cast; a non-null
    // view that is not a PaymentGatewayView fails with ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");

    PaymentGatewayView paymentGatewayView = (PaymentGatewayView) rootView;

    return new ItemPaymentGatewayViewLegacyBinding((PaymentGatewayView) rootView,
        paymentGatewayView);
  }
}
