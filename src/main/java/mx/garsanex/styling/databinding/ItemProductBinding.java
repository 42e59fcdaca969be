/*
 * Collects typed references to the fifteen named children of the item_product layout: product
 * image and card container, title, several price and label texts, loyalty tag and cashback label,
 * sold-out overlay and text, a QuantityItemView and a Badge. Either inflate overload produces the
 * view and hands it to bind, as does a caller holding an already inflated root. bind resolves
 * every child by ID in the order the fields are declared and returns a binding only when all
 * fifteen exist. The first missing one stops the lookups and raises a NullPointerException
 * carrying its resource name.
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

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.button.Badge;
import mx.garsanex.styling.widget.product.QuantityItemView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any View class with this ID satisfies bind; callers needing more than
   * View methods must cast.
   */
  @NonNull
  public final View cardContainerProductImage;

  @NonNull
  public final TextView discountLabelTextView;

  @NonNull
  public final TextView loyaltyCashbackLabelTextView;

  @NonNull
  public final ImageView loyaltyProductTag;

  @NonNull
  public final TextView priceAuxTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceWithoutDiscountTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView promoLabelTextView;

  @NonNull
  public final QuantityItemView quantityItemView;

  @NonNull
  public final Badge similarBadge;

  @NonNull
  public final TextView soldOutTextView;

  /**
   * Both sold-out views are required even when a product is in stock, since bind throws if either
   * ID is absent from the layout.
   */
  @NonNull
  public final View soldOutView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unitOfMeasureTextView;

  private ItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardContainerProductImage, @NonNull TextView discountLabelTextView,
      @NonNull TextView loyaltyCashbackLabelTextView, @NonNull ImageView loyaltyProductTag,
      @NonNull TextView priceAuxTextView, @NonNull TextView priceTextView,
      @NonNull TextView priceWithoutDiscountTextView, @NonNull ImageView productImageView,
      @NonNull TextView promoLabelTextView, @NonNull QuantityItemView quantityItemView,
      @NonNull Badge similarBadge, @NonNull TextView soldOutTextView, @NonNull View soldOutView,
      @NonNull TextView titleTextView, @NonNull TextView unitOfMeasureTextView) {
    // Fields are final and assigned once here, so a binding keeps the views found at bind time.
    this.rootView = rootView;
    this.cardContainerProductImage = cardContainerProductImage;
    this.discountLabelTextView = discountLabelTextView;
    this.loyaltyCashbackLabelTextView = loyaltyCashbackLabelTextView;
    this.loyaltyProductTag = loyaltyProductTag;
    this.priceAuxTextView = priceAuxTextView;
    this.priceTextView = priceTextView;
    this.priceWithoutDiscountTextView = priceWithoutDiscountTextView;
    this.productImageView = productImageView;
    this.promoLabelTextView = promoLabelTextView;
    this.quantityItemView = quantityItemView;
    this.similarBadge = similarBadge;
    this.soldOutTextView = soldOutTextView;
    this.soldOutView = soldOutView;
    this.titleTextView = titleTextView;
    this.unitOfMeasureTextView = unitOfMeasureTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false; attachment, if asked for, happens
    // on the next line, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // id carries the ID of the lookup in progress out of the labeled block, so the exception can
    // report which child was missing.
    int id;
    missingId: {
      id = R.id.card_container_product_image;
      // findChildViewById searches rootView's children for the ID and returns null when it is
      // absent, which sends control to the error path below.
      View cardContainerProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerProductImage == null) {
        break missingId;
      }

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

      id = R.id.loyalty_product_tag;
      ImageView loyaltyProductTag = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProductTag == null) {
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

      id = R.id.product_image_view;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.promo_label_text_view;
      TextView promoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoLabelTextView == null) {
        break missingId;
      }

      id = R.id.quantity_item_view;
      // The generic lookup's result is cast to QuantityItemView on assignment, so a view of
      // another class with this ID raises ClassCastException instead of returning null.
      QuantityItemView quantityItemView = ViewBindings.findChildViewById(rootView, id);
      if (quantityItemView == null) {
        break missingId;
      }

      id = R.id.similar_badge;
      Badge similarBadge = ViewBindings.findChildViewById(rootView, id);
      if (similarBadge == null) {
        break missingId;
      }

      id = R.id.sold_out_text_view;
      TextView soldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTextView == null) {
        break missingId;
      }

      id = R.id.sold_out_view;
      View soldOutView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unit_of_measure_text_view;
      TextView unitOfMeasureTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitOfMeasureTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen checks passed; the cast to ConstraintLayout assumes the
      // layout's root element type.
      return new ItemProductBinding((ConstraintLayout) rootView, cardContainerProductImage,
          discountLabelTextView, loyaltyCashbackLabelTextView, loyaltyProductTag, priceAuxTextView,
          priceTextView, priceWithoutDiscountTextView, productImageView, promoLabelTextView,
          quantityItemView, similarBadge, soldOutTextView, soldOutView, titleTextView,
          unitOfMeasureTextView);
    }
    // Example: with every child present except similar_badge, the first ten lookups succeed, id is
    // R.id.similar_badge at the break, and the exception message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
