/*
 * Binds the older product list layout, fragment_products_legacy, to typed view references. inflate
 * builds the tree and always delegates to bind. bind finds ten required children in a fixed order
 * and gives them to the private constructor, where each lands in a public final field; the
 * CoordinatorLayout root stays private behind getRoot. Unlike the product list binding, it holds a
 * floating action button, a my-products button and a carousel under another id, and it has no
 * search or suggestion views.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.garsanex.search.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.cart.CartSummaryView;
import mx.garsanex.styling.widget.filters.CategoryFilterCarousel;

public final class FragmentProductsLegacyBinding implements ViewBinding {
  /**
   * Private root; callers attach the screen's view tree through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CartSummaryView cartSummaryView;

  /**
   * Bound from category_filters_carousel, not the filter_chips_carousel id used by the other
   * product list layout, so a layout must carry this exact id to bind.
   */
  @NonNull
  public final CategoryFilterCarousel categoryFiltersCarousel;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final MaterialButton myProductsButton;

  @NonNull
  public final FloatingActionButton productsFloatingButton;

  @NonNull
  public final ProgressBar productsProgressBar;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final SwipeRefreshLayout productsRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProductsLegacyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CartSummaryView cartSummaryView,
      @NonNull CategoryFilterCarousel categoryFiltersCarousel,
      @NonNull CustomMessageView messageView, @NonNull MaterialButton myProductsButton,
      @NonNull FloatingActionButton productsFloatingButton,
      @NonNull ProgressBar productsProgressBar, @NonNull RecyclerView productsRecycler,
      @NonNull SwipeRefreshLayout productsRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cartSummaryView = cartSummaryView;
    this.categoryFiltersCarousel = categoryFiltersCarousel;
    this.messageView = messageView;
    this.myProductsButton = myProductsButton;
    this.productsFloatingButton = productsFloatingButton;
    this.productsProgressBar = productsProgressBar;
    this.productsRecycler = productsRecycler;
    this.productsRefresh = productsRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_products_legacy, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsLegacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if every view is present except products_floating_button, id ends as
    // R.id.products_floating_button, and progress bar, recycler, refresh and toolbar are never
    // searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cart_summary_view;
      CartSummaryView cartSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryView == null) {
        break missingId;
      }

      id = R.id.category_filters_carousel;
      CategoryFilterCarousel categoryFiltersCarousel = ViewBindings.findChildViewById(rootView, id);
      if (categoryFiltersCarousel == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.my_products_button;
      MaterialButton myProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (myProductsButton == null) {
        break missingId;
      }

      id = R.id.products_floating_button;
      FloatingActionButton productsFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (productsFloatingButton == null) {
        break missingId;
      }

      id = R.id.products_progress_bar;
      ProgressBar productsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productsProgressBar == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.products_refresh;
      SwipeRefreshLayout productsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (productsRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The cast requires the layout root to be a
      // CoordinatorLayout, or a ClassCastException follows.
      return new FragmentProductsLegacyBinding((CoordinatorLayout) rootView, appbar,
          cartSummaryView, categoryFiltersCarousel, messageView, myProductsButton,
          productsFloatingButton, productsProgressBar, productsRecycler, productsRefresh, toolbar);
    }
    // Builds the readable resource name for the message. Callers that want to handle a lookup
    // failure must catch NullPointerException, the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
