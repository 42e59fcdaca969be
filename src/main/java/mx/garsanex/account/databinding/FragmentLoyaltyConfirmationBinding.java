/*
 * Gives typed access to the loyalty-confirmation layout: a logo image, three text views, a confirm
 * button and an inner LinearLayout, all under a ConstraintLayout root. Inflate builds the view and
 * passes it to bind. Bind looks up the six children by id in field-name order and returns only
 * when all are found; otherwise it throws with the name of the first absent id.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.account.R;

public final class FragmentLoyaltyConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitsQuestionTextview;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView confirmEmailTextview;

  /**
   * Typed LinearLayout and looked up under R.id.constraintLayout; the ConstraintLayout in this
   * binding is the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView logoLoyalty;

  @NonNull
  public final TextView memberLoyaltyTextview;

  /**
   * Private; bind calls it once all six lookups have returned non-null views.
   */
  private FragmentLoyaltyConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitsQuestionTextview, @NonNull MaterialButton confirmButton,
      @NonNull TextView confirmEmailTextview, @NonNull LinearLayout constraintLayout,
      @NonNull ImageView logoLoyalty, @NonNull TextView memberLoyaltyTextview) {
    this.rootView = rootView;
    this.benefitsQuestionTextview = benefitsQuestionTextview;
    this.confirmButton = confirmButton;
    this.confirmEmailTextview = confirmEmailTextview;
    this.constraintLayout = constraintLayout;
    this.logoLoyalty = logoLoyalty;
    this.memberLoyaltyTextview = memberLoyaltyTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params built from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView runs below only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_loyalty_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.benefits_question_textview;
      TextView benefitsQuestionTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitsQuestionTextview == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_email_textview;
      TextView confirmEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailTextview == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The generic lookup casts to LinearLayout on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.logo_loyalty;
      ImageView logoLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (logoLoyalty == null) {
        break missingId;
      }

      id = R.id.member_loyalty_textview;
      TextView memberLoyaltyTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberLoyaltyTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view of another class fails at
      // this point, after all lookups have succeeded.
      return new FragmentLoyaltyConfirmationBinding((ConstraintLayout) rootView,
          benefitsQuestionTextview, confirmButton, confirmEmailTextview, constraintLayout, logoLoyalty,
          memberLoyaltyTextview);
    }
    // For example, if confirm_button is absent while benefits_question_textview is present, id
    // holds confirm_button and the four later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
