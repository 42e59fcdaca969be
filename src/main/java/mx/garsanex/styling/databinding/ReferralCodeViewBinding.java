/*
 * Binds the referral code layout's seven child views to typed fields, so callers can use them
 * without looking them up. There is no standalone inflate: the layout is inflated straight into a
 * parent that the caller supplies, and the lookups then run against that parent, which becomes the
 * binding root. bind checks the required IDs in a fixed order and stops at the first one it cannot
 * find. It reports that ID by resource name in a NullPointerException.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class ReferralCodeViewBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind: the parent given to inflate, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView codeCopyTextview;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialTextView errorTextview;

  @NonNull
  public final ProgressBarButton generateCodeButton;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton whatsappInviteButton;

  private ReferralCodeViewBinding(@NonNull View rootView, @NonNull MaterialTextView codeCopyTextview,
      @NonNull TextView description, @NonNull MaterialTextView errorTextview,
      @NonNull ProgressBarButton generateCodeButton, @NonNull TextView shareTextView,
      @NonNull TextView title, @NonNull MaterialButton whatsappInviteButton) {
    this.rootView = rootView;
    this.codeCopyTextview = codeCopyTextview;
    this.description = description;
    this.errorTextview = errorTextview;
    this.generateCodeButton = generateCodeButton;
    this.shareTextView = shareTextView;
    this.title = title;
    this.whatsappInviteButton = whatsappInviteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it and then looked up from it;
    // with null there would be nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent
    // itself, so no separate addView step follows.
    inflater.inflate(R.layout.referral_code_view, parent);
    // Binds parent itself, so getRoot on the result returns the caller's container rather than a
    // view from the layout.
    return bind(parent);
  }

  @NonNull
  public static ReferralCodeViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and skips the return. id still holds the ID whose
    // lookup just failed, and the code below reports it.
    missingId: {
      id = R.id.code_copy_textview;
      // findChildViewById is generic, so if a view with this ID exists but is not a
      // MaterialTextView, the assignment throws ClassCastException instead of yielding null.
      MaterialTextView codeCopyTextview = ViewBindings.findChildViewById(rootView, id);
      if (codeCopyTextview == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_textview;
      MaterialTextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.generate_code_button;
      ProgressBarButton generateCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (generateCodeButton == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsapp_invite_button;
      MaterialButton whatsappInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappInviteButton == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ReferralCodeViewBinding(rootView, codeCopyTextview, description, errorTextview,
          generateCodeButton, shareTextView, title, whatsappInviteButton);
    }
    // For example, if code_copy_textview and description are found but error_textview is not, id
    // holds R.id.error_textview and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
