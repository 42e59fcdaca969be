/*
 * Wraps the payment item layout, whose root is a PaymentView that doubles as the paymentView
 * field. inflate creates the layout, and bind checks for null and casts. The one-argument inflate
 * passes a null parent and does not attach.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.checkout.PaymentView;

public final class ItemPaymentViewBinding implements ViewBinding {
  @NonNull
  private final PaymentView rootView;

  @NonNull
  public final PaymentView paymentView;

  private ItemPaymentViewBinding(@NonNull PaymentView rootView, @NonNull PaymentView paymentView) {
    this.rootView = rootView;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public PaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view to the parent after a detached inflate avoids attaching it twice. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a PaymentView.
    PaymentView paymentView = (PaymentView) rootView;

    return new ItemPaymentViewBinding((PaymentView) rootView, paymentView);
  }
}
