/*
 * Wraps the fragment_card layout in an object that holds typed, non-null references to its root
 * ConstraintLayout and nine child views, so callers reach them as fields instead of looking each
 * one up by id. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind resolves the children in a fixed order and stops at the first one it cannot
 * find. The fields are final and are set once by the private constructor, which only bind calls.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.card.CardView;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.views.MessageView;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adyenCardView;

  @NonNull
  public final ComposeView cardAddButton;

  @NonNull
  public final ProgressBar cardFormProgress;

  @NonNull
  public final Toolbar cardToolbar;

  @NonNull
  public final ComposeView checkoutPaymentModalComposeView;

  @NonNull
  public final MessageView digitalCardMessageView;

  @NonNull
  public final TextView messageVoucherTextView;

  @NonNull
  public final TextView selectTheCompanyTextView;

  @NonNull
  public final RecyclerView vouchersRecycler;

  private FragmentCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adyenCardView,
      @NonNull ComposeView cardAddButton, @NonNull ProgressBar cardFormProgress,
      @NonNull Toolbar cardToolbar, @NonNull ComposeView checkoutPaymentModalComposeView,
      @NonNull MessageView digitalCardMessageView, @NonNull TextView messageVoucherTextView,
      @NonNull TextView selectTheCompanyTextView, @NonNull RecyclerView vouchersRecycler) {
    this.rootView = rootView;
    this.adyenCardView = adyenCardView;
    this.cardAddButton = cardAddButton;
    this.cardFormProgress = cardFormProgress;
    this.cardToolbar = cardToolbar;
    this.checkoutPaymentModalComposeView = checkoutPaymentModalComposeView;
    this.digitalCardMessageView = digitalCardMessageView;
    this.messageVoucherTextView = messageVoucherTextView;
    this.selectTheCompanyTextView = selectTheCompanyTextView;
    this.vouchersRecycler = vouchersRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container to build layout params from, so the layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself and not
    // the parent; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // with card_toolbar absent, three lookups succeed and id still holds R.id.card_toolbar when
    // control reaches the throw.
    missingId: {
      id = R.id.adyen_card_view;
      CardView adyenCardView = ViewBindings.findChildViewById(rootView, id);
      if (adyenCardView == null) {
        break missingId;
      }

      id = R.id.card_add_button;
      ComposeView cardAddButton = ViewBindings.findChildViewById(rootView, id);
      if (cardAddButton == null) {
        break missingId;
      }

      id = R.id.card_form_progress;
      ProgressBar cardFormProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardFormProgress == null) {
        break missingId;
      }

      id = R.id.card_toolbar;
      Toolbar cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      id = R.id.checkout_payment_modal_compose_view;
      ComposeView checkoutPaymentModalComposeView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentModalComposeView == null) {
        break missingId;
      }

      id = R.id.digital_card_message_view;
      MessageView digitalCardMessageView = ViewBindings.findChildViewById(rootView, id);
      if (digitalCardMessageView == null) {
        break missingId;
      }

      id = R.id.message_voucher_text_view;
      TextView messageVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageVoucherTextView == null) {
        break missingId;
      }

      id = R.id.select_the_company_text_view;
      TextView selectTheCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTheCompanyTextView == null) {
        break missingId;
      }

      id = R.id.vouchers_recycler;
      RecyclerView vouchersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vouchersRecycler == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCardBinding((ConstraintLayout) rootView, adyenCardView, cardAddButton,
          cardFormProgress, cardToolbar, checkoutPaymentModalComposeView, digitalCardMessageView,
          messageVoucherTextView, selectTheCompanyTextView, vouchersRecycler);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
