/*
 * Binds the delivery date layout: a ConstraintLayout root holding a scheduling button, an image
 * and several text views. The root is also exposed as the shippingContainer field. inflate builds
 * the layout detached, attaches it to a parent only when asked, and calls bind. bind runs ID
 * lookups in a fixed order, with the root cast placed partway through, and reports the first
 * missing ID in a NullPointerException.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.styling.R;

public final class ViewDeliveryDateBinding implements ViewBinding {
  /**
   * The root passed to bind; shippingContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newScheduledTextView;

  @NonNull
  public final TextView newShippingDateTextView;

  @NonNull
  public final MaterialButton rescheduledButton;

  @NonNull
  public final TextView scheduledForTextView;

  /**
   * Not looked up by ID; bind assigns it by casting rootView, so it is always identical to
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout shippingContainer;

  @NonNull
  public final ImageView shippingDateImage;

  @NonNull
  public final TextView shippingDateTextView;

  @NonNull
  public final TextView shippingPlaceForTextView;

  /**
   * Private; bind is the only caller, and it calls this only once the seven lookups have
   * succeeded.
   */
  private ViewDeliveryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newScheduledTextView, @NonNull TextView newShippingDateTextView,
      @NonNull MaterialButton rescheduledButton, @NonNull TextView scheduledForTextView,
      @NonNull ConstraintLayout shippingContainer, @NonNull ImageView shippingDateImage,
      @NonNull TextView shippingDateTextView, @NonNull TextView shippingPlaceForTextView) {
    this.rootView = rootView;
    this.newScheduledTextView = newScheduledTextView;
    this.newShippingDateTextView = newShippingDateTextView;
    this.rescheduledButton = rescheduledButton;
    this.scheduledForTextView = scheduledForTextView;
    this.shippingContainer = shippingContainer;
    this.shippingDateImage = shippingDateImage;
    this.shippingDateTextView = shippingDateTextView;
    this.shippingPlaceForTextView = shippingPlaceForTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params, which the caller must add to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes the layout params; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryDateBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, leaving id set to the view that was not found,
    // for the error message below.
    missingId: {
      id = R.id.new_scheduled_text_view;
      TextView newScheduledTextView = ViewBindings.findChildViewById(rootView, id);
      if (newScheduledTextView == null) {
        break missingId;
      }

      id = R.id.new_shipping_date_text_view;
      TextView newShippingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (newShippingDateTextView == null) {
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

      // This cast sits between the lookups, so the order matters. A root that is not a
      // ConstraintLayout throws ClassCastException only after the first four IDs were found, and
      // before shipping_date_image is checked.
      ConstraintLayout shippingContainer = (ConstraintLayout) rootView;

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

      // rootView is passed both as the root and, through shippingContainer, as a child field; both
      // are the same view.
      return new ViewDeliveryDateBinding((ConstraintLayout) rootView, newScheduledTextView,
          newShippingDateTextView, rescheduledButton, scheduledForTextView, shippingContainer,
          shippingDateImage, shippingDateTextView, shippingPlaceForTextView);
    }
    // For example, if shipping_date_text_view is missing, id is R.id.shipping_date_text_view and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
