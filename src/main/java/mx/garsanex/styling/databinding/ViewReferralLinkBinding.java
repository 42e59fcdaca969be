/*
 * Binds the views of the view_referral_link layout: two buttons, a title and the root
 * LinearLayout. inflate creates the layout and passes its root to bind, which looks up the
 * children by id or throws, naming the first one not found. The referralPromotionLayout field is
 * never looked up. It is the root itself, so it and getRoot() refer to the same view.
 */
package mx.garsanex.styling.databinding;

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

import mx.garsanex.styling.R;

public final class ViewReferralLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton inviteFriendsButton;

  @NonNull
  public final LinearLayout referralPromotionLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton whatsappInviteButton;

  private ViewReferralLinkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton inviteFriendsButton,
      @NonNull LinearLayout referralPromotionLayout, @NonNull TextView titleTextView,
      @NonNull MaterialButton whatsappInviteButton) {
    this.rootView = rootView;
    this.inviteFriendsButton = inviteFriendsButton;
    this.referralPromotionLayout = referralPromotionLayout;
    this.titleTextView = titleTextView;
    this.whatsappInviteButton = whatsappInviteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true requires a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.view_referral_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralLinkBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Breaking out of this block skips the return and reaches the throw. The children are checked
    // in the order shown, so only the first absent one is reported.
    missingId: {
      id = R.id.invite_friends_button;
      MaterialButton inviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsButton == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root cast to LinearLayout. For that reason id
      // is not updated here and this view can never be reported missing.
      LinearLayout referralPromotionLayout = (LinearLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.whatsapp_invite_button;
      MaterialButton whatsappInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappInviteButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already failed the earlier cast with
      // ClassCastException, before this line runs.
      return new ViewReferralLinkBinding((LinearLayout) rootView, inviteFriendsButton,
          referralPromotionLayout, titleTextView, whatsappInviteButton);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
