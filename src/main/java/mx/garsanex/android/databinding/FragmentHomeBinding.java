/*
 * Binds the home screen's layout, the largest shown here, to typed view references. inflate builds
 * R.layout.fragment_home and passes the root to bind. bind requires sixteen child views and stores
 * them with the CoordinatorLayout root in a new instance. These include an app bar with a
 * collapsing toolbar and toolbar, two header containers plus a ComposeView, cart badge and summary
 * widgets, a swipe-refresh list, a progress bar and a message view. The binding keeps no state
 * beyond these references. A single missing ID makes bind throw before any instance exists.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mx.garsanex.android.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.cart.CartBadgeView;
import mx.garsanex.styling.widget.cart.CartSummaryView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the CoordinatorLayout that bind cast it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addZipCodeTextView;

  @NonNull
  public final AppBarLayout appBarLayoutHome;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final CartSummaryView cartSummaryView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView customerSupportImage;

  /**
   * Bound like any other view; this binding sets no Compose content on it, so content has to be
   * supplied by whoever uses the field.
   */
  @NonNull
  public final ComposeView headerComposeContainer;

  /**
   * bind requires this container and legacyHeaderContainer alike, so removing either ID from the
   * layout makes binding fail even if only one header is ever shown.
   */
  @NonNull
  public final ConstraintLayout homeHeaderContainer;

  @NonNull
  public final ProgressBar homeProgressBar;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  @NonNull
  public final ImageView justoHomeImage;

  @NonNull
  public final ConstraintLayout legacyHeaderContainer;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final Toolbar toolbarHome;

  /**
   * Takes all sixteen views already found by bind and stores them unchanged; it is private, so no
   * caller can pass a null view.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addZipCodeTextView, @NonNull AppBarLayout appBarLayoutHome,
      @NonNull CartBadgeView cartBadge, @NonNull CartSummaryView cartSummaryView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView customerSupportImage, @NonNull ComposeView headerComposeContainer,
      @NonNull ConstraintLayout homeHeaderContainer, @NonNull ProgressBar homeProgressBar,
      @NonNull RecyclerView homeRecycler, @NonNull SwipeRefreshLayout homeRefresh,
      @NonNull ImageView justoHomeImage, @NonNull ConstraintLayout legacyHeaderContainer,
      @NonNull CustomMessageView messageView, @NonNull ImageView searchImage,
      @NonNull Toolbar toolbarHome) {
    this.rootView = rootView;
    this.addZipCodeTextView = addZipCodeTextView;
    this.appBarLayoutHome = appBarLayoutHome;
    this.cartBadge = cartBadge;
    this.cartSummaryView = cartSummaryView;
    this.collapsingToolbar = collapsingToolbar;
    this.customerSupportImage = customerSupportImage;
    this.headerComposeContainer = headerComposeContainer;
    this.homeHeaderContainer = homeHeaderContainer;
    this.homeProgressBar = homeProgressBar;
    this.homeRecycler = homeRecycler;
    this.homeRefresh = homeRefresh;
    this.justoHomeImage = justoHomeImage;
    this.legacyHeaderContainer = legacyHeaderContainer;
    this.messageView = messageView;
    this.searchImage = searchImage;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CoordinatorLayout root receives no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that the call returns the layout root. Attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    // Sixteen lookups run in field order, and a missing view ends the block at its own lookup. For
    // example, if toolbar_home is the only missing ID, fifteen lookups succeed before the
    // sixteenth sets id to R.id.toolbar_home and breaks out.
    missingId: {
      id = R.id.add_zip_code_text_view;
      TextView addZipCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addZipCodeTextView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout_home;
      AppBarLayout appBarLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHome == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_summary_view;
      CartSummaryView cartSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The lookup's result is cast to CollapsingToolbarLayout on assignment, so a different view
      // type under collapsing_toolbar throws ClassCastException rather than being reported as
      // missing.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.customer_support_image;
      ImageView customerSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportImage == null) {
        break missingId;
      }

      id = R.id.header_compose_container;
      ComposeView headerComposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerComposeContainer == null) {
        break missingId;
      }

      id = R.id.home_header_container;
      ConstraintLayout homeHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.home_progress_bar;
      ProgressBar homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      SwipeRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.justo_home_image;
      ImageView justoHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (justoHomeImage == null) {
        break missingId;
      }

      id = R.id.legacy_header_container;
      ConstraintLayout legacyHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (legacyHeaderContainer == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      Toolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // Constructed only after every one of the sixteen lookups returned a view. The root must be
      // a CoordinatorLayout for this cast to succeed.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, addZipCodeTextView,
          appBarLayoutHome, cartBadge, cartSummaryView, collapsingToolbar, customerSupportImage,
          headerComposeContainer, homeHeaderContainer, homeProgressBar, homeRecycler, homeRefresh,
          justoHomeImage, legacyHeaderContainer, messageView, searchImage, toolbarHome);
    }
    // id still holds the ID of the first missing view, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException thrown from bind, so callers of either
    // inflate overload see it there too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
