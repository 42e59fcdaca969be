/*
 * Binds the delivery hour item: a ConstraintLayout root with a radio button, an hour text, a
 * loyalty label, a loyalty logo image and two shipping texts. The inflate overloads produce the
 * root and pass it to bind. bind runs six lookups in field order and stops at the first null. On
 * success it casts the root and stores all seven views; on failure it throws a
 * NullPointerException naming the missing id.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class ItemDeliveryHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton hourRadioButton;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final TextView labelAvailabilityLoyaltyView;

  @NonNull
  public final ImageView logoLoyaltyImageView;

  @NonNull
  public final TextView shippingCostTextView;

  @NonNull
  public final TextView shippingFreeTextView;

  private ItemDeliveryHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton hourRadioButton, @NonNull TextView hourTextView,
      @NonNull TextView labelAvailabilityLoyaltyView, @NonNull ImageView logoLoyaltyImageView,
      @NonNull TextView shippingCostTextView, @NonNull TextView shippingFreeTextView) {
    this.rootView = rootView;
    this.hourRadioButton = hourRadioButton;
    this.hourTextView = hourTextView;
    this.labelAvailabilityLoyaltyView = labelAvailabilityLoyaltyView;
    this.logoLoyaltyImageView = logoLoyaltyImageView;
    this.shippingCostTextView = shippingCostTextView;
    this.shippingFreeTextView = shippingFreeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_delivery_hour, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHourBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // With six lookups, only the first missing child is reported. If both the logo and the free
    // shipping view are absent, only logo_loyalty_image_view is named.
    missingId: {
      id = R.id.hour_radio_button;
      // The view under this id must be a RadioButton for the assignment's cast to succeed.
      RadioButton hourRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hourRadioButton == null) {
        break missingId;
      }

      id = R.id.hour_text_view;
      TextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.label_availability_loyalty_view;
      TextView labelAvailabilityLoyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (labelAvailabilityLoyaltyView == null) {
        break missingId;
      }

      id = R.id.logo_loyalty_image_view;
      // The logo is resolved as an ImageView, so its id must name an ImageView or a subclass.
      ImageView logoLoyaltyImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoLoyaltyImageView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_text_view;
      // The same id is used by the delivery day item; the search stays under this rootView, so it
      // cannot pick up that item's view.
      TextView shippingCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTextView == null) {
        break missingId;
      }

      id = R.id.shipping_free_text_view;
      TextView shippingFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeTextView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, after every child is found.
      return new ItemDeliveryHourBinding((ConstraintLayout) rootView, hourRadioButton, hourTextView,
          labelAvailabilityLoyaltyView, logoLoyaltyImageView, shippingCostTextView,
          shippingFreeTextView);
    }
    // id holds the sixth id if the first five children exist and shippingFreeTextView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
