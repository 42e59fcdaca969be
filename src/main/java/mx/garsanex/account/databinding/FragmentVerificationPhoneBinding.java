/*
 * Holds direct references to the views of the phone verification layout so callers reach them
 * without repeated ID lookups. An instance comes from inflate, which builds
 * R.layout.fragment_verification_phone and passes its root to bind, or from bind on a root the
 * caller already holds. bind checks six required children in a fixed order and either returns a
 * binding with every field set or throws, naming the first ID it could not find. The layout root
 * must be a ConstraintLayout.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.textview.PhoneNumberEditText;

/**
 * A view binding class that references the views of a layout.
 * It contains required references to Views that have IDs, as well as a reference to the root View.
 */
public final class FragmentVerificationPhoneBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarButton continueButton;

  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  @NonNull
  public final TextView sendSmsDescriptionTextView;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final TextView verificationPhoneLabelTextView;

  @NonNull
  public final Toolbar verificationPhoneToolbar;

  /**
   * Private, so an instance exists only after bind has found every required view; each field is
   * final and assigned once here.
   */
  private FragmentVerificationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton continueButton, @NonNull PhoneNumberEditText phoneNumberEditText,
      @NonNull TextView sendSmsDescriptionTextView, @NonNull TextView signUpTextView,
      @NonNull TextView verificationPhoneLabelTextView, @NonNull Toolbar verificationPhoneToolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.sendSmsDescriptionTextView = sendSmsDescriptionTextView;
    this.signUpTextView = signUpTextView;
    this.verificationPhoneLabelTextView = verificationPhoneLabelTextView;
    this.verificationPhoneToolbar = verificationPhoneToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater leaves the root detached and does not resolve its layout
    // attributes against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout parameters
    // for that parent while the attach happens only through addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the block is left early, it still holds
      // the ID of the view that was not found.
      id = R.id.continue_button;
      // findChildViewById returns null rather than throwing when no descendant carries the ID, and
      // that null is what sends control to the break.
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null)
      {
        break missingId;
      }
      
      id = R.id.phone_number_edit_text;
      PhoneNumberEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null)
      {
        break missingId;
      }
      
      id = R.id.send_sms_description_text_view;
      TextView sendSmsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsDescriptionTextView == null)
      {
        break missingId;
      }
      
      id = R.id.sign_up_text_view;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null)
      {
        break missingId;
      }
      
      id = R.id.verification_phone_label_text_view;
      TextView verificationPhoneLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneLabelTextView == null)
      {
        break missingId;
      }
      
      id = R.id.verification_phone_toolbar;
      Toolbar verificationPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneToolbar == null)
      {
        break missingId;
      }
      
      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentVerificationPhoneBinding((ConstraintLayout) rootView, continueButton,
          phoneNumberEditText, sendSmsDescriptionTextView, signUpTextView,
          verificationPhoneLabelTextView, verificationPhoneToolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing phone field
    // yields a message ending in id/phone_number_edit_text, preceded by its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
