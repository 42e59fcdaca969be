/*
 * Holds direct references to the views of the wallet layout, R.layout.fragment_wallet: a balance
 * view, a history label, a message view, a transactions list with its progress bar, and a toolbar.
 * inflate builds the layout and hands its root to bind. bind looks up six required children in a
 * fixed order and returns a binding with every field set, or throws naming the first ID it could
 * not find. The layout root must be a LinearLayout.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.wallet.WalletBalanceView;

/**
 * A view binding class that references the views of a layout.
 * It contains required references to Views that have IDs, as well as a reference to the root View.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it as a LinearLayout rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyBalanceTextview;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final RecyclerView transactionsMonthRecycler;

  @NonNull
  public final ProgressBar transactionsProgressBar;

  @NonNull
  public final WalletBalanceView walletBalanceView;

  @NonNull
  public final Toolbar walletToolbar;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyBalanceTextview, @NonNull CustomMessageView messageView,
      @NonNull RecyclerView transactionsMonthRecycler, @NonNull ProgressBar transactionsProgressBar,
      @NonNull WalletBalanceView walletBalanceView, @NonNull Toolbar walletToolbar) {
    this.rootView = rootView;
    this.historyBalanceTextview = historyBalanceTextview;
    this.messageView = messageView;
    this.transactionsMonthRecycler = transactionsMonthRecycler;
    this.transactionsProgressBar = transactionsProgressBar;
    this.walletBalanceView = walletBalanceView;
    this.walletToolbar = walletToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and its layout attributes unresolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that adding the view is done by addView below; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Setting id before the lookup keeps the ID of the failing view available to the code after
      // the block.
      id = R.id.history_balance_textview;
      TextView historyBalanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (historyBalanceTextview == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both the recycler and the progress bar were
      // missing, only transactions_month_recycler would be named.
      id = R.id.transactions_month_recycler;
      RecyclerView transactionsMonthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsMonthRecycler == null) {
        break missingId;
      }

      id = R.id.transactions_progress_bar;
      ProgressBar transactionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionsProgressBar == null) {
        break missingId;
      }

      id = R.id.wallet_balance_view;
      WalletBalanceView walletBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceView == null) {
        break missingId;
      }

      id = R.id.wallet_toolbar;
      Toolbar walletToolbar = ViewBindings.findChildViewById(rootView, id);
      if (walletToolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, and throws
      // ClassCastException for a root of another type.
      return new FragmentWalletBinding((LinearLayout) rootView, historyBalanceTextview, messageView,
          transactionsMonthRecycler, transactionsProgressBar, walletBalanceView, walletToolbar);
    }
    // The numeric ID is turned back into its full name, for example one ending in
    // id/wallet_toolbar, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
