/*
 * Binds the fragment_shopping_list_detail layout: a LinearLayout root holding a toolbar, an
 * add-to-cart button, a message view, a progress bar and a swipe-refresh-wrapped RecyclerView.
 * inflate creates the root and bind resolves six children by id, one after another. Any child that
 * is absent ends the sequence with an exception naming that id, so a binding is never built with a
 * missing view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentShoppingListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarButton addToCartButton;

  @NonNull
  public final CustomMessageView messageView;

  /**
   * This is the root LinearLayout, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout shoppingListDetailContainer;

  @NonNull
  public final ProgressBar shoppingListDetailProgressBar;

  @NonNull
  public final Toolbar shoppingListDetailToolbar;

  @NonNull
  public final RecyclerView shoppingListsProductsRecycler;

  @NonNull
  public final SwipeRefreshLayout shoppingListsProductsRefresh;

  private FragmentShoppingListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarButton addToCartButton, @NonNull CustomMessageView messageView,
      @NonNull LinearLayout shoppingListDetailContainer,
      @NonNull ProgressBar shoppingListDetailProgressBar, @NonNull Toolbar shoppingListDetailToolbar,
      @NonNull RecyclerView shoppingListsProductsRecycler,
      @NonNull SwipeRefreshLayout shoppingListsProductsRefresh) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.messageView = messageView;
    this.shoppingListDetailContainer = shoppingListDetailContainer;
    this.shoppingListDetailProgressBar = shoppingListDetailProgressBar;
    this.shoppingListDetailToolbar = shoppingListDetailToolbar;
    this.shoppingListsProductsRecycler = shoppingListsProductsRecycler;
    this.shoppingListsProductsRefresh = shoppingListsProductsRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its LinearLayout root,
    // which bind expects. Attaching happens afterwards only on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in a fixed order and id is updated before each lookup. If several views are
    // missing, only the first in this order is reported. For example, with both message_view and
    // toolbar absent, the error names message_view.
    missingId: {
      id = R.id.add_to_cart_button;
      ProgressBarButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // This cast cannot leave the block through a break. A root that is not a LinearLayout throws
      // a ClassCastException here, but only after add_to_cart_button and message_view were both
      // found.
      LinearLayout shoppingListDetailContainer = (LinearLayout) rootView;

      id = R.id.shopping_list_detail_progress_bar;
      ProgressBar shoppingListDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.shopping_list_detail_toolbar;
      Toolbar shoppingListDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListDetailToolbar == null) {
        break missingId;
      }

      id = R.id.shopping_lists_products_recycler;
      RecyclerView shoppingListsProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsProductsRecycler == null) {
        break missingId;
      }

      id = R.id.shopping_lists_products_refresh;
      SwipeRefreshLayout shoppingListsProductsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsProductsRefresh == null) {
        break missingId;
      }

      // The constructor is reached only when all six lookups returned non-null, so every field of
      // the result is set.
      return new FragmentShoppingListDetailBinding((LinearLayout) rootView, addToCartButton,
          messageView, shoppingListDetailContainer, shoppingListDetailProgressBar,
          shoppingListDetailToolbar, shoppingListsProductsRecycler, shoppingListsProductsRefresh);
    }
    // The label block is left only by a break, so id here is the id of the failing lookup. Its
    // resource name makes the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
