/*
 * Binds the fragment_confirm_reschedule layout, rooted in a ConstraintLayout, to typed references
 * for seven child views: a progress button, a toolbar, a delivery date view, a message view, an
 * alert text, a RecyclerView and a progress bar. Inflation and binding are split so callers can
 * bind an existing root or have one inflated; every path goes through bind, which verifies all
 * seven ids before the private constructor runs. After that the fields are fixed and never
 * reassigned.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.deliverydate.DeliveryDateView;

public final class FragmentConfirmRescheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarButton confirmRescheduleButton;

  @NonNull
  public final Toolbar confirmRescheduledToolbar;

  @NonNull
  public final DeliveryDateView deliveryDateView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final TextView rescheduleAlertTextView;

  @NonNull
  public final RecyclerView rescheduleReasonsRecyclerView;

  @NonNull
  public final ProgressBar scheduleProgressBar;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private FragmentConfirmRescheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton confirmRescheduleButton,
      @NonNull Toolbar confirmRescheduledToolbar, @NonNull DeliveryDateView deliveryDateView,
      @NonNull CustomMessageView messageView, @NonNull TextView rescheduleAlertTextView,
      @NonNull RecyclerView rescheduleReasonsRecyclerView,
      @NonNull ProgressBar scheduleProgressBar) {
    this.rootView = rootView;
    this.confirmRescheduleButton = confirmRescheduleButton;
    this.confirmRescheduledToolbar = confirmRescheduledToolbar;
    this.deliveryDateView = deliveryDateView;
    this.messageView = messageView;
    this.rescheduleAlertTextView = rescheduleAlertTextView;
    this.rescheduleReasonsRecyclerView = rescheduleReasonsRecyclerView;
    this.scheduleProgressBar = scheduleProgressBar;
  }

  /**
   * Returns the ConstraintLayout that bind cast, the same view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the addView below attaches instead and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_reschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRescheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // If only schedule_progress_bar is missing, the six earlier views are all found first, then
    // the block is left at its check with id set to it, and the error names it.
    missingId: {
      id = R.id.confirm_reschedule_button;
      ProgressBarButton confirmRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmRescheduleButton == null) {
        break missingId;
      }

      id = R.id.confirm_rescheduled_toolbar;
      Toolbar confirmRescheduledToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmRescheduledToolbar == null) {
        break missingId;
      }

      id = R.id.delivery_date_view;
      // DeliveryDateView is a class from the styling package; a view with this id of another class
      // throws ClassCastException at this assignment instead of breaking out.
      DeliveryDateView deliveryDateView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateView == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.reschedule_alert_text_view;
      TextView rescheduleAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleAlertTextView == null) {
        break missingId;
      }

      id = R.id.reschedule_reasons_recycler_view;
      RecyclerView rescheduleReasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleReasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_progress_bar;
      ProgressBar scheduleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleProgressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even after all seven lookups
      // succeed.
      return new FragmentConfirmRescheduleBinding((ConstraintLayout) rootView,
          confirmRescheduleButton, confirmRescheduledToolbar, deliveryDateView, messageView,
          rescheduleAlertTextView, rescheduleReasonsRecyclerView, scheduleProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends in the missing view's resource name, so the failure points at the
    // layout id rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
