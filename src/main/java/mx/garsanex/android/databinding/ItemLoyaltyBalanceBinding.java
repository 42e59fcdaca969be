/*
 * Wraps the item_loyalty_balance layout, whose root is itself a LoyaltyBalanceView, so there are
 * no children to look up. The root and the public loyaltyBalanceView field refer to the same
 * object, and both inflate overloads pass the inflated root to bind.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.loyalty.balance.LoyaltyBalanceView;

public final class ItemLoyaltyBalanceBinding implements ViewBinding {
  @NonNull
  private final LoyaltyBalanceView rootView;

  @NonNull
  public final LoyaltyBalanceView loyaltyBalanceView;

  private ItemLoyaltyBalanceBinding(@NonNull LoyaltyBalanceView rootView,
      @NonNull LoyaltyBalanceView loyaltyBalanceView) {
    this.rootView = rootView;
    this.loyaltyBalanceView = loyaltyBalanceView;
  }

  @Override
  @NonNull
  public LoyaltyBalanceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBalanceBinding bind(@NonNull View rootView) {
    // With no child lookup that can fail, the only checks are this explicit null test and the cast
    // below, which throws ClassCastException when the root is not a LoyaltyBalanceView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LoyaltyBalanceView loyaltyBalanceView = (LoyaltyBalanceView) rootView;
    return new ItemLoyaltyBalanceBinding((LoyaltyBalanceView) rootView, loyaltyBalanceView);
  }
}
