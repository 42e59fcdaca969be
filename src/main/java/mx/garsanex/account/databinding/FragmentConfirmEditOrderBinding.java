/*
 * Binds the fragment_confirm_edit_order layout, rooted in a ConstraintLayout, to typed references
 * for its nine child views: two material buttons, a progress bar, an image view and five text
 * views. The inflate overloads inflate without attaching, optionally add the root to a parent,
 * then hand it to bind. bind looks up each view by id in field order and builds the binding only
 * if all nine exist. A missing view ends bind with an exception naming its resource id, so callers
 * never see a binding with a null field.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.account.R;

public final class FragmentConfirmEditOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptedPaymentMethodsTextView;

  /**
   * cancelEditOrderButton and confirmEditOrderButton share the MaterialButton type, so a layout
   * that swaps their two ids still binds without error; only the ids tell them apart.
   */
  @NonNull
  public final MaterialButton cancelEditOrderButton;

  @NonNull
  public final MaterialButton confirmEditOrderButton;

  @NonNull
  public final ProgressBar editOrderProgressBar;

  @NonNull
  public final TextView paymentMethodDescriptionTextView;

  @NonNull
  public final ImageView selectedPaymentMethodImageView;

  @NonNull
  public final TextView selectedPaymentMethodTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView warningTextView;

  /**
   * Private; each argument is a view bind has already found under the same root.
   */
  private FragmentConfirmEditOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedPaymentMethodsTextView,
      @NonNull MaterialButton cancelEditOrderButton,
      @NonNull MaterialButton confirmEditOrderButton, @NonNull ProgressBar editOrderProgressBar,
      @NonNull TextView paymentMethodDescriptionTextView,
      @NonNull ImageView selectedPaymentMethodImageView,
      @NonNull TextView selectedPaymentMethodTextView, @NonNull TextView titleTextView,
      @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.acceptedPaymentMethodsTextView = acceptedPaymentMethodsTextView;
    this.cancelEditOrderButton = cancelEditOrderButton;
    this.confirmEditOrderButton = confirmEditOrderButton;
    this.editOrderProgressBar = editOrderProgressBar;
    this.paymentMethodDescriptionTextView = paymentMethodDescriptionTextView;
    this.selectedPaymentMethodImageView = selectedPaymentMethodImageView;
    this.selectedPaymentMethodTextView = selectedPaymentMethodTextView;
    this.titleTextView = titleTextView;
    this.warningTextView = warningTextView;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even with a parent lets the inflater apply that parent's layout params to the
    // root without adding it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEditOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // With a layout lacking edit_order_progress_bar, the first three lookups succeed, id is then
    // set to R.id.edit_order_progress_bar, its null check breaks out, and the five views after it
    // are never searched.
    missingId: {
      id = R.id.accepted_payment_methods_text_view;
      TextView acceptedPaymentMethodsTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptedPaymentMethodsTextView == null) {
        break missingId;
      }

      id = R.id.cancel_edit_order_button;
      MaterialButton cancelEditOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditOrderButton == null) {
        break missingId;
      }

      id = R.id.confirm_edit_order_button;
      MaterialButton confirmEditOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditOrderButton == null) {
        break missingId;
      }

      id = R.id.edit_order_progress_bar;
      ProgressBar editOrderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editOrderProgressBar == null) {
        break missingId;
      }

      id = R.id.payment_method_description_text_view;
      TextView paymentMethodDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.selected_payment_method_image_view;
      ImageView selectedPaymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.selected_payment_method_text_view;
      TextView selectedPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.warning_text_view;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout throws ClassCastException here, after all nine
      // lookups have passed.
      return new FragmentConfirmEditOrderBinding((ConstraintLayout) rootView,
          acceptedPaymentMethodsTextView, cancelEditOrderButton, confirmEditOrderButton,
          editOrderProgressBar, paymentMethodDescriptionTextView, selectedPaymentMethodImageView,
          selectedPaymentMethodTextView, titleTextView, warningTextView);
    }
    // getResourceName gives the package:id/name string, so the message carries the view's name
    // rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
