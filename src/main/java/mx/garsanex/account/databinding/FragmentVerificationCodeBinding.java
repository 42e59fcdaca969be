/*
 * Turns the verification-code layout into an object with typed fields. inflate creates the tree
 * from R.layout.fragment_verification_code and passes its root to bind. bind finds eight child
 * views by id, in a fixed order, and builds the object only if all of them exist. Otherwise bind
 * throws, naming the first id it could not find. Callers that inflate the layout some other way
 * can pass that root straight to bind.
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

import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.account.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.button.ProgressBarButtonTransparent;

/**
 * Wraps a ConstraintLayout root together with eight required children: three TextViews, two kinds
 * of progress button, an edit field, its input layout and a toolbar. All fields are final and
 * non-null after construction.
 */
public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTimerTextView;

  @NonNull
  public final ProgressBarButtonTransparent resendCodeButton;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final ProgressBarButton verificationCodeButton;

  @NonNull
  public final TextView verificationCodeDescriptionTextView;

  @NonNull
  public final TextInputEditText verificationCodeEditText;

  @NonNull
  public final WorksSansInputLayout verificationCodeInput;

  @NonNull
  public final Toolbar verificationCodeToolbar;

  /**
   * Reachable only from bind. The arguments are positional and several share the type TextView, so
   * reordering them in a call still compiles but puts views into the wrong fields.
   */
  private FragmentVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeTimerTextView,
      @NonNull ProgressBarButtonTransparent resendCodeButton,
      @NonNull TextView signUpTextView, @NonNull ProgressBarButton verificationCodeButton,
      @NonNull TextView verificationCodeDescriptionTextView,
      @NonNull TextInputEditText verificationCodeEditText,
      @NonNull WorksSansInputLayout verificationCodeInput,
      @NonNull Toolbar verificationCodeToolbar) {
    this.rootView = rootView;
    this.codeTimerTextView = codeTimerTextView;
    this.resendCodeButton = resendCodeButton;
    this.signUpTextView = signUpTextView;
    this.verificationCodeButton = verificationCodeButton;
    this.verificationCodeDescriptionTextView = verificationCodeDescriptionTextView;
    this.verificationCodeEditText = verificationCodeEditText;
    this.verificationCodeInput = verificationCodeInput;
    this.verificationCodeToolbar = verificationCodeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back even when a parent is given. The
    // parent only supplies layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the view that was
    // missing. Lookups run top to bottom. If, say, both resend_code_button and
    // verification_code_input were absent, only resend_code_button would be reported, because the
    // second check breaks first.
    missingId: {
      id = R.id.code_timer_text_view;
      // findChildViewById is generic, so the value is cast to the declared type. A view of another
      // class under this id would throw ClassCastException, not take the missing-id path.
      TextView codeTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTimerTextView == null) {
        break missingId;
      }

      id = R.id.resend_code_button;
      ProgressBarButtonTransparent resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.sign_up_text_view;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.verification_code_button;
      ProgressBarButton verificationCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeButton == null) {
        break missingId;
      }

      id = R.id.verification_code_description_text_view;
      TextView verificationCodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.verification_code_edit_text;
      TextInputEditText verificationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditText == null) {
        break missingId;
      }

      id = R.id.verification_code_input;
      WorksSansInputLayout verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.verification_code_toolbar;
      Toolbar verificationCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The argument
      // order matches the constructor's parameter order.
      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView, codeTimerTextView,
          resendCodeButton, signUpTextView, verificationCodeButton,
          verificationCodeDescriptionTextView, verificationCodeEditText, verificationCodeInput,
          verificationCodeToolbar);
    }
    // Reached only after a break. The numeric id is turned into its resource name so the message
    // shows which view is missing, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
