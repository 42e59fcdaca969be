/*
 * Holds typed references to the four child views of the account loyalty layout: the email, name
 * and greeting texts and the loyalty image. The two inflate overloads inflate that layout and hand
 * the root to bind, which looks up each child by id and builds the binding through the private
 * constructor. A caller can also use bind directly on a view that was inflated elsewhere. bind
 * checks the children in a fixed order and stops at the first one it cannot find.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class AccountLoyaltyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountEmailTextView;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final TextView greetingTextView;

  @NonNull
  public final ImageView loyaltyImageView;

  private AccountLoyaltyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountEmailTextView, @NonNull TextView accountNameTextView,
      @NonNull TextView greetingTextView, @NonNull ImageView loyaltyImageView) {
    this.rootView = rootView;
    this.accountEmailTextView = accountEmailTextView;
    this.accountNameTextView = accountNameTextView;
    this.greetingTextView = greetingTextView;
    this.loyaltyImageView = loyaltyImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false. parent therefore only supplies
    // layout parameters, and attaching happens in a separate step.
    View root = inflater.inflate(R.layout.account_loyalty_view, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoyaltyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_email_text_view;
      TextView accountEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailTextView == null) {
        break missingId;
      }

      id = R.id.account_name_text_view;
      TextView accountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.greeting_text_view;
      TextView greetingTextView = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextView == null) {
        break missingId;
      }

      // The ids are checked in field order. For example, if both the name and image views are
      // absent, only account_name_text_view is reported, because the block is left at that check.
      id = R.id.loyalty_image_view;
      ImageView loyaltyImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new AccountLoyaltyViewBinding((ConstraintLayout) rootView, accountEmailTextView,
          accountNameTextView, greetingTextView, loyaltyImageView);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the view
    // that was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
