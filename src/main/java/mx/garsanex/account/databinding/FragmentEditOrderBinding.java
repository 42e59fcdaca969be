/*
 * Exposes the edit-order screen's views as typed fields: a toolbar, a recycler of items, a
 * progress bar, a custom message view, a text view for the new-products quantity, and buttons to
 * add more products and to confirm. Inflate builds the layout from resources and passes it to
 * bind. Bind fetches the seven children by id one after another and returns only when all are
 * present; otherwise it throws naming the first missing id.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;

public final class FragmentEditOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addMoreProductsButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ProgressBar editOrderProgressBar;

  /**
   * Only the list view is held here; no adapter or layout manager is set, so the caller must
   * attach them before any items show.
   */
  @NonNull
  public final RecyclerView editOrderRecycler;

  /**
   * A CustomMessageView, so the view under message_view has to be of that class, or bind fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final TextView newProductsQuantityTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and supplies each view after checking that it is non-null.
   */
  private FragmentEditOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMoreProductsButton, @NonNull MaterialButton confirmButton,
      @NonNull ProgressBar editOrderProgressBar, @NonNull RecyclerView editOrderRecycler,
      @NonNull CustomMessageView messageView, @NonNull TextView newProductsQuantityTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addMoreProductsButton = addMoreProductsButton;
    this.confirmButton = confirmButton;
    this.editOrderProgressBar = editOrderProgressBar;
    this.editOrderRecycler = editOrderRecycler;
    this.messageView = messageView;
    this.newProductsQuantityTextView = newProductsQuantityTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the view is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_more_products_button;
      MaterialButton addMoreProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreProductsButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_order_progress_bar;
      ProgressBar editOrderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editOrderProgressBar == null) {
        break missingId;
      }

      id = R.id.edit_order_recycler;
      RecyclerView editOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (editOrderRecycler == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.new_products_quantity_text_view;
      TextView newProductsQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (newProductsQuantityTextView == null) {
        break missingId;
      }

      // The toolbar lookup comes last, so a layout missing both toolbar and confirm_button is
      // reported as missing confirm_button.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentEditOrderBinding((ConstraintLayout) rootView, addMoreProductsButton,
          confirmButton, editOrderProgressBar, editOrderRecycler, messageView,
          newProductsQuantityTextView, toolbar);
    }
    // Reached only through a break, with id holding the failed lookup, which getResourceName turns
    // into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
