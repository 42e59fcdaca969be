/*
 * Inflates the fragment_cart_legacy layout and exposes six required child views as typed fields
 * under a CoordinatorLayout root. inflate obtains the view tree, optionally adds it to a parent,
 * and always delegates to bind. bind looks up each child by id and builds the binding only when
 * all six are found. If a lookup returns null, bind throws a NullPointerException that names the
 * first missing id in lookup order.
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

public final class FragmentCartLegacyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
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

  private FragmentCartLegacyBinding(@NonNull CoordinatorLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCartLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the value passed to bind
    // is always the inflated root and never the parent. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_cart_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id that failed. Reaching the return means every lookup succeeded.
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

      // The cast requires the layout's root to be a CoordinatorLayout; a different root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentCartLegacyBinding((CoordinatorLayout) rootView, cartProgressBar,
          cartRecycler, cartSummaryView, deliveryFeeComposeView, messageView, toolbar);
    }
    // Converts the numeric id into its full resource name. For example, if only the toolbar lookup
    // failed, the message ends in the package name followed by :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
