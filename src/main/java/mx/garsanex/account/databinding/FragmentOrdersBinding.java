/*
 * Binds the orders-list layout's five required child views, plus its ConstraintLayout root, to
 * typed final fields. inflate builds the tree from R.layout.fragment_orders and passes it to bind,
 * which resolves the children by id in alphabetical order and either returns the binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;

/**
 * Instances come only from bind through the private constructor, and all fields are final.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ProgressBar ordersProgressBar;

  @NonNull
  public final RecyclerView ordersRecycler;

  @NonNull
  public final SwipeRefreshLayout ordersRefresh;

  @NonNull
  public final Toolbar ordersToolbar;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMessageView messageView, @NonNull ProgressBar ordersProgressBar,
      @NonNull RecyclerView ordersRecycler, @NonNull SwipeRefreshLayout ordersRefresh,
      @NonNull Toolbar ordersToolbar) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.ordersProgressBar = ordersProgressBar;
    this.ordersRecycler = ordersRecycler;
    this.ordersRefresh = ordersRefresh;
    this.ordersToolbar = ordersToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if orders_refresh is missing, three lookups succeed, id holds
    // R.id.orders_refresh at the break, and orders_toolbar is never checked.
    missingId: {
      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.orders_progress_bar;
      ProgressBar ordersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgressBar == null) {
        break missingId;
      }

      id = R.id.orders_recycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      id = R.id.orders_refresh;
      SwipeRefreshLayout ordersRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ordersRefresh == null) {
        break missingId;
      }

      id = R.id.orders_toolbar;
      Toolbar ordersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ordersToolbar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all five lookups have succeeded.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, messageView, ordersProgressBar,
          ordersRecycler, ordersRefresh, ordersToolbar);
    }
    // This line is reached only by a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
