/*
 * Binds the fragment_collection layout: a CoordinatorLayout root plus ten required views, namely
 * app bar, collapsing toolbar layout, image, progress bar, swipe-refresh layout, filter carousel,
 * cart summary, message view, recycler and toolbar. inflate creates the tree and hands it to bind.
 * bind looks up each view by id and stores it in a public final field. If any view is absent, bind
 * throws instead of returning a partial binding.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mx.garsanex.search.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.cart.CartSummaryView;
import mx.garsanex.styling.widget.filters.CategoryFilterCarousel;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), while the child views are public fields for direct
   * use.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CartSummaryView cartSummaryView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView collectionFullImage;

  @NonNull
  public final ProgressBar collectionProgressBar;

  @NonNull
  public final SwipeRefreshLayout collectionRefresh;

  @NonNull
  public final CategoryFilterCarousel filterChipsCarousel;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCollectionBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CartSummaryView cartSummaryView,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView collectionFullImage, @NonNull ProgressBar collectionProgressBar,
      @NonNull SwipeRefreshLayout collectionRefresh,
      @NonNull CategoryFilterCarousel filterChipsCarousel,
      @NonNull CustomMessageView messageView, @NonNull RecyclerView productsRecycler,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cartSummaryView = cartSummaryView;
    this.collapsingLayout = collapsingLayout;
    this.collectionFullImage = collectionFullImage;
    this.collectionProgressBar = collectionProgressBar;
    this.collectionRefresh = collectionRefresh;
    this.filterChipsCarousel = filterChipsCarousel;
    this.messageView = messageView;
    this.productsRecycler = productsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but attaching is left to the next step. That step
    // runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if appbar
    // through collection_progress_bar are found but collection_refresh is absent, the break leaves
    // id = R.id.collection_refresh and the views after it are never searched.
    missingId:
    {
      id = R.id.appbar;
      // findChildViewById returns null rather than throwing when no view has this id, and the
      // checks below rely on that.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cart_summary_view;
      CartSummaryView cartSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryView == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.collection_full_image;
      ImageView collectionFullImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionFullImage == null) {
        break missingId;
      }

      id = R.id.collection_progress_bar;
      ProgressBar collectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (collectionProgressBar == null) {
        break missingId;
      }

      id = R.id.collection_refresh;
      SwipeRefreshLayout collectionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (collectionRefresh == null) {
        break missingId;
      }

      id = R.id.filter_chips_carousel;
      CategoryFilterCarousel filterChipsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (filterChipsCarousel == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentCollectionBinding((CoordinatorLayout) rootView, appbar, cartSummaryView,
          collapsingLayout, collectionFullImage, collectionProgressBar, collectionRefresh,
          filterChipsCarousel, messageView, productsRecycler, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry resource name, so the message names the missing view, for example ending
    // in id/collection_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
