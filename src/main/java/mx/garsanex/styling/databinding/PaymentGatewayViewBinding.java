/*
 * Wraps the payment_gateway_view layout, rooted at a MaterialCardView, and exposes typed
 * references to its radio button, image row, label and card. Both inflate overloads end in bind.
 * bind resolves each child once and throws if one is absent, so a returned instance never holds a
 * null view.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

public final class PaymentGatewayViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton gatewayRadioButton;

  @NonNull
  public final LinearLayout imagesLinearLayout;

  @NonNull
  public final MaterialCardView paymentCardView;

  @NonNull
  public final TextView paymentGatewayTextView;

  private PaymentGatewayViewBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton gatewayRadioButton, @NonNull LinearLayout imagesLinearLayout,
      @NonNull MaterialCardView paymentCardView, @NonNull TextView paymentGatewayTextView) {
    this.rootView = rootView;
    this.gatewayRadioButton = gatewayRadioButton;
    this.imagesLinearLayout = imagesLinearLayout;
    this.paymentCardView = paymentCardView;
    this.paymentGatewayTextView = paymentGatewayTextView;
  }

  /**
   * Narrows the interface's View return type to MaterialCardView, so callers need no cast to use
   * card methods.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentGatewayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachment off, so the root only takes layout parameters from
   * parent. addView then attaches it when attachToParent is true, and that call throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static PaymentGatewayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_gateway_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentGatewayViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // When several children are missing, only the first in this order is reported. For example,
    // with images_linear_layout absent, id still holds R.id.images_linear_layout at the break and
    // the message ends in id/images_linear_layout.
    missingId: {
      id = R.id.gateway_radio_button;
      RadioButton gatewayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gatewayRadioButton == null) {
        break missingId;
      }

      id = R.id.images_linear_layout;
      LinearLayout imagesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLinearLayout == null) {
        break missingId;
      }

      // The card needs no lookup because it is the root itself, and findChildViewById searches
      // only below the root. A root of another type fails here with ClassCastException.
      MaterialCardView paymentCardView = (MaterialCardView) rootView;

      id = R.id.payment_gateway_text_view;
      TextView paymentGatewayTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewayTextView == null) {
        break missingId;
      }

      return new PaymentGatewayViewBinding((MaterialCardView) rootView, gatewayRadioButton,
          imagesLinearLayout, paymentCardView, paymentGatewayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
