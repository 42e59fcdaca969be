/*
 * Gives typed access to the legacy checkout payment layout, whose root is a LinearLayout and which
 * holds a ComposeView beside classic views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves five required children in a fixed order. It either returns an
 * instance with all of them set or throws an exception naming the first absent id.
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

public final class FragmentCheckoutPaymentLegacyBinding implements ViewBinding {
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

  private FragmentCheckoutPaymentLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView checkoutPaymentModalComposeView,
      @NonNull ProgressBarButton continueButton, @NonNull CustomMessageView messageView,
      @NonNull ProgressBar paymentMethodProgressBar,
      @NonNull RecyclerView paymentMethodsRecycler) {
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
  public static FragmentCheckoutPaymentLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-derived layout parameters, so the caller must
    // set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the returned view is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_checkout_payment_legacy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentLegacyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order of these lookups decides which id the exception names: with both message_view and
    // payment_methods_recycler absent, only message_view is reported.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all five children were found.
      return new FragmentCheckoutPaymentLegacyBinding((LinearLayout) rootView,
          checkoutPaymentModalComposeView, continueButton, messageView, paymentMethodProgressBar,
          paymentMethodsRecycler);
    }
    // Looks up the resource name for the integer id so the exception message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
