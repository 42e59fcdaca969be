/*
 * Binds a layout whose single view, a PaymentView, is the root, so getRoot and paymentView return
 * one object. Inflation goes through bind, which checks for null and casts without any id lookup.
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
import mx.garsanex.styling.widget.checkout.PaymentView;

public final class ItemPaymentViewLegacyBinding implements ViewBinding {
  @NonNull
  private final PaymentView rootView;

  @NonNull
  public final PaymentView paymentView;

  private ItemPaymentViewLegacyBinding(@NonNull PaymentView rootView,
      @NonNull PaymentView paymentView) {
    this.rootView = rootView;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public PaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentViewLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentViewLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_view_legacy, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentViewLegacyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type fails here with ClassCastException.
    PaymentView paymentView = (PaymentView) rootView;

    return new ItemPaymentViewLegacyBinding((PaymentView) rootView, paymentView);
  }
}
