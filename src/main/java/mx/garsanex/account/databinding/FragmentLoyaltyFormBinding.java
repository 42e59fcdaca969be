/*
 * Binds the views of the loyalty form layout to typed fields, so callers reach each widget without
 * repeating lookups. The two static inflate methods turn the layout resource into a view tree and
 * pass its root to bind. bind looks up every required child by id and builds the binding only when
 * all of them are found. The constructor only stores the references it is given, so every field is
 * set once and is never reassigned. If any child is absent, bind throws with the resource name of
 * the first missing id instead of returning a partly filled binding.
 */
package mx.garsanex.account.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.question.QuestionChipGroupView;

/**
 * Instances can only be made through bind, because the constructor is private, so every public
 * field of an existing binding refers to a view that was found in the tree.
 */
public final class FragmentLoyaltyFormBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It holds the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarButton confirmationFormLoyaltyButton;

  @NonNull
  public final View dateLineView;

  @NonNull
  public final TextInputEditText dateOfBirthEditText;

  @NonNull
  public final WorksSansInputLayout dateOfBirthInputLayout;

  @NonNull
  public final Toolbar formToolbar;

  @NonNull
  public final QuestionChipGroupView frequencyChipGroupView;

  @NonNull
  public final View frequencyLineView;

  @NonNull
  public final QuestionChipGroupView genderChipGroupView;

  @NonNull
  public final View genderLineView;

  @NonNull
  public final ImageView logoLoyalty;

  @NonNull
  public final LinearLayout loyaltyForm;

  @NonNull
  public final ProgressBar loyaltyFormProgressBar;

  @NonNull
  public final LinearLayout loyaltyFormView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ScrollView questionLoyaltyFormScrollView;

  @NonNull
  public final TextView subtitleFormLoyalty;

  @NonNull
  public final QuestionChipGroupView targetChipGroupView;

  @NonNull
  public final View targetLineView;

  @NonNull
  public final TextView termsFormLoyalty;

  @NonNull
  public final TextView titleFormLoyalty;

  @NonNull
  public final MaterialTextView titleQuestionBirthdayTextview;

  /**
   * Takes the looked-up views in the order bind passes them and assigns them unchanged. No checks
   * happen here, because bind has already rejected nulls.
   */
  private FragmentLoyaltyFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton confirmationFormLoyaltyButton, @NonNull View dateLineView,
      @NonNull TextInputEditText dateOfBirthEditText,
      @NonNull WorksSansInputLayout dateOfBirthInputLayout, @NonNull Toolbar formToolbar,
      @NonNull QuestionChipGroupView frequencyChipGroupView, @NonNull View frequencyLineView,
      @NonNull QuestionChipGroupView genderChipGroupView, @NonNull View genderLineView,
      @NonNull ImageView logoLoyalty, @NonNull LinearLayout loyaltyForm,
      @NonNull ProgressBar loyaltyFormProgressBar, @NonNull LinearLayout loyaltyFormView,
      @NonNull CustomMessageView messageView, @NonNull ScrollView questionLoyaltyFormScrollView,
      @NonNull TextView subtitleFormLoyalty, @NonNull QuestionChipGroupView targetChipGroupView,
      @NonNull View targetLineView, @NonNull TextView termsFormLoyalty,
      @NonNull TextView titleFormLoyalty, @NonNull MaterialTextView titleQuestionBirthdayTextview) {
    this.rootView = rootView;
    this.confirmationFormLoyaltyButton = confirmationFormLoyaltyButton;
    this.dateLineView = dateLineView;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateOfBirthInputLayout = dateOfBirthInputLayout;
    this.formToolbar = formToolbar;
    this.frequencyChipGroupView = frequencyChipGroupView;
    this.frequencyLineView = frequencyLineView;
    this.genderChipGroupView = genderChipGroupView;
    this.genderLineView = genderLineView;
    this.logoLoyalty = logoLoyalty;
    this.loyaltyForm = loyaltyForm;
    this.loyaltyFormProgressBar = loyaltyFormProgressBar;
    this.loyaltyFormView = loyaltyFormView;
    this.messageView = messageView;
    this.questionLoyaltyFormScrollView = questionLoyaltyFormScrollView;
    this.subtitleFormLoyalty = subtitleFormLoyalty;
    this.targetChipGroupView = targetChipGroupView;
    this.targetLineView = targetLineView;
    this.termsFormLoyalty = termsFormLoyalty;
    this.titleFormLoyalty = titleFormLoyalty;
    this.titleQuestionBirthdayTextview = titleQuestionBirthdayTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root of the whole tree, not any of the child views. This is the view a caller
    // would place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true, and adds the view on
    // the next lines. This way the returned root is the layout's own root rather than the parent,
    // which is what bind needs to find the children and cast the root. The parent is still passed
    // so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_loyalty_form, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labelled block and skips the return, landing on the throw
    // below. Lookups run in a fixed order and the first miss stops the search. If two views are
    // absent, only the earlier one in this sequence is reported.
    missingId: {
      id = R.id.confirmation_form_loyalty_button;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches. The id is assigned first so that, after a break, id still holds the one that
      // failed.
      ProgressBarButton confirmationFormLoyaltyButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFormLoyaltyButton == null) {
        break missingId;
      }

      id = R.id.date_line_view;
      View dateLineView = ViewBindings.findChildViewById(rootView, id);
      if (dateLineView == null) {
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

      id = R.id.form_toolbar;
      Toolbar formToolbar = ViewBindings.findChildViewById(rootView, id);
      if (formToolbar == null) {
        break missingId;
      }

      id = R.id.frequency_chip_group_view;
      QuestionChipGroupView frequencyChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyChipGroupView == null) {
        break missingId;
      }

      id = R.id.frequency_line_view;
      View frequencyLineView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLineView == null) {
        break missingId;
      }

      id = R.id.gender_chip_group_view;
      QuestionChipGroupView genderChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (genderChipGroupView == null) {
        break missingId;
      }

      id = R.id.gender_line_view;
      View genderLineView = ViewBindings.findChildViewById(rootView, id);
      if (genderLineView == null) {
        break missingId;
      }

      id = R.id.logo_loyalty;
      ImageView logoLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (logoLoyalty == null) {
        break missingId;
      }

      id = R.id.loyalty_form;
      LinearLayout loyaltyForm = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyForm == null) {
        break missingId;
      }

      id = R.id.loyalty_form_progress_bar;
      ProgressBar loyaltyFormProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFormProgressBar == null) {
        break missingId;
      }

      id = R.id.loyalty_form_view;
      LinearLayout loyaltyFormView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFormView == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.questionLoyaltyFormScrollView;
      ScrollView questionLoyaltyFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (questionLoyaltyFormScrollView == null) {
        break missingId;
      }

      id = R.id.subtitle_form_loyalty;
      TextView subtitleFormLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (subtitleFormLoyalty == null) {
        break missingId;
      }

      id = R.id.target_chip_group_view;
      QuestionChipGroupView targetChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (targetChipGroupView == null) {
        break missingId;
      }

      id = R.id.target_line_view;
      View targetLineView = ViewBindings.findChildViewById(rootView, id);
      if (targetLineView == null) {
        break missingId;
      }

      id = R.id.terms_form_loyalty;
      TextView termsFormLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (termsFormLoyalty == null) {
        break missingId;
      }

      id = R.id.title_form_loyalty;
      TextView titleFormLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (titleFormLoyalty == null) {
        break missingId;
      }

      id = R.id.title_question_birthday_textview;
      MaterialTextView titleQuestionBirthdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionBirthdayTextview == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast requires the inflated
      // root to be a ConstraintLayout. Any other root type would throw a ClassCastException here,
      // even though every child was found.
      return new FragmentLoyaltyFormBinding((ConstraintLayout) rootView,
          confirmationFormLoyaltyButton, dateLineView, dateOfBirthEditText, dateOfBirthInputLayout,
          formToolbar, frequencyChipGroupView, frequencyLineView, genderChipGroupView,
          genderLineView, logoLoyalty, loyaltyForm, loyaltyFormProgressBar, loyaltyFormView,
          messageView, questionLoyaltyFormScrollView, subtitleFormLoyalty, targetChipGroupView,
          targetLineView, termsFormLoyalty, titleFormLoyalty, titleQuestionBirthdayTextview);
    }
    // id is the last value assigned before the break. For example, if date_line_view is absent, id
    // is set to R.id.date_line_view, its lookup returns null, and control jumps here with that id.
    // getResourceName then turns the integer into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an unchecked exception, so bind never returns null. The
    // message ends with the resolved resource name, which points at the layout entry that needs
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
