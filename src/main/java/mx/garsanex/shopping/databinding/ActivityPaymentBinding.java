/*
 * Binds the payment layout's toolbar and frame container to typed fields. inflate loads
 * R.layout.activity_payment, optionally attaches it and hands it to bind. bind looks up the two
 * child IDs in order and either returns a full binding with a LinearLayout root or throws.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout paymentFrameContainer;

  @NonNull
  public final Toolbar paymentToolbar;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout paymentFrameContainer, @NonNull Toolbar paymentToolbar) {
    this.rootView = rootView;
    this.paymentFrameContainer = paymentFrameContainer;
    this.paymentToolbar = paymentToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so passing attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If payment_frame_container is missing, id still holds R.id.payment_frame_container when the
    // block exits, and the toolbar is never looked up.
    missingId: {
      id = R.id.payment_frame_container;
      FrameLayout paymentFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrameContainer == null) {
        break missingId;
      }

      id = R.id.payment_toolbar;
      Toolbar paymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentToolbar == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPaymentBinding((LinearLayout) rootView, paymentFrameContainer,
          paymentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name rather than the raw integer, so the failing view can be
    // identified from the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
