/*
 * Builds a typed holder for the views of the item_wallet_transaction layout. inflate loads the
 * layout and hands its root to bind, which looks up seven child views by id under that root and
 * stores them with it in final fields. The layout's root must be a ConstraintLayout, because bind
 * casts to it. A binding is only returned when every lookup succeeds, so its view fields are never
 * null.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;

public final class ItemWalletTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView expirationDateTextView;

  @NonNull
  public final TextView labelExpirationDateTextView;

  @NonNull
  public final TextView orderTextView;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View walletDivider;

  private ItemWalletTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView dateTextView,
      @NonNull TextView descriptionTextView, @NonNull TextView expirationDateTextView,
      @NonNull TextView labelExpirationDateTextView, @NonNull TextView orderTextView,
      @NonNull View walletDivider) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.expirationDateTextView = expirationDateTextView;
    this.labelExpirationDateTextView = labelExpirationDateTextView;
    this.orderTextView = orderTextView;
    this.walletDivider = walletDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root rather than
    // the parent, while a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_wallet_transaction, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so leaving the block reports the first missing view.
    int id;
    // Every successful path returns from inside this block, so execution only reaches the code
    // after it through a break.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.expiration_date_text_view;
      TextView expirationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTextView == null) {
        break missingId;
      }

      id = R.id.label_expiration_date_text_view;
      TextView labelExpirationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelExpirationDateTextView == null) {
        break missingId;
      }

      id = R.id.order_text_view;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.wallet_divider;
      View walletDivider = ViewBindings.findChildViewById(rootView, id);
      if (walletDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout, even when
      // all seven lookups succeed.
      return new ItemWalletTransactionBinding((ConstraintLayout) rootView, amountTextView,
          dateTextView, descriptionTextView, expirationDateTextView, labelExpirationDateTextView,
          orderTextView, walletDivider);
    }
    // getResourceName gives the id's full package:type/entry name; for example, a layout lacking
    // wallet_divider produces a message ending with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
