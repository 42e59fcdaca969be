/*
 * Holds typed references to the views of the checkout payment layout under a LinearLayout root: a
 * Compose host for a payment modal, a continue button with progress, a message view, a progress
 * bar and the payment-methods recycler. inflate creates the layout and passes it to bind, which
 * finds each child by id and returns a holder only when all five exist. Otherwise bind throws,
 * naming the first absent view. Callers can also pass an existing view straight to bind.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView checkoutPaymentModalComposeView;

  @NonNull
  public final ProgressBarButton continueButton;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ProgressBar paymentMethodProgressBar;

  @NonNull
  public final RecyclerView paymentMethodsRecycler;

  private FragmentCheckoutPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView checkoutPaymentModalComposeView,
      @NonNull ProgressBarButton continueButton, @NonNull CustomMessageView messageView,
      @NonNull ProgressBar paymentMethodProgressBar, @NonNull RecyclerView paymentMethodsRecycler) {
    this.rootView = rootView;
    this.checkoutPaymentModalComposeView = checkoutPaymentModalComposeView;
    this.continueButton = continueButton;
    this.messageView = messageView;
    this.paymentMethodProgressBar = paymentMethodProgressBar;
    this.paymentMethodsRecycler = paymentMethodsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and is added to the parent afterwards only if asked.
    // That addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is reassigned before
    // each lookup, so after a break it names the view just searched for. Example: if
    // continue_button is absent, the compose view check passes, id becomes continue_button, and
    // the later views are never looked up.
    missingId: {
      id = R.id.checkout_payment_modal_compose_view;
      ComposeView checkoutPaymentModalComposeView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentModalComposeView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.payment_method_progress_bar;
      ProgressBar paymentMethodProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodProgressBar == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler;
      RecyclerView paymentMethodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecycler == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // LinearLayout.
      return new FragmentCheckoutPaymentBinding((LinearLayout) rootView,
          checkoutPaymentModalComposeView, continueButton, messageView, paymentMethodProgressBar,
          paymentMethodsRecycler);
    }
    // The exception carries the resource name rather than the raw int, for example one ending in
    // id/payment_methods_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
