/*
 * Wraps the payment-gateway item layout, whose root view is the PaymentGatewayView itself, so
 * rootView and paymentGatewayView point at one object. inflate creates the view and passes it to
 * bind, which checks for null and casts without any child lookups.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.checkout.PaymentGatewayView;

public final class ItemPaymentGatewayViewBinding implements ViewBinding {
  @NonNull
  private final PaymentGatewayView rootView;

  @NonNull
  public final PaymentGatewayView paymentGatewayView;

  private ItemPaymentGatewayViewBinding(@NonNull PaymentGatewayView rootView,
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
  public static ItemPaymentGatewayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentGatewayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after a detached inflate. If attachToParent is true and there is
    // no parent, addView fails.
    View root = inflater.inflate(R.layout.item_payment_gateway_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentGatewayViewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the @NonNull annotation does not stop a null at
    // runtime. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PaymentGatewayView paymentGatewayView = (PaymentGatewayView) rootView;

    return new ItemPaymentGatewayViewBinding((PaymentGatewayView) rootView, paymentGatewayView);
  }
}
