/*
 * Gives typed access to the views of the sign-in layout: mail and password fields with their input
 * layouts, sign-in, sign-up and social auth buttons, a forgot-password text, a toolbar and an
 * included separator. Either inflate overload produces the root and passes it to bind. bind
 * resolves each required child by id in a fixed order. For the separator, it takes the found view
 * and builds a nested binding from it. Any missing view stops bind with an exception naming that
 * id, so a returned instance has every field set.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.account.R;
import mx.garsanex.styling.databinding.SeparatorViewBinding;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Holds the layout root. bind casts the view to ScrollView, so a layout with another top element
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBarButton facebookAuthButton;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final ProgressBarButton googleAuthButton;

  /**
   * The edit texts and their input layouts are separate fields, both found directly under the
   * root, so each pair must keep its own ids in the layout.
   */
  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final WorksSansInputLayout mailInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final WorksSansInputLayout passwordInputLayout;

  /**
   * Unlike the other fields, this exposes a nested binding for the included separator layout. Its
   * own views are reached through that binding's fields.
   */
  @NonNull
  public final SeparatorViewBinding separatorView;

  @NonNull
  public final ProgressBarButton signInButton;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final Toolbar signInToolbar;

  @NonNull
  public final MaterialButton signUpButton;

  private FragmentSignInBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBarButton facebookAuthButton, @NonNull TextView forgotPasswordTextView,
      @NonNull ProgressBarButton googleAuthButton, @NonNull TextInputEditText mailEditText,
      @NonNull WorksSansInputLayout mailInputLayout,
      @NonNull TextInputEditText passwordEditText,
      @NonNull WorksSansInputLayout passwordInputLayout,
      @NonNull SeparatorViewBinding separatorView, @NonNull ProgressBarButton signInButton,
      @NonNull TextView signInTextView, @NonNull Toolbar signInToolbar,
      @NonNull MaterialButton signUpButton) {
    this.rootView = rootView;
    this.facebookAuthButton = facebookAuthButton;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.googleAuthButton = googleAuthButton;
    this.mailEditText = mailEditText;
    this.mailInputLayout = mailInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.separatorView = separatorView;
    this.signInButton = signInButton;
    this.signInTextView = signInTextView;
    this.signInToolbar = signInToolbar;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching. The caller places the root from getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. The parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twelve lookups run in field order, and each sets id first, so a break reports whichever view
    // was checked last.
    missingId: {
      id = R.id.facebook_auth_button;
      ProgressBarButton facebookAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookAuthButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_text_view;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.google_auth_button;
      ProgressBarButton googleAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthButton == null) {
        break missingId;
      }

      id = R.id.mail_edit_text;
      TextInputEditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.mail_input_layout;
      WorksSansInputLayout mailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailInputLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      WorksSansInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.separator_view;
      // The view is taken as a plain View because the included layout's root is handed to its own
      // binding just below.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception SeparatorViewBinding.bind raises for its
      // own missing children propagates from here, before sign_in_button is checked.
      SeparatorViewBinding binding_separatorView = SeparatorViewBinding.bind(separatorView);

      id = R.id.sign_in_button;
      ProgressBarButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_text_view;
      TextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_toolbar;
      Toolbar signInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signInToolbar == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The nested separator binding is passed in place of the raw view, keeping constructor order
      // aligned with field order.
      return new FragmentSignInBinding((ScrollView) rootView, facebookAuthButton,
          forgotPasswordTextView, googleAuthButton, mailEditText, mailInputLayout, passwordEditText,
          passwordInputLayout, binding_separatorView, signInButton, signInTextView, signInToolbar,
          signUpButton);
    }
    // For example, if every view through sign_in_text_view is found but sign_in_toolbar is not, id
    // holds that id. The message then ends with its name in package:id/sign_in_toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
