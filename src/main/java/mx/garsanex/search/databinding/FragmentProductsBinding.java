/*
 * Binds the product list layout, fragment_products, to typed view references. inflate builds the
 * view tree and always passes it to bind. bind finds fourteen required child views by id and hands
 * them to the private constructor, which stores each one in a public final field next to the root.
 * So a binding exists only when every required view was found. Otherwise bind throws a
 * NullPointerException naming the first missing id. Callers reach the views through the fields and
 * reach the whole tree through getRoot.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.google.android.material.tabs.TabLayout;

import mx.garsanex.search.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.cart.CartSummaryView;
import mx.garsanex.styling.widget.filters.CategoryFilterCarousel;
import mx.garsanex.styling.widget.search.SuggestionsView;

public final class FragmentProductsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, typed as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CartSummaryView cartSummaryView;

  @NonNull
  public final CategoryFilterCarousel filterChipsCarousel;

  @NonNull
  public final TabLayout filterTabLayout;

  @NonNull
  public final MaterialButton filtersButton;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ProgressBar productsProgressBar;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final SwipeRefreshLayout productsRefresh;

  @NonNull
  public final TextView productsTextView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final SuggestionsView suggestionsView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProductsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CartSummaryView cartSummaryView,
      @NonNull CategoryFilterCarousel filterChipsCarousel, @NonNull TabLayout filterTabLayout,
      @NonNull MaterialButton filtersButton, @NonNull LinearLayout filtersContainer,
      @NonNull CustomMessageView messageView, @NonNull ProgressBar productsProgressBar,
      @NonNull RecyclerView productsRecycler, @NonNull SwipeRefreshLayout productsRefresh,
      @NonNull TextView productsTextView, @NonNull EditText searchEditText,
      @NonNull SuggestionsView suggestionsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cartSummaryView = cartSummaryView;
    this.filterChipsCarousel = filterChipsCarousel;
    this.filterTabLayout = filterTabLayout;
    this.filtersButton = filtersButton;
    this.filtersContainer = filtersContainer;
    this.messageView = messageView;
    this.productsProgressBar = productsProgressBar;
    this.productsRecycler = productsRecycler;
    this.productsRefresh = productsRefresh;
    this.productsTextView = productsTextView;
    this.searchEditText = searchEditText;
    this.suggestionsView = suggestionsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a parent and is attached
    // nowhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built from it. The inflater is
    // always told not to attach, so it returns the layout root and not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, and id always holds the id being tried, so a break reports the
    // first missing view. For example, if appbar is found but cart_summary_view is not, id is
    // R.id.cart_summary_view and the later views are never searched.
    missingId: {
      id = R.id.appbar;
      // Searches the views under rootView; a null result means rootView holds no view with this
      // id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cart_summary_view;
      CartSummaryView cartSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryView == null) {
        break missingId;
      }

      id = R.id.filter_chips_carousel;
      CategoryFilterCarousel filterChipsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (filterChipsCarousel == null) {
        break missingId;
      }

      id = R.id.filter_tab_layout;
      TabLayout filterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterTabLayout == null) {
        break missingId;
      }

      id = R.id.filters_button;
      MaterialButton filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.filters_container;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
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

      id = R.id.products_text_view;
      TextView productsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTextView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.suggestions_view;
      SuggestionsView suggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. A root of any other type
      // throws ClassCastException here, even though every child was found.
      return new FragmentProductsBinding((CoordinatorLayout) rootView, appbar, cartSummaryView,
          filterChipsCarousel, filterTabLayout, filtersButton, filtersContainer, messageView,
          productsProgressBar, productsRecycler, productsRefresh, productsTextView, searchEditText,
          suggestionsView, toolbar);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/toolbar, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
