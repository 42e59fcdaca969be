/*
 * Wraps the product_summary_view layout, a MaterialCardView containing six TextViews, a ChipGroup
 * and a QuantityItemView. inflate creates the hierarchy and passes its root to bind. bind searches
 * for the eight descendants in a fixed order and builds the binding only when all are found. An
 * absent view aborts with a NullPointerException naming the first missing ID, so a returned
 * binding never holds a null field.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.product.QuantityItemView;

public final class ProductSummaryViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView discountLabelTextView;

  @NonNull
  public final TextView loyaltyCashbackLabelTextView;

  @NonNull
  public final TextView priceAuxTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceWithoutDiscountTextView;

  @NonNull
  public final ChipGroup quantityChipGroup;

  @NonNull
  public final QuantityItemView quantityItemView;

  @NonNull
  public final TextView quantityTypeTextView;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private ProductSummaryViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView discountLabelTextView, @NonNull TextView loyaltyCashbackLabelTextView,
      @NonNull TextView priceAuxTextView, @NonNull TextView priceTextView,
      @NonNull TextView priceWithoutDiscountTextView, @NonNull ChipGroup quantityChipGroup,
      @NonNull QuantityItemView quantityItemView, @NonNull TextView quantityTypeTextView) {
    this.rootView = rootView;
    this.discountLabelTextView = discountLabelTextView;
    this.loyaltyCashbackLabelTextView = loyaltyCashbackLabelTextView;
    this.priceAuxTextView = priceAuxTextView;
    this.priceTextView = priceTextView;
    this.priceWithoutDiscountTextView = priceWithoutDiscountTextView;
    this.quantityChipGroup = quantityChipGroup;
    this.quantityItemView = quantityItemView;
    this.quantityTypeTextView = quantityTypeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout parameters but never attaches the root. addView attaches
   * it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ProductSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSummaryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The eight lookups run in alphabetical order of their IDs. That order decides which ID
    // appears in the message when several are missing.
    missingId: {
      id = R.id.discount_label_text_view;
      TextView discountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelTextView == null) {
        break missingId;
      }

      id = R.id.loyalty_cashback_label_text_view;
      TextView loyaltyCashbackLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCashbackLabelTextView == null) {
        break missingId;
      }

      id = R.id.price_aux_text_view;
      TextView priceAuxTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceAuxTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.price_without_discount_text_view;
      TextView priceWithoutDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscountTextView == null) {
        break missingId;
      }

      id = R.id.quantity_chip_group;
      ChipGroup quantityChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantityChipGroup == null) {
        break missingId;
      }

      // The result of findChildViewById is assigned to a QuantityItemView variable. If this ID
      // belongs to a view of another class, the assignment fails with ClassCastException rather
      // than the missing-ID error.
      id = R.id.quantity_item_view;
      QuantityItemView quantityItemView = ViewBindings.findChildViewById(rootView, id);
      if (quantityItemView == null) {
        break missingId;
      }

      id = R.id.quantity_type_text_view;
      TextView quantityTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTypeTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a MaterialCardView
      // therefore still produces the missing-ID error first if a child is absent.
      return new ProductSummaryViewBinding((MaterialCardView) rootView, discountLabelTextView,
          loyaltyCashbackLabelTextView, priceAuxTextView, priceTextView, priceWithoutDiscountTextView,
          quantityChipGroup, quantityItemView, quantityTypeTextView);
    }
    // For example, with price_text_view absent while the first three views exist, id is
    // R.id.price_text_view here and the message ends in id/price_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
