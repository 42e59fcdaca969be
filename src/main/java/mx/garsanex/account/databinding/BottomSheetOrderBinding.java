/*
 * Binds the bottom_sheet_order layout to typed references for its fourteen child views, among them
 * two buttons, the summary and tracking status views, a RecyclerView and the shipping and notes
 * texts. Both inflate methods end in bind, and bind is the only caller of the private constructor,
 * so every instance has passed all of its lookups. bind finds each view by id in a fixed order and
 * throws on the first one absent, which means a returned binding never holds a null field. The
 * fields are final and are set once in the constructor.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.account.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.order.OrderSummaryLegacyView;
import mx.garsanex.styling.widget.tracking.OrderTrackingStatusView;

public final class BottomSheetOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarButton actionButton;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final OrderSummaryLegacyView orderSummaryView;

  @NonNull
  public final OrderTrackingStatusView orderTrackingStatusView;

  @NonNull
  public final LinearLayout productsOrderView;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final MaterialButton rescheduledButton;

  @NonNull
  public final TextView scheduledForTextView;

  @NonNull
  public final ConstraintLayout shippingContainer;

  @NonNull
  public final ImageView shippingDateImage;

  @NonNull
  public final TextView shippingDateTextView;

  @NonNull
  public final TextView shippingPlaceForTextView;

  @NonNull
  public final TextView totalProductsTextView;

  /**
   * Private, so each argument has already been found by bind under this same root.
   */
  private BottomSheetOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton actionButton, @NonNull LinearLayout notesContainer,
      @NonNull TextView notesTextView, @NonNull OrderSummaryLegacyView orderSummaryView,
      @NonNull OrderTrackingStatusView orderTrackingStatusView,
      @NonNull LinearLayout productsOrderView, @NonNull RecyclerView productsRecycler,
      @NonNull MaterialButton rescheduledButton, @NonNull TextView scheduledForTextView,
      @NonNull ConstraintLayout shippingContainer, @NonNull ImageView shippingDateImage,
      @NonNull TextView shippingDateTextView, @NonNull TextView shippingPlaceForTextView,
      @NonNull TextView totalProductsTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.notesContainer = notesContainer;
    this.notesTextView = notesTextView;
    this.orderSummaryView = orderSummaryView;
    this.orderTrackingStatusView = orderTrackingStatusView;
    this.productsOrderView = productsOrderView;
    this.productsRecycler = productsRecycler;
    this.rescheduledButton = rescheduledButton;
    this.scheduledForTextView = scheduledForTextView;
    this.shippingContainer = shippingContainer;
    this.shippingDateImage = shippingDateImage;
    this.shippingDateTextView = shippingDateTextView;
    this.shippingPlaceForTextView = shippingPlaceForTextView;
    this.totalProductsTextView = totalProductsTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; it is the same object bind received
   * and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; with no parent the inflater has no
   * container from which to build layout params for the root, so the caller must supply them when
   * adding it.
   */
  @NonNull
  public static BottomSheetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the parent only supplies the root's layout params; attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // For example, if action_button is found but notes_container is not, the block exits with id
    // still equal to R.id.notes_container, so the message names that view and the twelve lookups
    // after it never run.
    missingId: {
      id = R.id.action_button;
      // The result type comes from this variable, so a view with this id that is not a
      // ProgressBarButton throws ClassCastException here instead of breaking out.
      ProgressBarButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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

      id = R.id.order_summary_view;
      OrderSummaryLegacyView orderSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryView == null) {
        break missingId;
      }

      id = R.id.order_tracking_status_view;
      OrderTrackingStatusView orderTrackingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackingStatusView == null) {
        break missingId;
      }

      id = R.id.products_order_view;
      LinearLayout productsOrderView = ViewBindings.findChildViewById(rootView, id);
      if (productsOrderView == null) {
        break missingId;
      }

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

      id = R.id.scheduled_for_text_view;
      TextView scheduledForTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledForTextView == null) {
        break missingId;
      }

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

      id = R.id.total_products_text_view;
      TextView totalProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductsTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the layout root must be a
      // ConstraintLayout or this cast throws.
      return new BottomSheetOrderBinding((ConstraintLayout) rootView, actionButton, notesContainer,
          notesTextView, orderSummaryView, orderTrackingStatusView, productsOrderView,
          productsRecycler, rescheduledButton, scheduledForTextView, shippingContainer,
          shippingDateImage, shippingDateTextView, shippingPlaceForTextView, totalProductsTextView);
    }
    // getResourceName gives the package:id/name form, so the message shows the view's layout name,
    // ending for instance in id/notes_container, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a partly found set of views from ever reaching the constructor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
