/*
 * Binds the views of the fragment_loyalty_club layout to typed final fields, so callers need no
 * repeated ID lookups. Both inflate overloads build the view tree from the layout resource and
 * hand it to bind. bind resolves sixteen child views by ID in a fixed order and creates the
 * instance only when every one is found. The first absent ID stops the lookups and becomes a
 * NullPointerException naming that resource. A built instance only holds references to the one
 * tree given to bind and never looks views up again.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import mx.garsanex.android.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.loyalty.counter.LoyaltyOrderCounterView;
import mx.garsanex.styling.widget.wallet.WalletBalanceView;

@SuppressWarnings("PMD.ImmutableField")
public final class FragmentLoyaltyClubBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind casts the root view
   * to LinearLayout, so the layout's root element must be one.
   */
  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor from a lookup that bind
   * has already checked for null, so it is never null after construction.
   */
  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final RecyclerView benefitsRecycler;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final RecyclerView exclusiveBannerRecycler;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final MaterialButton joinButton;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final SwipeRefreshLayout loyaltyClubRefresh;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final NestedScrollView loyaltyContainer;

  /**
   * findChildViewById is generic, so the cast to this custom widget type happens at the assignment
   * in bind. A layout element of another class under this ID fails there with ClassCastException
   * rather than with the missing-view message.
   */
  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final LoyaltyOrderCounterView loyaltyOrderCounterView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final ProgressBar loyaltyProgressBar;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final Toolbar loyaltyToolbar;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final WalletBalanceView loyaltyWalletBalanceView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final CustomMessageView messageView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final RecyclerView questionsRecycler;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final MaterialTextView seeMoreTextView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final RecyclerView stepsRecycler;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final ConstraintLayout titleDiscoveryContainer;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final TextView titleDiscoveryTextView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final TextView titleExclusiveBannerTextView;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for every
   * parameter.
   */
  @SuppressWarnings("PMD.UnnecessaryConstructor")
  private FragmentLoyaltyClubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView benefitsRecycler, @NonNull RecyclerView exclusiveBannerRecycler,
      @NonNull MaterialButton joinButton, @NonNull SwipeRefreshLayout loyaltyClubRefresh,
      @NonNull NestedScrollView loyaltyContainer,
      @NonNull LoyaltyOrderCounterView loyaltyOrderCounterView,
      @NonNull ProgressBar loyaltyProgressBar, @NonNull Toolbar loyaltyToolbar,
      @NonNull WalletBalanceView loyaltyWalletBalanceView, @NonNull CustomMessageView messageView,
      @NonNull RecyclerView questionsRecycler, @NonNull MaterialTextView seeMoreTextView,
      @NonNull RecyclerView stepsRecycler, @NonNull ConstraintLayout titleDiscoveryContainer,
      @NonNull TextView titleDiscoveryTextView, @NonNull TextView titleExclusiveBannerTextView) {
    // These are plain reference assignments. The views are neither copied nor changed.
    this.rootView = rootView;
    this.benefitsRecycler = benefitsRecycler;
    this.exclusiveBannerRecycler = exclusiveBannerRecycler;
    this.joinButton = joinButton;
    this.loyaltyClubRefresh = loyaltyClubRefresh;
    this.loyaltyContainer = loyaltyContainer;
    this.loyaltyOrderCounterView = loyaltyOrderCounterView;
    this.loyaltyProgressBar = loyaltyProgressBar;
    this.loyaltyToolbar = loyaltyToolbar;
    this.loyaltyWalletBalanceView = loyaltyWalletBalanceView;
    this.messageView = messageView;
    this.questionsRecycler = questionsRecycler;
    this.seeMoreTextView = seeMoreTextView;
    this.stepsRecycler = stepsRecycler;
    this.titleDiscoveryContainer = titleDiscoveryContainer;
    this.titleDiscoveryTextView = titleDiscoveryTextView;
    this.titleExclusiveBannerTextView = titleExclusiveBannerTextView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes produce no layout params and nothing is
   * attached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout attributes become matching
   * layout params; attaching is a separate step. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_loyalty_club, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before any lookup runs. If bind then throws,
      // the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree that is already inflated. It returns a binding only if
   * all sixteen children are present.
   */
  @NonNull
  public static FragmentLoyaltyClubBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the constructor
    // call and lands on the error code, with id still holding the ID that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one listed
      // here is reported.
      id = R.id.benefits_recycler;
      RecyclerView benefitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecycler == null) {
        break missingId;
      }

      id = R.id.exclusive_banner_recycler;
      RecyclerView exclusiveBannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveBannerRecycler == null) {
        break missingId;
      }

      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.loyalty_club_refresh;
      SwipeRefreshLayout loyaltyClubRefresh = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyClubRefresh == null) {
        break missingId;
      }

      id = R.id.loyalty_container;
      NestedScrollView loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_order_counter_view;
      LoyaltyOrderCounterView loyaltyOrderCounterView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyOrderCounterView == null) {
        break missingId;
      }

      id = R.id.loyalty_progress_bar;
      ProgressBar loyaltyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressBar == null) {
        break missingId;
      }

      id = R.id.loyalty_toolbar;
      Toolbar loyaltyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyToolbar == null) {
        break missingId;
      }

      id = R.id.loyalty_wallet_balance_view;
      WalletBalanceView loyaltyWalletBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWalletBalanceView == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.questions_recycler;
      RecyclerView questionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionsRecycler == null) {
        break missingId;
      }

      id = R.id.see_more_text_view;
      MaterialTextView seeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTextView == null) {
        break missingId;
      }

      id = R.id.steps_recycler;
      RecyclerView stepsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stepsRecycler == null) {
        break missingId;
      }

      id = R.id.title_discovery_container;
      ConstraintLayout titleDiscoveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscoveryContainer == null) {
        break missingId;
      }

      id = R.id.title_discovery_text_view;
      TextView titleDiscoveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscoveryTextView == null) {
        break missingId;
      }

      id = R.id.title_exclusive_banner_text_view;
      TextView titleExclusiveBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleExclusiveBannerTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a LinearLayout, even when every child was found.
      return new FragmentLoyaltyClubBinding((LinearLayout) rootView, benefitsRecycler,
          exclusiveBannerRecycler, joinButton, loyaltyClubRefresh, loyaltyContainer,
          loyaltyOrderCounterView, loyaltyProgressBar, loyaltyToolbar, loyaltyWalletBalanceView,
          messageView, questionsRecycler, seeMoreTextView, stepsRecycler, titleDiscoveryContainer,
          titleDiscoveryTextView, titleExclusiveBannerTextView);
    }
    // getResourceName gives the full package:type/entry form. For example, if benefits_recycler
    // and exclusive_banner_recycler are found but join_button is not, id is R.id.join_button and
    // the message ends with the app package followed by :id/join_button.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A layout that no longer matches these fields surfaces
    // as this exception at bind time, not later at field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
