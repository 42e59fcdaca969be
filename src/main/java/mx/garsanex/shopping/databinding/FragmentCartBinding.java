/*
 * Holds typed references to the views of the cart fragment layout: a CoordinatorLayout root with a
 * progress bar, a recycler, a cart summary, a Compose host for the delivery fee, a message view
 * and a toolbar. Callers either use inflate, which builds the layout and hands it to bind, or give
 * bind a view that is already inflated. bind looks up each child by id and builds the holder only
 * when all six are found. A missing child ends in a NullPointerException that names its resource,
 * rather than in a null field later on.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.cart.CartSummaryView;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar cartProgressBar;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final CartSummaryView cartSummaryView;

  @NonNull
  public final ComposeView deliveryFeeComposeView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar cartProgressBar, @NonNull RecyclerView cartRecycler,
      @NonNull CartSummaryView cartSummaryView, @NonNull ComposeView deliveryFeeComposeView,
      @NonNull CustomMessageView messageView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartProgressBar = cartProgressBar;
    this.cartRecycler = cartRecycler;
    this.cartSummaryView = cartSummaryView;
    this.deliveryFeeComposeView = deliveryFeeComposeView;
    this.messageView = messageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when asked, so the parent only lends
    // layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id always holds the lookup last tried, so breaking out leaves the id of the missing view in
    // it. Checks run in field order, so when several views are absent only the first is reported;
    // for example, cart_progress_bar is reported before toolbar.
    missingId: {
      id = R.id.cart_progress_bar;
      ProgressBar cartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressBar == null) {
        break missingId;
      }

      id = R.id.cart_recycler;
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.cart_summary_view;
      CartSummaryView cartSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryView == null) {
        break missingId;
      }

      id = R.id.delivery_fee_compose_view;
      ComposeView deliveryFeeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeComposeView == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new FragmentCartBinding((CoordinatorLayout) rootView, cartProgressBar, cartRecycler,
          cartSummaryView, deliveryFeeComposeView, messageView, toolbar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For a missing
    // recycler, the message ends in id/cart_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
