/*
 * Binds a checkout payment row layout whose root is a LinearLayout holding a name TextView and a
 * MaterialRadioButton, and exposes both views as fields. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id and fails fast if either one is absent.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import mx.garsanex.shopping.R;

public final class ItemCheckoutPaymentLegacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentMethodName;

  @NonNull
  public final MaterialRadioButton paymentRadioButton;

  private ItemCheckoutPaymentLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentMethodName, @NonNull MaterialRadioButton paymentRadioButton) {
    this.rootView = rootView;
    this.paymentMethodName = paymentMethodName;
    this.paymentRadioButton = paymentRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutPaymentLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutPaymentLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false lets the root take layout params from the
    // parent, but leaves adding it to the parent to the next step.
    View root = inflater.inflate(R.layout.item_checkout_payment_legacy, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutPaymentLegacyBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.payment_method_name;
      TextView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }

      id = R.id.payment_radio_button;
      MaterialRadioButton paymentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemCheckoutPaymentLegacyBinding((LinearLayout) rootView, paymentMethodName,
          paymentRadioButton);
    }
    // This line is reached only through a break. For example, if the name view is found but the
    // radio button is not, id holds payment_radio_button and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
