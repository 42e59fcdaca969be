/*
 * Turns the email sign-up layout into an object with thirty typed child references. inflate builds
 * the tree from R.layout.fragment_verification_email and passes its ScrollView root to bind. bind
 * then looks up every child by id in alphabetical field order. Most fields come in pairs: an edit
 * field and the WorksSansInputLayout around it. There are also checkboxes, three progress buttons,
 * text views, a toolbar, and a nested SeparatorViewBinding built from the view found under
 * separator_view. Any child that is missing makes bind throw before an object exists.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.account.R;
import mx.garsanex.styling.databinding.SeparatorViewBinding;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.textview.CpfEditText;
import mx.garsanex.styling.widget.textview.ZipCodeEditText;

/**
 * Holds the ScrollView root and thirty public final references. Every reference is checked for
 * null in bind before the constructor runs, so none is null on a built instance.
 */
public final class FragmentVerificationEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCheckBox ageOfConsentCheckBox;

  @NonNull
  public final ProgressBarButton continueButton;

  /**
   * Declared as CpfEditText rather than TextInputEditText. The view under cpf_edit_text must be
   * that class, or the generic lookup's cast throws ClassCastException during bind.
   */
  @NonNull
  public final CpfEditText cpfEditText;

  @NonNull
  public final WorksSansInputLayout cpfInputLayout;

  @NonNull
  public final TextInputEditText dateOfBirthEditText;

  @NonNull
  public final WorksSansInputLayout dateOfBirthInputLayout;

  @NonNull
  public final TextInputEditText districtEditText;

  @NonNull
  public final WorksSansInputLayout districtInputLayout;

  @NonNull
  public final TextInputEditText dniEditText;

  @NonNull
  public final WorksSansInputLayout dniInputLayout;

  @NonNull
  public final ProgressBarButton facebookAuthButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final WorksSansInputLayout firstNameInputLayout;

  @NonNull
  public final ProgressBarButton googleAuthButton;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final WorksSansInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final WorksSansInputLayout mailInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final WorksSansInputLayout passwordInputLayout;

  @NonNull
  public final MaterialCheckBox receiveNewsAndOffersCheckbox;

  @NonNull
  public final WorksSansInputLayout referralCodeInputLayout;

  @NonNull
  public final TextInputEditText referralCodePasswordEditText;

  /**
   * Unlike the other fields, this holds a binding object, not a view. bind finds the view under
   * separator_view and wraps it with SeparatorViewBinding.bind.
   */
  @NonNull
  public final SeparatorViewBinding separatorView;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final Toolbar signUpToolbar;

  @NonNull
  public final MaterialCheckBox termsAndConditionsCheckBox;

  @NonNull
  public final TextView termsAndConditionsTextView;

  /**
   * Declared as ZipCodeEditText, so the view under zip_code_edit_text must be of that class for
   * bind's implicit cast to succeed.
   */
  @NonNull
  public final ZipCodeEditText zipCodeEditText;

  @NonNull
  public final WorksSansInputLayout zipCodeInputLayout;

  /**
   * Takes thirty-one positional arguments in alphabetical field order. Many share a type
   * (TextInputEditText, WorksSansInputLayout, MaterialCheckBox, ProgressBarButton), so a swapped
   * pair still compiles but binds the wrong view, and that shows up only at run time.
   */
  private FragmentVerificationEmailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCheckBox ageOfConsentCheckBox,
      @NonNull ProgressBarButton continueButton, @NonNull CpfEditText cpfEditText,
      @NonNull WorksSansInputLayout cpfInputLayout,
      @NonNull TextInputEditText dateOfBirthEditText,
      @NonNull WorksSansInputLayout dateOfBirthInputLayout,
      @NonNull TextInputEditText districtEditText,
      @NonNull WorksSansInputLayout districtInputLayout,
      @NonNull TextInputEditText dniEditText, @NonNull WorksSansInputLayout dniInputLayout,
      @NonNull ProgressBarButton facebookAuthButton,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull WorksSansInputLayout firstNameInputLayout,
      @NonNull ProgressBarButton googleAuthButton,
      @NonNull TextInputEditText lastNameEditText,
      @NonNull WorksSansInputLayout lastNameInputLayout,
      @NonNull TextInputEditText mailEditText, @NonNull WorksSansInputLayout mailInputLayout,
      @NonNull TextInputEditText passwordEditText,
      @NonNull WorksSansInputLayout passwordInputLayout,
      @NonNull MaterialCheckBox receiveNewsAndOffersCheckbox,
      @NonNull WorksSansInputLayout referralCodeInputLayout,
      @NonNull TextInputEditText referralCodePasswordEditText,
      @NonNull SeparatorViewBinding separatorView, @NonNull TextView signUpTextView,
      @NonNull Toolbar signUpToolbar, @NonNull MaterialCheckBox termsAndConditionsCheckBox,
      @NonNull TextView termsAndConditionsTextView, @NonNull ZipCodeEditText zipCodeEditText,
      @NonNull WorksSansInputLayout zipCodeInputLayout) {
    this.rootView = rootView;
    this.ageOfConsentCheckBox = ageOfConsentCheckBox;
    this.continueButton = continueButton;
    this.cpfEditText = cpfEditText;
    this.cpfInputLayout = cpfInputLayout;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateOfBirthInputLayout = dateOfBirthInputLayout;
    this.districtEditText = districtEditText;
    this.districtInputLayout = districtInputLayout;
    this.dniEditText = dniEditText;
    this.dniInputLayout = dniInputLayout;
    this.facebookAuthButton = facebookAuthButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.googleAuthButton = googleAuthButton;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.mailEditText = mailEditText;
    this.mailInputLayout = mailInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.receiveNewsAndOffersCheckbox = receiveNewsAndOffersCheckbox;
    this.referralCodeInputLayout = referralCodeInputLayout;
    this.referralCodePasswordEditText = referralCodePasswordEditText;
    this.separatorView = separatorView;
    this.signUpTextView = signUpTextView;
    this.signUpToolbar = signUpToolbar;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned even with a parent. The parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_verification_email, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the same entry point used when the root was inflated elsewhere, so both paths apply
    // the same thirty checks.
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationEmailBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before it searches. A break therefore leaves id naming the first
    // missing view in this alphabetical order. For example, if facebook_auth_button and
    // zip_code_input_layout were both absent, only facebook_auth_button, the eleventh check, would
    // be reported. The lookups after it never run.
    missingId: {
      id = R.id.age_of_consent_check_box;
      // findChildViewById is generic and returns the declared type, so a view of the wrong class
      // under an expected id throws ClassCastException instead of breaking out with a missing-id
      // message.
      MaterialCheckBox ageOfConsentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ageOfConsentCheckBox == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cpf_edit_text;
      CpfEditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
      if (cpfEditText == null) {
        break missingId;
      }

      id = R.id.cpf_input_layout;
      WorksSansInputLayout cpfInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpfInputLayout == null) {
        break missingId;
      }

      id = R.id.date_of_birth_edit_text;
      TextInputEditText dateOfBirthEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthEditText == null) {
        break missingId;
      }

      id = R.id.date_of_birth_input_layout;
      WorksSansInputLayout dateOfBirthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputLayout == null) {
        break missingId;
      }

      id = R.id.district_edit_text;
      TextInputEditText districtEditText = ViewBindings.findChildViewById(rootView, id);
      if (districtEditText == null) {
        break missingId;
      }

      id = R.id.district_input_layout;
      WorksSansInputLayout districtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtInputLayout == null) {
        break missingId;
      }

      id = R.id.dni_edit_text;
      TextInputEditText dniEditText = ViewBindings.findChildViewById(rootView, id);
      if (dniEditText == null) {
        break missingId;
      }

      id = R.id.dni_input_layout;
      WorksSansInputLayout dniInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dniInputLayout == null) {
        break missingId;
      }

      id = R.id.facebook_auth_button;
      ProgressBarButton facebookAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookAuthButton == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      WorksSansInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.google_auth_button;
      ProgressBarButton googleAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthButton == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      WorksSansInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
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

      id = R.id.receive_news_and_offers_checkbox;
      MaterialCheckBox receiveNewsAndOffersCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (receiveNewsAndOffersCheckbox == null) {
        break missingId;
      }

      id = R.id.referral_code_input_layout;
      WorksSansInputLayout referralCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.referral_code_password_edit_text;
      TextInputEditText referralCodePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodePasswordEditText == null) {
        break missingId;
      }

      id = R.id.separator_view;
      // Looked up as a plain View because this field stores a nested binding, not the view itself.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly instead of reaching
      // the missing-id message below. id still holds separator_view until the next step overwrites
      // it.
      SeparatorViewBinding binding_separatorView = SeparatorViewBinding.bind(separatorView);

      id = R.id.sign_up_text_view;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_toolbar;
      Toolbar signUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbar == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_check_box;
      MaterialCheckBox termsAndConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.zip_code_edit_text;
      ZipCodeEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zip_code_input_layout;
      WorksSansInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, or it throws ClassCastException.
      // binding_separatorView takes the separatorView position, and every other argument follows
      // the constructor's alphabetical order.
      return new FragmentVerificationEmailBinding((ScrollView) rootView, ageOfConsentCheckBox,
          continueButton, cpfEditText, cpfInputLayout, dateOfBirthEditText, dateOfBirthInputLayout,
          districtEditText, districtInputLayout, dniEditText, dniInputLayout, facebookAuthButton,
          firstNameEditText, firstNameInputLayout, googleAuthButton, lastNameEditText,
          lastNameInputLayout, mailEditText, mailInputLayout, passwordEditText, passwordInputLayout,
          receiveNewsAndOffersCheckbox, referralCodeInputLayout, referralCodePasswordEditText,
          binding_separatorView, signUpTextView, signUpToolbar, termsAndConditionsCheckBox,
          termsAndConditionsTextView, zipCodeEditText, zipCodeInputLayout);
    }
    // Runs only after a break, never after a successful return. getResourceName turns the numeric
    // id into its package:type/entry name, and that name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
