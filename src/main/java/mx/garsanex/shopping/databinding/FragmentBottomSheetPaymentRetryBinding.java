/*
 * Binds the payment retry bottom sheet layout, whose LinearLayout root holds a progress button, a
 * material button, a material radio button and four text views. inflate builds the tree and passes
 * its root to bind, which looks up the seven children by id in field order and takes the dialog
 * container straight from the root. When every lookup succeeds, bind returns a binding with all
 * eight views plus the root. The first lookup that returns null stops the search, and a
 * NullPointerException naming that view's resource is thrown.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentBottomSheetPaymentRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBarButton from the styling package, so the view under continue_button must be
   * that class or a subclass.
   */
  @NonNull
  public final ProgressBarButton continueButton;

  @NonNull
  public final TextView continueWithTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout dialogContainer;

  /**
   * Holds a MaterialButton, so the view under other_method_text_view must be a button of that
   * class, not a plain TextView.
   */
  @NonNull
  public final MaterialButton otherMethodTextView;

  @NonNull
  public final TextView paymentNotProcessedTextView;

  @NonNull
  public final TextView paymentOnDeliveryTextView;

  @NonNull
  public final MaterialRadioButton paymentRadioButton;

  private FragmentBottomSheetPaymentRetryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarButton continueButton, @NonNull TextView continueWithTextView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout dialogContainer,
      @NonNull MaterialButton otherMethodTextView, @NonNull TextView paymentNotProcessedTextView,
      @NonNull TextView paymentOnDeliveryTextView,
      @NonNull MaterialRadioButton paymentRadioButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueWithTextView = continueWithTextView;
    this.descriptionTextView = descriptionTextView;
    this.dialogContainer = dialogContainer;
    this.otherMethodTextView = otherMethodTextView;
    this.paymentNotProcessedTextView = paymentNotProcessedTextView;
    this.paymentOnDeliveryTextView = paymentOnDeliveryTextView;
    this.paymentRadioButton = paymentRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPaymentRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPaymentRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned with parent's layout params;
    // attachToParent true adds it to parent and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_payment_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPaymentRetryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Every break leaves this block and skips the return, so id always names the lookup that found
    // nothing when the throw runs.
    missingId: {
      id = R.id.continue_button;
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_with_text_view;
      TextView continueWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueWithTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The dialog container is the root itself, taken by a cast with no lookup and no change to
      // id; a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view message.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      id = R.id.other_method_text_view;
      // findChildViewById returns its result cast to the declared type, so a view of another class
      // under this id throws ClassCastException at this assignment.
      MaterialButton otherMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherMethodTextView == null) {
        break missingId;
      }

      id = R.id.payment_not_processed_text_view;
      TextView paymentNotProcessedTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotProcessedTextView == null) {
        break missingId;
      }

      id = R.id.payment_on_delivery_text_view;
      TextView paymentOnDeliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOnDeliveryTextView == null) {
        break missingId;
      }

      // Example: with description_text_view and payment_radio_button both missing, this last
      // lookup is never reached; the third lookup breaks first and the message names
      // description_text_view.
      id = R.id.payment_radio_button;
      MaterialRadioButton paymentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is passed both as rootView and,
      // through dialogContainer, as a field.
      return new FragmentBottomSheetPaymentRetryBinding((LinearLayout) rootView, continueButton,
          continueWithTextView, descriptionTextView, dialogContainer, otherMethodTextView,
          paymentNotProcessedTextView, paymentOnDeliveryTextView, paymentRadioButton);
    }
    // getResourceName turns the failed id into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
