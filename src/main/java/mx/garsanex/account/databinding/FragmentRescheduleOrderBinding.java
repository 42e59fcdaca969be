/*
 * Gives typed access to the views of the order rescheduling layout. These are eleven in all: the
 * LinearLayout root plus ten children, including a delivery date view, separate day and hour
 * lists, a continue button, message and progress views, and several text views. Creation always
 * goes through bind, whether from inflate or from a caller holding an existing view. bind checks
 * the ten children in a fixed order and throws on the first one missing. Only when every lookup
 * succeeds does it call the private constructor, so no field is null afterwards.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.deliverydate.DeliveryDateView;

public final class FragmentRescheduleOrderBinding implements ViewBinding {
  /**
   * Holds the layout root. bind casts the view to LinearLayout, so the layout's outermost element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTheNewDeliveryDateTextView;

  @NonNull
  public final ProgressBarButton continueButton;

  @NonNull
  public final DeliveryDateView deliveryDateView;

  /**
   * The day and hour lists are two separate RecyclerView instances under distinct ids, so each
   * needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView deliveryDayRecyclerView;

  @NonNull
  public final RecyclerView deliveryHourRecyclerView;

  @NonNull
  public final TextView loyaltyClubTextView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final Toolbar rescheduledToolbar;

  @NonNull
  public final ProgressBar scheduleProgressBar;

  private FragmentRescheduleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseTheNewDeliveryDateTextView,
      @NonNull ProgressBarButton continueButton, @NonNull DeliveryDateView deliveryDateView,
      @NonNull RecyclerView deliveryDayRecyclerView,
      @NonNull RecyclerView deliveryHourRecyclerView, @NonNull TextView loyaltyClubTextView,
      @NonNull CustomMessageView messageView, @NonNull TextView monthTextView,
      @NonNull Toolbar rescheduledToolbar, @NonNull ProgressBar scheduleProgressBar) {
    this.rootView = rootView;
    this.chooseTheNewDeliveryDateTextView = chooseTheNewDeliveryDateTextView;
    this.continueButton = continueButton;
    this.deliveryDateView = deliveryDateView;
    this.deliveryDayRecyclerView = deliveryDayRecyclerView;
    this.deliveryHourRecyclerView = deliveryHourRecyclerView;
    this.loyaltyClubTextView = loyaltyClubTextView;
    this.messageView = messageView;
    this.monthTextView = monthTextView;
    this.rescheduledToolbar = rescheduledToolbar;
    this.scheduleProgressBar = scheduleProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescheduleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescheduleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The root is inflated detached, then optionally added,
    // so bind always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_reschedule_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRescheduleOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten lookups run in field order, and each assigns id before searching, so a break carries the
    // id of the view that was just not found.
    missingId: {
      id = R.id.choose_the_new_delivery_date_text_view;
      TextView chooseTheNewDeliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTheNewDeliveryDateTextView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.delivery_date_view;
      DeliveryDateView deliveryDateView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateView == null) {
        break missingId;
      }

      // The day and hour lists share the RecyclerView type but are found by different ids, so
      // neither can stand in for the other.
      id = R.id.delivery_day_recycler_view;
      RecyclerView deliveryDayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.delivery_hour_recycler_view;
      RecyclerView deliveryHourRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHourRecyclerView == null) {
        break missingId;
      }

      id = R.id.loyalty_club_text_view;
      TextView loyaltyClubTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyClubTextView == null) {
        break missingId;
      }

      // message_view is searched only under rootView, so the same id in another screen's layout
      // does not satisfy this lookup.
      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.rescheduled_toolbar;
      Toolbar rescheduledToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rescheduledToolbar == null) {
        break missingId;
      }

      id = R.id.schedule_progress_bar;
      ProgressBar scheduleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleProgressBar == null) {
        break missingId;
      }

      // All ten children were found at this point, so the constructor receives only non-null
      // references.
      return new FragmentRescheduleOrderBinding((LinearLayout) rootView,
          chooseTheNewDeliveryDateTextView, continueButton, deliveryDateView,
          deliveryDayRecyclerView, deliveryHourRecyclerView, loyaltyClubTextView, messageView,
          monthTextView, rescheduledToolbar, scheduleProgressBar);
    }
    // For example, if the first eight views are found but rescheduled_toolbar is not, id holds
    // that id here. The message then ends with its resource name in package:id/rescheduled_toolbar
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
