/*
 * Wraps the order-detail screen's view tree in one object that holds a typed, non-null reference
 * to each view the screen works with, so callers use fields instead of repeated id lookups. Both
 * inflate methods build the tree from R.layout.fragment_order_detail and pass it to bind, which is
 * also the entry point when a tree already exists. bind resolves each required child by id in a
 * fixed order and either builds the object or throws, naming the first id it could not find. A
 * built object holds state only in its final fields, and they all point into the single tree that
 * getRoot returns.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.order.EditOrderActionsView;
import mx.garsanex.styling.widget.order.OrderSummaryLegacyView;
import mx.garsanex.styling.widget.tracking.OrderTrackingStatusView;
import mx.garsanex.styling.widget.tracking.TrackingMapView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and is
 * assigned once, so a binding never changes which views it points to.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * The top view of the bound layout; bind casts the view it is given to LinearLayout, so the
   * layout's root must be a LinearLayout, and this is the same object as productInfoContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarButton actionButton;

  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final LinearLayout contactSupportContainer;

  @NonNull
  public final TextView contactSupportDescriptionTextView;

  @NonNull
  public final TextView contactSupportTitleTextView;

  @NonNull
  public final EditOrderActionsView editOrderActionsView;

  @NonNull
  public final TextView estimatedTimeOfArrivalSubtitle;

  @NonNull
  public final TextView estimatedTimeOfArrivalTitle;

  @NonNull
  public final ConstraintLayout estimatedTimeOfArrivalView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final ProgressBar orderProgressBar;

  @NonNull
  public final OrderSummaryLegacyView orderSummaryView;

  @NonNull
  public final Toolbar orderToolbar;

  @NonNull
  public final OrderTrackingStatusView orderTrackingStatusView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout productInfoContainer;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final MaterialButton rescheduledButton;

  @NonNull
  public final MaterialButton rescheduledResumeButton;

  @NonNull
  public final TextView scheduledForTextView;

  @NonNull
  public final TextView scheduledResumeForTextView;

  @NonNull
  public final ConstraintLayout shippingContainer;

  @NonNull
  public final ImageView shippingDateImage;

  @NonNull
  public final TextView shippingDateTextView;

  @NonNull
  public final TextView shippingPlaceForTextView;

  @NonNull
  public final ConstraintLayout shippingResumeContainer;

  @NonNull
  public final ImageView shippingResumeDateImage;

  @NonNull
  public final TextView shippingResumeDateTextView;

  @NonNull
  public final TextView shippingResumePlaceForTextView;

  @NonNull
  public final TextView totalProductsTextView;

  @NonNull
  public final TrackingMapView trackingMapView;

  /**
   * Stores the arguments without checking them, because bind has already null-checked every
   * looked-up view before calling; parameter order must match the call in bind.
   */
  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarButton actionButton, @NonNull MaterialButton contactSupportButton,
      @NonNull LinearLayout contactSupportContainer,
      @NonNull TextView contactSupportDescriptionTextView,
      @NonNull TextView contactSupportTitleTextView,
      @NonNull EditOrderActionsView editOrderActionsView,
      @NonNull TextView estimatedTimeOfArrivalSubtitle,
      @NonNull TextView estimatedTimeOfArrivalTitle,
      @NonNull ConstraintLayout estimatedTimeOfArrivalView, @NonNull CustomMessageView messageView,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout notesContainer,
      @NonNull TextView notesTextView, @NonNull ProgressBar orderProgressBar,
      @NonNull OrderSummaryLegacyView orderSummaryView, @NonNull Toolbar orderToolbar,
      @NonNull OrderTrackingStatusView orderTrackingStatusView,
      @NonNull LinearLayout productInfoContainer, @NonNull RecyclerView productsRecycler,
      @NonNull MaterialButton rescheduledButton, @NonNull MaterialButton rescheduledResumeButton,
      @NonNull TextView scheduledForTextView, @NonNull TextView scheduledResumeForTextView,
      @NonNull ConstraintLayout shippingContainer, @NonNull ImageView shippingDateImage,
      @NonNull TextView shippingDateTextView, @NonNull TextView shippingPlaceForTextView,
      @NonNull ConstraintLayout shippingResumeContainer,
      @NonNull ImageView shippingResumeDateImage, @NonNull TextView shippingResumeDateTextView,
      @NonNull TextView shippingResumePlaceForTextView, @NonNull TextView totalProductsTextView,
      @NonNull TrackingMapView trackingMapView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contactSupportButton = contactSupportButton;
    this.contactSupportContainer = contactSupportContainer;
    this.contactSupportDescriptionTextView = contactSupportDescriptionTextView;
    this.contactSupportTitleTextView = contactSupportTitleTextView;
    this.editOrderActionsView = editOrderActionsView;
    this.estimatedTimeOfArrivalSubtitle = estimatedTimeOfArrivalSubtitle;
    this.estimatedTimeOfArrivalTitle = estimatedTimeOfArrivalTitle;
    this.estimatedTimeOfArrivalView = estimatedTimeOfArrivalView;
    this.messageView = messageView;
    this.nestedScroll = nestedScroll;
    this.notesContainer = notesContainer;
    this.notesTextView = notesTextView;
    this.orderProgressBar = orderProgressBar;
    this.orderSummaryView = orderSummaryView;
    this.orderToolbar = orderToolbar;
    this.orderTrackingStatusView = orderTrackingStatusView;
    this.productInfoContainer = productInfoContainer;
    this.productsRecycler = productsRecycler;
    this.rescheduledButton = rescheduledButton;
    this.rescheduledResumeButton = rescheduledResumeButton;
    this.scheduledForTextView = scheduledForTextView;
    this.scheduledResumeForTextView = scheduledResumeForTextView;
    this.shippingContainer = shippingContainer;
    this.shippingDateImage = shippingDateImage;
    this.shippingDateTextView = shippingDateTextView;
    this.shippingPlaceForTextView = shippingPlaceForTextView;
    this.shippingResumeContainer = shippingResumeContainer;
    this.shippingResumeDateImage = shippingResumeDateImage;
    this.shippingResumeDateTextView = shippingResumeDateTextView;
    this.shippingResumePlaceForTextView = shippingResumePlaceForTextView;
    this.totalProductsTextView = totalProductsTextView;
    this.trackingMapView = trackingMapView;
  }

  /**
   * Returns the view that bind received (or that inflate created), which is also
   * productInfoContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from, and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot is always false so the call returns the inflated root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the view is attached before bind runs, so if bind then throws, the
    // view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, for example one already inflated from this layout; rootView must be a
   * LinearLayout with every required id among its descendants. findChildViewById searches below
   * rootView but skips rootView itself, which is why the root is taken directly further down
   * instead of being looked up.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still holding
    // the id that failed; the only normal exit is the return at its end. For example, if
    // order_progress_bar is absent, the first 13 lookups succeed, id is set to
    // R.id.order_progress_bar, the check breaks out, and the exception names that id; later ids
    // are never checked, so only the first missing view in this order is reported.
    missingId: {
      // Lookups run in alphabetical order of id name, and each one sets id before searching so
      // that the value is ready if the null check fails.
      id = R.id.action_button;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but an unrelated class fails with ClassCastException instead of the missing-id
      // exception.
      ProgressBarButton actionButton = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant of rootView carries this id.
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contact_support_button;
      MaterialButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.contact_support_container;
      LinearLayout contactSupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportContainer == null) {
        break missingId;
      }

      id = R.id.contact_support_description_text_view;
      TextView contactSupportDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.contact_support_title_text_view;
      TextView contactSupportTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTitleTextView == null) {
        break missingId;
      }

      id = R.id.edit_order_actions_view;
      EditOrderActionsView editOrderActionsView = ViewBindings.findChildViewById(rootView, id);
      if (editOrderActionsView == null) {
        break missingId;
      }

      id = R.id.estimated_time_of_arrival_subtitle;
      TextView estimatedTimeOfArrivalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeOfArrivalSubtitle == null) {
        break missingId;
      }

      id = R.id.estimated_time_of_arrival_title;
      TextView estimatedTimeOfArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeOfArrivalTitle == null) {
        break missingId;
      }

      id = R.id.estimated_time_of_arrival_view;
      ConstraintLayout estimatedTimeOfArrivalView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeOfArrivalView == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.notes_container;
      LinearLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notes_text_view;
      TextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.order_progress_bar;
      ProgressBar orderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressBar == null) {
        break missingId;
      }

      // The field is named after the id order_summary_view, not after its class
      // OrderSummaryLegacyView.
      id = R.id.order_summary_view;
      OrderSummaryLegacyView orderSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryView == null) {
        break missingId;
      }

      // This is the AppCompat Toolbar, not android.widget.Toolbar, so the layout element with this
      // id must be that class or a subclass for the cast to succeed.
      id = R.id.order_toolbar;
      Toolbar orderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderToolbar == null) {
        break missingId;
      }

      id = R.id.order_tracking_status_view;
      OrderTrackingStatusView orderTrackingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackingStatusView == null) {
        break missingId;
      }

      // Taken with no lookup and no null check: the root itself is cast, so a root that is not a
      // LinearLayout throws ClassCastException here, after the first 17 lookups and before the
      // remaining 15.
      LinearLayout productInfoContainer = (LinearLayout) rootView;

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.rescheduled_button;
      MaterialButton rescheduledButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduledButton == null) {
        break missingId;
      }

      id = R.id.rescheduled_resume_button;
      MaterialButton rescheduledResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduledResumeButton == null) {
        break missingId;
      }

      id = R.id.scheduled_for_text_view;
      TextView scheduledForTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledForTextView == null) {
        break missingId;
      }

      id = R.id.scheduled_resume_for_text_view;
      TextView scheduledResumeForTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledResumeForTextView == null) {
        break missingId;
      }

      // Two parallel groups follow, shipping_* and shipping_resume_*, each with a container, a
      // date image, a date text and a place text; every view in both groups is required.
      id = R.id.shipping_container;
      ConstraintLayout shippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingContainer == null) {
        break missingId;
      }

      id = R.id.shipping_date_image;
      ImageView shippingDateImage = ViewBindings.findChildViewById(rootView, id);
      if (shippingDateImage == null) {
        break missingId;
      }

      id = R.id.shipping_date_text_view;
      TextView shippingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingDateTextView == null) {
        break missingId;
      }

      id = R.id.shipping_place_for_text_view;
      TextView shippingPlaceForTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingPlaceForTextView == null) {
        break missingId;
      }

      id = R.id.shipping_resume_container;
      ConstraintLayout shippingResumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingResumeContainer == null) {
        break missingId;
      }

      id = R.id.shipping_resume_date_image;
      ImageView shippingResumeDateImage = ViewBindings.findChildViewById(rootView, id);
      if (shippingResumeDateImage == null) {
        break missingId;
      }

      id = R.id.shipping_resume_date_text_view;
      TextView shippingResumeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingResumeDateTextView == null) {
        break missingId;
      }

      id = R.id.shipping_resume_place_for_text_view;
      TextView shippingResumePlaceForTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingResumePlaceForTextView == null) {
        break missingId;
      }

      id = R.id.total_products_text_view;
      TextView totalProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductsTextView == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all 32 looked-up views were found.
      id = R.id.tracking_map_view;
      TrackingMapView trackingMapView = ViewBindings.findChildViewById(rootView, id);
      if (trackingMapView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; many neighbours share a type
      // (TextView, MaterialButton, ConstraintLayout), so a swap would still compile and bind the
      // wrong view to a field.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, actionButton,
          contactSupportButton, contactSupportContainer, contactSupportDescriptionTextView,
          contactSupportTitleTextView, editOrderActionsView, estimatedTimeOfArrivalSubtitle,
          estimatedTimeOfArrivalTitle, estimatedTimeOfArrivalView, messageView, nestedScroll,
          notesContainer, notesTextView, orderProgressBar, orderSummaryView, orderToolbar,
          orderTrackingStatusView, productInfoContainer, productsRecycler, rescheduledButton,
          rescheduledResumeButton, scheduledForTextView, scheduledResumeForTextView,
          shippingContainer, shippingDateImage, shippingDateTextView, shippingPlaceForTextView,
          shippingResumeContainer, shippingResumeDateImage, shippingResumeDateTextView,
          shippingResumePlaceForTextView, totalProductsTextView, trackingMapView);
    }
    // getResourceName turns the numeric id into its package-qualified name, e.g.
    // "mx.garsanex.account:id/tracking_map_view", so the exception points at the layout element to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing on every failed path keeps bind's @NonNull contract, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
