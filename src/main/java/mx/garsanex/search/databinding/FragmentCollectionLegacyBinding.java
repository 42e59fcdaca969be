/*
 * Holds typed references to the fourteen views of the fragment_collection_legacy layout under a
 * CoordinatorLayout root. These are a collapsing app bar with a toolbar; a header with a title, a
 * description, two images and a guideline; a message view; a product list; a refresh container; a
 * progress bar; and a cart summary. inflate creates the view tree and passes it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind resolves each required id in turn and either
 * returns the full binding or throws, naming the first id it could not find.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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

public final class FragmentCollectionLegacyBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as CoordinatorLayout rather than plain View.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  /**
   * A project widget type that bind finds by id like the platform views. The cast from
   * findChildViewById is unchecked, so the view with this id must really be a CartSummaryView, or
   * assigning it throws ClassCastException.
   */
  public final CartSummaryView cartSummaryView;

  public final ConstraintLayout collapsingContainer;

  public final CollapsingToolbarLayout collapsingLayout;

  public final TextView collectionDescription;

  public final ImageView collectionFullImage;

  public final ImageView collectionImage;

  public final ProgressBar collectionProgressBar;

  public final SwipeRefreshLayout collectionRefresh;

  public final TextView collectionTitle;

  /**
   * Guideline is a ConstraintLayout helper. It is looked up and required like any visible view, so
   * removing it from the layout makes bind throw.
   */
  public final Guideline guideline;

  public final CustomMessageView messageView;

  public final RecyclerView productsRecycler;

  public final Toolbar toolbar;

  private FragmentCollectionLegacyBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, CartSummaryView cartSummaryView,
      ConstraintLayout collapsingContainer,
      CollapsingToolbarLayout collapsingLayout, TextView collectionDescription,
      ImageView collectionFullImage, ImageView collectionImage,
      ProgressBar collectionProgressBar, SwipeRefreshLayout collectionRefresh,
      TextView collectionTitle, Guideline guideline,
      CustomMessageView messageView, RecyclerView productsRecycler,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cartSummaryView = cartSummaryView;
    this.collapsingContainer = collapsingContainer;
    this.collapsingLayout = collapsingLayout;
    this.collectionDescription = collectionDescription;
    this.collectionFullImage = collectionFullImage;
    this.collectionImage = collectionImage;
    this.collectionProgressBar = collectionProgressBar;
    this.collectionRefresh = collectionRefresh;
    this.collectionTitle = collectionTitle;
    this.guideline = guideline;
    this.messageView = messageView;
    this.productsRecycler = productsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCollectionLegacyBinding inflate(LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, which yields a detached
    // tree.
    return inflate(inflater, null, false);
  }

  public static FragmentCollectionLegacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the view is added only once, by the addView below when
    // attachToParent is true. A null parent combined with attachToParent true throws at that
    // addView.
    View root = inflater.inflate(R.layout.fragment_collection_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCollectionLegacyBinding bind(View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Performs fourteen lookups in field order. For example, if collapsing_layout is absent, id
    // holds R.id.collapsing_layout when the break fires, and the views after it are never looked
    // up.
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

      id = R.id.collapsing_container;
      ConstraintLayout collapsingContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.collection_description;
      TextView collectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescription == null) {
        break missingId;
      }

      id = R.id.collection_full_image;
      ImageView collectionFullImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionFullImage == null) {
        break missingId;
      }

      id = R.id.collection_image;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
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

      id = R.id.collection_title;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // The root is only cast, never looked up. A root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new FragmentCollectionLegacyBinding((CoordinatorLayout) rootView, appbar,
          cartSummaryView, collapsingContainer, collapsingLayout, collectionDescription,
          collectionFullImage, collectionImage, collectionProgressBar, collectionRefresh,
          collectionTitle, guideline, messageView, productsRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that handles layout errors
    // must catch that type. The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
