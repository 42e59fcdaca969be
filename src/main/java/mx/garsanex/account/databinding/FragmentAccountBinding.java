/*
 * Binds the fragment_account layout, rooted in a LinearLayout, to typed references for its five
 * child views: a loyalty balance view, a loyalty view, a RecyclerView, a ProgressBar and a
 * Toolbar. Both inflate methods hand their root to bind, which looks up each id in a fixed order
 * and throws on the first missing one before the private constructor runs, so no field is ever
 * null.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;
import mx.garsanex.styling.widget.loyalty.account.AccountLoyaltyView;
import mx.garsanex.styling.widget.loyalty.balance.LoyaltyBalanceView;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoyaltyBalanceView accountLoyaltyBalanceView;

  @NonNull
  public final AccountLoyaltyView accountLoyaltyView;

  @NonNull
  public final RecyclerView accountOptionsRecycler;

  @NonNull
  public final ProgressBar accountProgressBar;

  @NonNull
  public final Toolbar accountToolbar;

  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LoyaltyBalanceView accountLoyaltyBalanceView,
      @NonNull AccountLoyaltyView accountLoyaltyView, @NonNull RecyclerView accountOptionsRecycler,
      @NonNull ProgressBar accountProgressBar, @NonNull Toolbar accountToolbar) {
    this.rootView = rootView;
    this.accountLoyaltyBalanceView = accountLoyaltyBalanceView;
    this.accountLoyaltyView = accountLoyaltyView;
    this.accountOptionsRecycler = accountOptionsRecycler;
    this.accountProgressBar = accountProgressBar;
    this.accountToolbar = accountToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent serves only for layout params; the following
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // If account_options_recycler is absent, the block exits with id still holding its value, so
    // the progress bar and toolbar are never searched and the error names the recycler.
    missingId: {
      id = R.id.account_loyalty_balance_view;
      LoyaltyBalanceView accountLoyaltyBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (accountLoyaltyBalanceView == null) {
        break missingId;
      }

      id = R.id.account_loyalty_view;
      AccountLoyaltyView accountLoyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (accountLoyaltyView == null) {
        break missingId;
      }

      id = R.id.account_options_recycler;
      RecyclerView accountOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.account_progress_bar;
      ProgressBar accountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountProgressBar == null) {
        break missingId;
      }

      id = R.id.account_toolbar;
      // This is the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar with this id
      // fails the assignment with ClassCastException.
      Toolbar accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      // Even with all five children found, a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentAccountBinding((LinearLayout) rootView, accountLoyaltyBalanceView,
          accountLoyaltyView, accountOptionsRecycler, accountProgressBar, accountToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example in id/account_toolbar when only the
    // toolbar is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
