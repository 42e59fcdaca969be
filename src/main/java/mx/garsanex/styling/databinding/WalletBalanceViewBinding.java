/*
 * Exposes the wallet_balance_view layout's card root, its title, amount and description text views
 * and its logo image through one object. inflate creates the view from the layout, optionally adds
 * it to a parent, then hands it to bind; bind can also wrap a view inflated elsewhere. bind
 * resolves four children by id and reuses the root as the walletBalanceCard field. It throws a
 * NullPointerException with the resource name of the first child it cannot find.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

public final class WalletBalanceViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Same object as rootView: it is the root cast to a card, not a separate child looked up by id.
   */
  @NonNull
  public final MaterialCardView walletBalanceCard;

  @NonNull
  public final TextView walletBalanceTitle;

  private WalletBalanceViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView logoImageView, @NonNull MaterialCardView walletBalanceCard,
      @NonNull TextView walletBalanceTitle) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.logoImageView = logoImageView;
    this.walletBalanceCard = walletBalanceCard;
    this.walletBalanceTitle = walletBalanceTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The search order is amount, description, logo, then title. With amount and title both
    // missing, the error names amount_text_view.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast comes after three lookups. A root that is not a MaterialCardView but also lacks
      // the amount view therefore reports the missing id instead of a ClassCastException.
      MaterialCardView walletBalanceCard = (MaterialCardView) rootView;

      id = R.id.wallet_balance_title;
      TextView walletBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTitle == null) {
        break missingId;
      }

      return new WalletBalanceViewBinding((MaterialCardView) rootView, amountTextView,
          descriptionTextView, logoImageView, walletBalanceCard, walletBalanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
