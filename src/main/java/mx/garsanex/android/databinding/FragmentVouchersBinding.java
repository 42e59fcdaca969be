/*
 * Maps the fragment_vouchers layout onto six typed fields under a CoordinatorLayout root: a
 * ComposeView header, a message view, two progress bars, a recycler and a swipe-refresh container.
 * inflate turns the layout resource into a view tree and calls bind. bind resolves the children in
 * a fixed order inside a labeled block. Any missing child ends the block early and the method
 * throws a NullPointerException naming that ID. A returned binding therefore always has every
 * field set.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.android.R;
import mx.garsanex.styling.views.CustomMessageView;

@SuppressWarnings("PMD.ImmutableField")
public final class FragmentVouchersBinding implements ViewBinding {
  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ComposeView is a View, so it is found and stored like the other children. This class sets no
   * content on it.
   */
  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final ComposeView appHeaderComposeView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final CustomMessageView messageView;

  /**
   * The two progress bars have distinct IDs and are looked up separately, so the layout must
   * contain both.
   */
  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final ProgressBar storeVoucherCodeProgressBar;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final ProgressBar voucherProgressBar;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final RecyclerView vouchersRecycler;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final SwipeRefreshLayout vouchersRefresh;

  /**
   * Private, reachable only from bind once each argument has been checked for null.
   */
  @SuppressWarnings("PMD.UnnecessaryConstructor")
  private FragmentVouchersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView appHeaderComposeView, @NonNull CustomMessageView messageView,
      @NonNull ProgressBar storeVoucherCodeProgressBar, @NonNull ProgressBar voucherProgressBar,
      @NonNull RecyclerView vouchersRecycler, @NonNull SwipeRefreshLayout vouchersRefresh) {
    this.rootView = rootView;
    this.appHeaderComposeView = appHeaderComposeView;
    this.messageView = messageView;
    this.storeVoucherCodeProgressBar = storeVoucherCodeProgressBar;
    this.voucherProgressBar = voucherProgressBar;
    this.vouchersRecycler = vouchersRecycler;
    this.vouchersRefresh = vouchersRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the CoordinatorLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run header, message, the two progress bars, recycler, then refresh, and only the
      // first miss is reported. For example, if vouchers_recycler were absent, the first four
      // lookups succeed and the break leaves id equal to R.id.vouchers_recycler, skipping the
      // vouchers_refresh check.
      id = R.id.app_header_compose_view;
      ComposeView appHeaderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderComposeView == null) {
        break missingId;
      }

      // The loyalty club binding uses the same R.id.message_view constant. The search is limited
      // to this rootView's tree, so the two layouts do not interfere.
      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.store_voucher_code_progress_bar;
      ProgressBar storeVoucherCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (storeVoucherCodeProgressBar == null) {
        break missingId;
      }

      id = R.id.voucher_progress_bar;
      ProgressBar voucherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voucherProgressBar == null) {
        break missingId;
      }

      id = R.id.vouchers_recycler;
      RecyclerView vouchersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vouchersRecycler == null) {
        break missingId;
      }

      id = R.id.vouchers_refresh;
      SwipeRefreshLayout vouchersRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vouchersRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentVouchersBinding((CoordinatorLayout) rootView, appHeaderComposeView,
          messageView, storeVoucherCodeProgressBar, voucherProgressBar, vouchersRecycler,
          vouchersRefresh);
    }
    // getResourceName turns the failing int ID into its package:type/entry form, for example the
    // app package followed by :id/vouchers_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
