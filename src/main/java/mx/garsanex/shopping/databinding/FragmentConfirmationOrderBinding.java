/*
 * Wraps the root ConstraintLayout of the order confirmation layout and exposes typed references to
 * twenty-five descendant views, including two ComposeView hosts and several containers typed only
 * as View. The two inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every child id under the root in alphabetical order of id name and constructs the object only if
 * all are found. If any is missing, bind throws a NullPointerException naming the first absent id,
 * so a partly wired binding never reaches callers. The object holds only these references and adds
 * no behaviour of its own.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.checkout.NotificationView;
import mx.garsanex.styling.widget.mercadopago.MercadoPagoWebView;
import mx.garsanex.styling.widget.view.ExpandableView;
import mx.garsanex.styling.widget.vouchers.VoucherStateView;

public final class FragmentConfirmationOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addNoteEditText and addNoteInputLayout are looked up separately from the root, not one inside
   * the other, so each must carry its own id somewhere under the root.
   */
  @NonNull
  public final TextInputEditText addNoteEditText;

  @NonNull
  public final WorksSansInputLayout addNoteInputLayout;

  /**
   * bind only checks that this host exists and sets no content on it. Whatever it shows is
   * supplied by code that uses the binding, as with orderSummaryComposeView.
   */
  @NonNull
  public final ComposeView checkoutPaymentModalComposeView;

  @NonNull
  public final LinearLayout confirmationButtonsContainer;

  @NonNull
  public final ProgressBar confirmationCheckoutProgressBar;

  @NonNull
  public final ScrollView confirmationOrderContainer;

  @NonNull
  public final ProgressBarButton confirmationOrderPayButton;

  @NonNull
  public final Toolbar confirmationOrderToolbar;

  /**
   * Typed as plain View, so callers get only View methods such as visibility or click listeners
   * unless they cast; shippingAddressContainer is typed the same way.
   */
  @NonNull
  public final View deliveryDateContainer;

  @NonNull
  public final TextView deliveryDateDescriptionTextView;

  @NonNull
  public final TextView deliveryDateTextView;

  @NonNull
  public final MercadoPagoWebView mercadoPagoWebView;

  /**
   * Uses the id name message_view, the same as the shipping-method binding. Lookups are scoped to
   * this root, so the two layouts do not clash.
   */
  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ExpandableView noteExpandableView;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final ComposeView orderSummaryComposeView;

  /**
   * A ConstraintLayout distinct from rootView. findChildViewById searches the root's descendants,
   * not the root itself, so this cannot resolve to the root even though both share a type.
   */
  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final TextView paymentDescriptionTextView;

  @NonNull
  public final ImageView paymentImageView;

  @NonNull
  public final TextView paymentTextView;

  /**
   * Filled like every other field: bind throws instead of leaving it null, so callers may show or
   * hide it without a null check.
   */
  @NonNull
  public final TextView preAuthorizationMessageTextView;

  @NonNull
  public final View shippingAddressContainer;

  @NonNull
  public final TextView shippingAddressDescriptionTextView;

  @NonNull
  public final TextView shippingAddressTextView;

  /**
   * Last in lookup order, so it is reported as missing only when all twenty-four earlier ids were
   * found.
   */
  @NonNull
  public final VoucherStateView voucherStateView;

  /**
   * Parameters follow the same alphabetical-by-id order bind uses. Many share a type, such as the
   * ten TextViews, so swapping two arguments in the call from bind would compile but wire the
   * wrong views. Keep that call in step with this list.
   */
  private FragmentConfirmationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addNoteEditText,
      @NonNull WorksSansInputLayout addNoteInputLayout,
      @NonNull ComposeView checkoutPaymentModalComposeView,
      @NonNull LinearLayout confirmationButtonsContainer,
      @NonNull ProgressBar confirmationCheckoutProgressBar,
      @NonNull ScrollView confirmationOrderContainer,
      @NonNull ProgressBarButton confirmationOrderPayButton,
      @NonNull Toolbar confirmationOrderToolbar, @NonNull View deliveryDateContainer,
      @NonNull TextView deliveryDateDescriptionTextView, @NonNull TextView deliveryDateTextView,
      @NonNull MercadoPagoWebView mercadoPagoWebView, @NonNull CustomMessageView messageView,
      @NonNull ExpandableView noteExpandableView, @NonNull NotificationView notificationView,
      @NonNull ComposeView orderSummaryComposeView, @NonNull ConstraintLayout paymentContainer,
      @NonNull TextView paymentDescriptionTextView, @NonNull ImageView paymentImageView,
      @NonNull TextView paymentTextView, @NonNull TextView preAuthorizationMessageTextView,
      @NonNull View shippingAddressContainer,
      @NonNull TextView shippingAddressDescriptionTextView,
      @NonNull TextView shippingAddressTextView, @NonNull VoucherStateView voucherStateView) {
    this.rootView = rootView;
    this.addNoteEditText = addNoteEditText;
    this.addNoteInputLayout = addNoteInputLayout;
    this.checkoutPaymentModalComposeView = checkoutPaymentModalComposeView;
    this.confirmationButtonsContainer = confirmationButtonsContainer;
    this.confirmationCheckoutProgressBar = confirmationCheckoutProgressBar;
    this.confirmationOrderContainer = confirmationOrderContainer;
    this.confirmationOrderPayButton = confirmationOrderPayButton;
    this.confirmationOrderToolbar = confirmationOrderToolbar;
    this.deliveryDateContainer = deliveryDateContainer;
    this.deliveryDateDescriptionTextView = deliveryDateDescriptionTextView;
    this.deliveryDateTextView = deliveryDateTextView;
    this.mercadoPagoWebView = mercadoPagoWebView;
    this.messageView = messageView;
    this.noteExpandableView = noteExpandableView;
    this.notificationView = notificationView;
    this.orderSummaryComposeView = orderSummaryComposeView;
    this.paymentContainer = paymentContainer;
    this.paymentDescriptionTextView = paymentDescriptionTextView;
    this.paymentImageView = paymentImageView;
    this.paymentTextView = paymentTextView;
    this.preAuthorizationMessageTextView = preAuthorizationMessageTextView;
    this.shippingAddressContainer = shippingAddressContainer;
    this.shippingAddressDescriptionTextView = shippingAddressDescriptionTextView;
    this.shippingAddressTextView = shippingAddressTextView;
    this.voucherStateView = voucherStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it when asked. That needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirmation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id and then looks it up, leaving the labeled block on the first null.
    // Example: if add_note_edit_text and add_note_input_layout resolve but
    // checkout_payment_modal_compose_view does not, the method stops after two lookups and id
    // holds R.id.checkout_payment_modal_compose_view.
    missingId: {
      id = R.id.add_note_edit_text;
      TextInputEditText addNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteEditText == null) {
        break missingId;
      }

      id = R.id.add_note_input_layout;
      WorksSansInputLayout addNoteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteInputLayout == null) {
        break missingId;
      }

      id = R.id.checkout_payment_modal_compose_view;
      ComposeView checkoutPaymentModalComposeView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentModalComposeView == null) {
        break missingId;
      }

      id = R.id.confirmation_buttons_container;
      LinearLayout confirmationButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonsContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_checkout_progress_bar;
      ProgressBar confirmationCheckoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCheckoutProgressBar == null) {
        break missingId;
      }

      id = R.id.confirmation_order_container;
      ScrollView confirmationOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrderContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_order_pay_button;
      ProgressBarButton confirmationOrderPayButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrderPayButton == null) {
        break missingId;
      }

      id = R.id.confirmation_order_toolbar;
      Toolbar confirmationOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrderToolbar == null) {
        break missingId;
      }

      id = R.id.delivery_date_container;
      // A plain View lookup accepts a view of any class under this id, unlike the typed lookups
      // around it.
      View deliveryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateContainer == null) {
        break missingId;
      }

      id = R.id.delivery_date_description_text_view;
      TextView deliveryDateDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.delivery_date_text_view;
      TextView deliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTextView == null) {
        break missingId;
      }

      id = R.id.mercado_pago_web_view;
      MercadoPagoWebView mercadoPagoWebView = ViewBindings.findChildViewById(rootView, id);
      if (mercadoPagoWebView == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.note_expandable_view;
      ExpandableView noteExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (noteExpandableView == null) {
        break missingId;
      }

      id = R.id.notification_view;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.order_summary_compose_view;
      ComposeView orderSummaryComposeView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryComposeView == null) {
        break missingId;
      }

      id = R.id.payment_container;
      // findChildViewById returns a generically typed result, so the assignment to
      // ConstraintLayout carries an unchecked cast; a view of another class under this id fails
      // with a ClassCastException.
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_description_text_view;
      TextView paymentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.payment_image_view;
      ImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.payment_text_view;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      id = R.id.pre_authorization_message_text_view;
      TextView preAuthorizationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (preAuthorizationMessageTextView == null) {
        break missingId;
      }

      id = R.id.shipping_address_container;
      View shippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressContainer == null) {
        break missingId;
      }

      id = R.id.shipping_address_description_text_view;
      TextView shippingAddressDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.shipping_address_text_view;
      TextView shippingAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTextView == null) {
        break missingId;
      }

      id = R.id.voucher_state_view;
      VoucherStateView voucherStateView = ViewBindings.findChildViewById(rootView, id);
      if (voucherStateView == null) {
        break missingId;
      }

      // Runs only when all twenty-five lookups succeeded. The root cast here is the second place a
      // wrongly typed root would fail, again with a ClassCastException rather than the
      // missing-view message.
      return new FragmentConfirmationOrderBinding((ConstraintLayout) rootView, addNoteEditText,
          addNoteInputLayout, checkoutPaymentModalComposeView, confirmationButtonsContainer,
          confirmationCheckoutProgressBar, confirmationOrderContainer, confirmationOrderPayButton,
          confirmationOrderToolbar, deliveryDateContainer, deliveryDateDescriptionTextView,
          deliveryDateTextView, mercadoPagoWebView, messageView, noteExpandableView,
          notificationView, orderSummaryComposeView, paymentContainer, paymentDescriptionTextView,
          paymentImageView, paymentTextView, preAuthorizationMessageTextView,
          shippingAddressContainer, shippingAddressDescriptionTextView, shippingAddressTextView,
          voucherStateView);
    }
    // getResourceName converts the stored id into its package:type/entry form, so the message
    // names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
