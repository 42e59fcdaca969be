/*
 * Binds the loyalty balance layout: a ConstraintLayout root holding a title and an amount text
 * view. The root is also exposed as walletContainer. inflate builds the layout detached,
 * optionally attaches it, then calls bind, which checks both IDs in order and reports the first
 * missing one in a NullPointerException.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import mx.garsanex.styling.R;

public final class ViewLoyaltyBalanceBinding implements ViewBinding {
  /**
   * Same object as walletContainer; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleBalanceTextView;

  @NonNull
  public final MaterialTextView walletBalanceAmountTextView;

  /**
   * Not found by ID; bind fills it by casting the root, so it is identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout walletContainer;

  private ViewLoyaltyBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleBalanceTextView,
      @NonNull MaterialTextView walletBalanceAmountTextView,
      @NonNull ConstraintLayout walletContainer) {
    this.rootView = rootView;
    this.titleBalanceTextView = titleBalanceTextView;
    this.walletBalanceAmountTextView = walletBalanceAmountTextView;
    this.walletContainer = walletContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent-based layout params without attaching.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_loyalty_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyBalanceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id set to the view that was not found.
    missingId: {
      id = R.id.title_balance_text_view;
      MaterialTextView titleBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBalanceTextView == null) {
        break missingId;
      }

      id = R.id.wallet_balance_amount_text_view;
      MaterialTextView walletBalanceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceAmountTextView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException only when both text views exist.
      ConstraintLayout walletContainer = (ConstraintLayout) rootView;

      return new ViewLoyaltyBalanceBinding((ConstraintLayout) rootView, titleBalanceTextView,
          walletBalanceAmountTextView, walletContainer);
    }
    // For example, if the title is found but wallet_balance_amount_text_view is not, id holds
    // R.id.wallet_balance_amount_text_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
