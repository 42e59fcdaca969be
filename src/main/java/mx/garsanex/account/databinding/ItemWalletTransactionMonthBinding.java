/*
 * Builds a typed holder for the item_wallet_transaction_month layout, whose root must be a
 * LinearLayout. It holds a text view and a RecyclerView. inflate loads the layout and passes its
 * root to bind, which finds both children by id and fails with the first absent one.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;

public final class ItemWalletTransactionMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final RecyclerView transactionsRecycler;

  private ItemWalletTransactionMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthTextView, @NonNull RecyclerView transactionsRecycler) {
    this.rootView = rootView;
    this.monthTextView = monthTextView;
    this.transactionsRecycler = transactionsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTransactionMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTransactionMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the layout root itself is returned and any parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_wallet_transaction_month, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTransactionMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so leaving the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.transactions_recycler;
      // The found view is assigned to RecyclerView without a check, so a view with this id of
      // another class fails with ClassCastException.
      RecyclerView transactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemWalletTransactionMonthBinding((LinearLayout) rootView, monthTextView,
          transactionsRecycler);
    }
    // Converts the int id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
