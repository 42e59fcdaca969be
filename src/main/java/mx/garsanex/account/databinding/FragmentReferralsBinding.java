/*
 * Gives typed access to the views of the referrals screen layout: a message view, a question list,
 * a referral code view, a scroll container, a progress bar and a toolbar. inflate builds the
 * layout and forwards its root to bind. bind resolves the six children by id in a fixed order and
 * builds the instance only when all are found, otherwise it throws naming the missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.referral.ReferralCodeView;

public final class FragmentReferralsBinding implements ViewBinding {
  /**
   * Holds the layout root. bind casts it to ConstraintLayout, so a different top element causes a
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final RecyclerView questionsReferralsRv;

  @NonNull
  public final ReferralCodeView referralCodeView;

  @NonNull
  public final NestedScrollView referralDataScroll;

  @NonNull
  public final ProgressBar referralProgressBar;

  @NonNull
  public final Toolbar referralToolbar;

  private FragmentReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMessageView messageView, @NonNull RecyclerView questionsReferralsRv,
      @NonNull ReferralCodeView referralCodeView, @NonNull NestedScrollView referralDataScroll,
      @NonNull ProgressBar referralProgressBar, @NonNull Toolbar referralToolbar) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.questionsReferralsRv = questionsReferralsRv;
    this.referralCodeView = referralCodeView;
    this.referralDataScroll = referralDataScroll;
    this.referralProgressBar = referralProgressBar;
    this.referralToolbar = referralToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned binding always wraps the
    // inflated layout root, even when it is added to parent just after.
    View root = inflater.inflate(R.layout.fragment_referrals, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The same message_view id appears in other layouts. Here it is searched only under this
    // rootView, so only a match inside this layout counts.
    missingId: {
      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.questions_referrals_rv;
      RecyclerView questionsReferralsRv = ViewBindings.findChildViewById(rootView, id);
      if (questionsReferralsRv == null) {
        break missingId;
      }

      id = R.id.referral_code_view;
      ReferralCodeView referralCodeView = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeView == null) {
        break missingId;
      }

      id = R.id.referral_data_scroll;
      NestedScrollView referralDataScroll = ViewBindings.findChildViewById(rootView, id);
      if (referralDataScroll == null) {
        break missingId;
      }

      id = R.id.referral_progress_bar;
      ProgressBar referralProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (referralProgressBar == null) {
        break missingId;
      }

      id = R.id.referral_toolbar;
      Toolbar referralToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The children are handed over in constructor
      // parameter order, which matches field order.
      return new FragmentReferralsBinding((ConstraintLayout) rootView, messageView,
          questionsReferralsRv, referralCodeView, referralDataScroll, referralProgressBar,
          referralToolbar);
    }
    // id keeps the value set before the failing lookup. If referral_code_view is missing after the
    // first two succeed, the message names referral_code_view, not any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
