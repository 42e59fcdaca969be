/*
 * Holds typed references to the root ScrollView of fragment_confirmation_state and to eleven views
 * inside it, among them a progress bar, a toolbar, a card and several text views. Every instance
 * is built through bind, which is reached directly or from either inflate overload. bind checks
 * all eleven ids before building the object. A single absent view aborts the whole binding with a
 * NullPointerException naming that id.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.pix.PixPaymentView;
import mx.garsanex.styling.widget.referral.ReferralCodeView;

public final class FragmentConfirmationStateBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ScrollView type; it is the same object that was passed
   * to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar confirmationProgressBar;

  @NonNull
  public final ImageView flashImageState;

  @NonNull
  public final Toolbar flashMessageToolbar;

  @NonNull
  public final TextView flashTextViewHelp;

  @NonNull
  public final TextView flashTextViewState;

  @NonNull
  public final PixPaymentView pixPaymentView;

  @NonNull
  public final ReferralCodeView referralCodeView;

  @NonNull
  public final MaterialButton seeDetailsButton;

  @NonNull
  public final MaterialCardView thanksCard;

  @NonNull
  public final TextView thanksDescriptionViewMessage;

  @NonNull
  public final TextView thanksTitleViewMessage;

  /**
   * Private, so every instance comes from bind after all eleven views were found; the arguments
   * follow the same order as the lookups.
   */
  private FragmentConfirmationStateBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar confirmationProgressBar, @NonNull ImageView flashImageState,
      @NonNull Toolbar flashMessageToolbar, @NonNull TextView flashTextViewHelp,
      @NonNull TextView flashTextViewState, @NonNull PixPaymentView pixPaymentView,
      @NonNull ReferralCodeView referralCodeView, @NonNull MaterialButton seeDetailsButton,
      @NonNull MaterialCardView thanksCard, @NonNull TextView thanksDescriptionViewMessage,
      @NonNull TextView thanksTitleViewMessage) {
    this.rootView = rootView;
    this.confirmationProgressBar = confirmationProgressBar;
    this.flashImageState = flashImageState;
    this.flashMessageToolbar = flashMessageToolbar;
    this.flashTextViewHelp = flashTextViewHelp;
    this.flashTextViewState = flashTextViewState;
    this.pixPaymentView = pixPaymentView;
    this.referralCodeView = referralCodeView;
    this.seeDetailsButton = seeDetailsButton;
    this.thanksCard = thanksCard;
    this.thanksDescriptionViewMessage = thanksDescriptionViewMessage;
    this.thanksTitleViewMessage = thanksTitleViewMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the inflated ScrollView rather than the
    // parent; a non-null parent only provides layout params for it.
    View root = inflater.inflate(R.layout.fragment_confirmation_state, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Each block sets id first and then looks the view up, so the value of id at a break belongs
    // to the failing lookup. With pix_payment_view absent, five lookups pass and the sixth breaks
    // with id equal to R.id.pix_payment_view.
    missingId: {
      id = R.id.confirmation_progress_bar;
      ProgressBar confirmationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationProgressBar == null) {
        break missingId;
      }

      id = R.id.flash_image_state;
      ImageView flashImageState = ViewBindings.findChildViewById(rootView, id);
      if (flashImageState == null) {
        break missingId;
      }

      id = R.id.flash_message_toolbar;
      Toolbar flashMessageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flashMessageToolbar == null) {
        break missingId;
      }

      id = R.id.flash_text_view_help;
      TextView flashTextViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (flashTextViewHelp == null) {
        break missingId;
      }

      id = R.id.flash_text_view_state;
      TextView flashTextViewState = ViewBindings.findChildViewById(rootView, id);
      if (flashTextViewState == null) {
        break missingId;
      }

      id = R.id.pix_payment_view;
      PixPaymentView pixPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (pixPaymentView == null) {
        break missingId;
      }

      id = R.id.referral_code_view;
      ReferralCodeView referralCodeView = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeView == null) {
        break missingId;
      }

      id = R.id.see_details_button;
      MaterialButton seeDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailsButton == null) {
        break missingId;
      }

      id = R.id.thanks_card;
      MaterialCardView thanksCard = ViewBindings.findChildViewById(rootView, id);
      if (thanksCard == null) {
        break missingId;
      }

      id = R.id.thanks_description_view_message;
      TextView thanksDescriptionViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (thanksDescriptionViewMessage == null) {
        break missingId;
      }

      id = R.id.thanks_title_view_message;
      TextView thanksTitleViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitleViewMessage == null) {
        break missingId;
      }

      // Only reached after all eleven checks passed; the cast throws ClassCastException when
      // rootView is not a ScrollView.
      return new FragmentConfirmationStateBinding((ScrollView) rootView, confirmationProgressBar,
          flashImageState, flashMessageToolbar, flashTextViewHelp, flashTextViewState,
          pixPaymentView, referralCodeView, seeDetailsButton, thanksCard,
          thanksDescriptionViewMessage, thanksTitleViewMessage);
    }
    // The message carries the full package:type/entry resource name rather than the integer. If
    // these resources do not know the id, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
