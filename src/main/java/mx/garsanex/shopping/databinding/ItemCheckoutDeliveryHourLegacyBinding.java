/*
 * Wraps the root ConstraintLayout of a delivery-hour item layout and exposes six of its descendant
 * views: a radio button, text for the hour, two shipping price texts and a loyalty label and logo.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks each id in
 * alphabetical order and constructs the binding only when all six exist. If one is missing, it
 * throws a NullPointerException naming the first absent id. No state is kept beyond the
 * references.
 */
package mx.garsanex.shopping.databinding;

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

import mx.garsanex.shopping.R;

public final class ItemCheckoutDeliveryHourLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up separately from hourTextView, so the radio button and the hour text are distinct
   * views that callers update individually.
   */
  @NonNull
  public final RadioButton hourRadioButton;

  @NonNull
  public final TextView hourTextView;

  /**
   * Found independently of logoLoyaltyImageView. bind requires both to exist even if a caller only
   * ever shows one of them.
   */
  @NonNull
  public final TextView labelAvailabilityLoyaltyView;

  @NonNull
  public final ImageView logoLoyaltyImageView;

  /**
   * shippingCostTextView and shippingFreeTextView are separate required views. bind does not
   * relate them, so any choice between them is left to code that uses the binding.
   */
  @NonNull
  public final TextView shippingCostTextView;

  @NonNull
  public final TextView shippingFreeTextView;

  /**
   * Private; bind is the only caller and passes arguments in alphabetical-by-id order. Four
   * parameters are TextViews, so reordering them in that call would still compile but bind the
   * wrong views.
   */
  private ItemCheckoutDeliveryHourLegacyBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCheckoutDeliveryHourLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutDeliveryHourLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkout_delivery_hour_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutDeliveryHourLegacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves it on the first failure. Example: if
    // hour_radio_button and hour_text_view resolve but label_availability_loyalty_view does not,
    // id holds that third id and the last three lookups never run.
    missingId: {
      id = R.id.hour_radio_button;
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
      ImageView logoLoyaltyImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoLoyaltyImageView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_text_view;
      TextView shippingCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTextView == null) {
        break missingId;
      }

      id = R.id.shipping_free_text_view;
      TextView shippingFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeTextView == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ItemCheckoutDeliveryHourLegacyBinding((ConstraintLayout) rootView,
          hourRadioButton, hourTextView, labelAvailabilityLoyaltyView, logoLoyaltyImageView,
          shippingCostTextView, shippingFreeTextView);
    }
    // getResourceName maps the stored id to its package:type/entry name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
