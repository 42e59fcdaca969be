/*
 * Binds the similar-products layout to typed fields. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up five required children by ID and, only when all
 * of them are found, builds a holder whose root is the layout's ConstraintLayout. If any child is
 * absent, bind throws with that child's resource name, so callers get either a complete binding or
 * an exception.
 */
package mx.garsanex.search.databinding;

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

import mx.garsanex.search.R;
import mx.garsanex.styling.views.CustomMessageView;

public final class FragmentSimilarProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ProgressBar similarProductsProgressBar;

  @NonNull
  public final SwipeRefreshLayout similarProductsRefresh;

  @NonNull
  public final Toolbar similarProductsToolbar;

  private FragmentSimilarProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMessageView messageView, @NonNull RecyclerView productsRecyclerView,
      @NonNull ProgressBar similarProductsProgressBar,
      @NonNull SwipeRefreshLayout similarProductsRefresh,
      @NonNull Toolbar similarProductsToolbar) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.productsRecyclerView = productsRecyclerView;
    this.similarProductsProgressBar = similarProductsProgressBar;
    this.similarProductsRefresh = similarProductsRefresh;
    this.similarProductsToolbar = similarProductsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, layout params from a parent are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches the root afterwards, so the returned view is the
    // inflated layout itself rather than the parent. bind needs that view both to find the
    // children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_similar_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarProductsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as an early exit: each lookup stores its ID in id before
    // searching, so a break leaves id naming the view that was not found. Lookups run in a fixed
    // order, so when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.similar_products_progress_bar;
      ProgressBar similarProductsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsProgressBar == null) {
        break missingId;
      }

      id = R.id.similar_products_refresh;
      SwipeRefreshLayout similarProductsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsRefresh == null) {
        break missingId;
      }

      id = R.id.similar_products_toolbar;
      Toolbar similarProductsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentSimilarProductsBinding((ConstraintLayout) rootView, messageView,
          productsRecyclerView, similarProductsProgressBar, similarProductsRefresh,
          similarProductsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
