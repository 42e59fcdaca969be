/*
 * Wraps the wallet_cashback_legacy_view layout: a LinearLayout root holding a nested LinearLayout
 * container and three text views for title, amount and description. The inflate overloads build
 * the view and call bind, which checks each child by id beneath the root. All four children must
 * exist; the first missing one ends the search, and its resource name goes into the thrown
 * NullPointerException.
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

import mx.garsanex.styling.R;

public final class WalletCashbackLegacyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * The child with id cashback_container, distinct from rootView. If that id names a view of
   * another type, assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cashbackContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private WalletCashbackLegacyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull LinearLayout cashbackContainer,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cashbackContainer = cashbackContainer;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCashbackLegacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCashbackLegacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view itself. addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_cashback_legacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCashbackLegacyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is amount, container, description, title. A layout missing only title_text_view
    // passes three checks and reports that id.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cashback_container;
      LinearLayout cashbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashbackContainer == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // four children were found.
      return new WalletCashbackLegacyViewBinding((LinearLayout) rootView, amountTextView,
          cashbackContainer, descriptionTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
