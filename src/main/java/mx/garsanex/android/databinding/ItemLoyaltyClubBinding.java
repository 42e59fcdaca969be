/*
 * Binds the item_loyalty_club layout, a LinearLayout with a LoyaltyBalanceView, a LoyaltyClubView
 * and a LoyaltyOrderCounterView below it, to public fields. Callers get an instance only through
 * inflate or bind. bind requires all three views, so a layout lacking any of them fails at bind
 * time with a NullPointerException naming the first absent ID, rather than later when a field is
 * used.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.loyalty.balance.LoyaltyBalanceView;
import mx.garsanex.styling.widget.loyalty.banner.LoyaltyClubView;
import mx.garsanex.styling.widget.loyalty.counter.LoyaltyOrderCounterView;

public final class ItemLoyaltyClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoyaltyBalanceView loyaltyBalanceView;

  @NonNull
  public final LoyaltyClubView loyaltyClubView;

  @NonNull
  public final LoyaltyOrderCounterView loyaltyOrderCounterView;

  private ItemLoyaltyClubBinding(@NonNull LinearLayout rootView,
      @NonNull LoyaltyBalanceView loyaltyBalanceView, @NonNull LoyaltyClubView loyaltyClubView,
      @NonNull LoyaltyOrderCounterView loyaltyOrderCounterView) {
    this.rootView = rootView;
    this.loyaltyBalanceView = loyaltyBalanceView;
    this.loyaltyClubView = loyaltyClubView;
    this.loyaltyOrderCounterView = loyaltyOrderCounterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off still lets the inflater derive layout params
    // for the root from parent, and addView then keeps those params when attachToParent is true.
    View root = inflater.inflate(R.layout.item_loyalty_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyClubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.loyalty_balance_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the balance view must sit below the LinearLayout root.
      LoyaltyBalanceView loyaltyBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceView == null) {
        break missingId;
      }

      id = R.id.loyalty_club_view;
      LoyaltyClubView loyaltyClubView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyClubView == null) {
        break missingId;
      }

      id = R.id.loyalty_order_counter_view;
      LoyaltyOrderCounterView loyaltyOrderCounterView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOrderCounterView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, which is what lets every public
      // field carry @NonNull.
      return new ItemLoyaltyClubBinding((LinearLayout) rootView, loyaltyBalanceView, loyaltyClubView,
          loyaltyOrderCounterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
