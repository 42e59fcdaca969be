/*
 * Wraps the payment_view layout, whose MaterialCardView root holds an image, a radio button and a
 * label, and exposes each as a typed field. inflate builds the hierarchy and passes its root to
 * bind. bind can also be called directly on a root inflated elsewhere. It checks the three
 * children in a fixed order and returns only when all are found.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

public final class PaymentViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final MaterialCardView paymentCardView;

  @NonNull
  public final ImageView paymentImageView;

  @NonNull
  public final RadioButton paymentRadioButton;

  @NonNull
  public final TextView paymentTextView;

  private PaymentViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView paymentCardView, @NonNull ImageView paymentImageView,
      @NonNull RadioButton paymentRadioButton, @NonNull TextView paymentTextView) {
    this.rootView = rootView;
    this.paymentCardView = paymentCardView;
    this.paymentImageView = paymentImageView;
    this.paymentRadioButton = paymentRadioButton;
    this.paymentTextView = paymentTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the root detached while still using parent for its layout
   * parameters. The addView call afterwards is the only attachment path, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even when every child is present.
      MaterialCardView paymentCardView = (MaterialCardView) rootView;

      id = R.id.payment_image_view;
      ImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.payment_radio_button;
      RadioButton paymentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioButton == null) {
        break missingId;
      }

      id = R.id.payment_text_view;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      return new PaymentViewBinding((MaterialCardView) rootView, paymentCardView, paymentImageView,
          paymentRadioButton, paymentTextView);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
