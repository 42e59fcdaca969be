/*
 * Renders a product card in Compose by inflating the ItemProductBinding XML layout through
 * AndroidViewBinding and filling its views from a Product. The composable calls a fixed series of
 * private bind helpers, and each one owns one group of views. Most helpers set both the content
 * and the visibility of their views, so running the update again does not leave views shown from
 * an earlier product. Small helpers at the end pick colour and drawable resources. The quantity
 * callback writes the new quantity back into the Product before it passes a CheckoutLine to the
 * caller, so the card and its listener share that mutable object.
 */
package mx.garsanex.android.home.adapter.product

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import mx.garsanex.core.extensions.parseColor
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.createProductsConfigRules
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getFirstVariantId
import mx.garsanex.storage.products.domain.hasDiscountBundle
import mx.garsanex.storage.products.domain.hasDiscountLabel
import mx.garsanex.storage.products.domain.hasDiscountPercentage
import mx.garsanex.storage.products.domain.isLoyaltyUserWithLabel
import mx.garsanex.storage.products.domain.isPieceVariant
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ItemProductBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setColor
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrlWithPlaceHolder
import mx.garsanex.styling.extension.strikeThrough
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun ProductCardLegacy(
  product: Product,
  productsConfigRules: ProductsConfigRules,
  modifier: Modifier = Modifier,
  onQuantityItemListener: ((OperationAction, CheckoutLine, Product) -> Unit)? = null,
  onMaturationItemListener: ((Product) -> Unit)? = null,
  onUserAuthenticatedListener: (() -> Boolean)? = null,
  onSimilarProductsListener: ((Product) -> Unit)? = null,
  onProductListener: ((Product) -> Unit)? = null
) {
  // The trailing block runs with the inflated binding as its receiver, which is why each helper
  // receives this; bindSoldOut sets the quantity view's visibility before bindQuantity configures
  // the rest of it.
  AndroidViewBinding(
    modifier = modifier,
    factory = ItemProductBinding::inflate
  ) {
    // quantityItemView
    quantityItemView.variantPieceTypeShort = productsConfigRules.variantPieceTypeShort
    // productImageView
    productImageView.setUrlWithPlaceHolder(product.imageUrl)
    // product name / short name
    bindName(this, product)
    // product is available / sold out
    bindSoldOut(this, product, onSimilarProductsListener)
    // product on sale / discount
    bindDiscountLabel(this, product)
    // product price
    bindPrice(this, product)
    // product price aux
    bindPriceAux(this, product)
    // product price with discount
    bindDiscountPrice(this, product)
    // checkout quantity
    bindQuantity(this, product, onQuantityItemListener, onMaturationItemListener, onUserAuthenticatedListener, onProductListener)
    // loyalty / cashback
    bindLoyalty(this, product)
    // product measures unitMeasure
    bindUnitOfMeasure(this, product)
  }
}

//region Bindings
private fun bindName(view: ItemProductBinding, product: Product) {
  val shortName = product.unitMeasure.shortProductName
  // The short name from unitMeasure takes priority, and an empty short name falls back to the full
  // product name.
  val name = if (shortName.isNotEmpty()) { shortName } else product.name
  view.titleTextView.text = name
}

private fun bindSoldOut(view: ItemProductBinding, product: Product, onSimilarProductsListener: ((Product) -> Unit)?) {
  // Availability drives three views together: the sold-out views and the similar badge appear only
  // for an unavailable product, while the quantity selector appears only for an available one.
  view.soldOutTextView.hideOrShow(!product.isAvailable)
  view.soldOutView.hideOrShow(!product.isAvailable)
  view.quantityItemView.hideOrShow(product.isAvailable)

  view.similarBadge.hideOrShow(!product.isAvailable)
  // A tap on the badge does nothing when no similar-products listener was passed.
  view.similarBadge.setOnSingleClickListener { onSimilarProductsListener?.invoke(product) }
}

private fun bindDiscountLabel(view: ItemProductBinding, product: Product) {
  // Only the visibility depends on hasDiscountLabel; the text and both colours are assigned even
  // when the label stays hidden.
  view.promoLabelTextView.hideOrShow(product.hasDiscountLabel())
  view.promoLabelTextView.text = product.promotion.label
  view.promoLabelTextView.setTextColor(product.promotion.fontColor.parseColor())
  view.promoLabelTextView.background.setColor(product.promotion.backgroundColor.parseColor())
}

private fun bindPrice(view: ItemProductBinding, product: Product) {
  // getColorPrice maps the sale and loyalty flags to a colour resource, which is then resolved
  // through the card's context.
  view.priceTextView.setTextColor(
    view.root.context.color(
      getColorPrice(product.onSale, product.isLoyaltyClub, product.loyaltyLabel.isNotEmpty())
    )
  )
  // The amount from productCardInfo is used when that object is present; otherwise the plain
  // priceCurrency string is used.
  val amount = product.productCardInfo?.amountValue ?: product.priceCurrency
  view.priceTextView.text = amount.getPriceText(product, view.root.context)
}

private fun String.getPriceText(product: Product, context: Context): String {
  // Non-piece variants are wrapped in a per-weight string, with the weight unit added when
  // showPriceWeightUnit is set. Piece variants return the amount unchanged.
  return if (product.variants.isPieceVariant().not()) {
    if (product.showPriceWeightUnit) {
      context.getString(R.string.price_per_grams, this, product.weightUnit)
    } else {
      context.getString(R.string.price_weight, this)
    }
  } else this
}

private fun bindPriceAux(view: ItemProductBinding, product: Product) {
  view.priceAuxTextView.text = product.auxPrice.localized
  view.priceAuxTextView.hideOrShow(product.auxPrice.localized.isNotEmpty())
}

private fun bindDiscountPrice(view: ItemProductBinding, product: Product) {
  // The percentage check comes first, so a product that has both a percentage and a bundle
  // discount shows the percentage layout.
  when {
    product.hasDiscountPercentage() -> bindDiscountPercentage(view, product)
    product.hasDiscountBundle() -> bindDiscountBundle(view, product)
    else -> bindWithoutAnyDiscount(view)
  }
}

private fun bindDiscountPercentage(view: ItemProductBinding, product: Product) {
  // Discount
  view.discountLabelTextView.visible()
  // Loyalty users with a label get the gold background and everyone else gets the red one; the
  // text colour is gray either way.
  view.discountLabelTextView.setBackgroundResource(getDiscountLabelBackground(product.isLoyaltyUserWithLabel()))
  view.discountLabelTextView.setTextColor(view.root.context.color(R.color.gray))
  view.discountLabelTextView.text =
    view.root.context.getString(R.string.discount_percentage, product.discountPercentage)

  // Price without discount
  view.priceWithoutDiscountTextView.visible()
  view.priceWithoutDiscountTextView.strikeThrough()
  // Formatting the struck price through getPriceText gives it the same unit wording as the main
  // price.
  view.priceWithoutDiscountTextView.text =
    product.priceWithoutDiscount.getPriceText(product, view.priceWithoutDiscountTextView.context)
}

private fun bindDiscountBundle(view: ItemProductBinding, product: Product) {
  // Discount
  view.discountLabelTextView.visible()
  // The bundle layout uses a white background with promo-red text and hides the struck-through
  // original price.
  view.discountLabelTextView.setBackgroundResource(R.drawable.shape_white_text_sold_out_background)
  view.discountLabelTextView.setTextColor(view.root.context.color(R.color.red_promo))
  view.discountLabelTextView.text = product.discountBundle.label

  // Price without discount
  view.priceWithoutDiscountTextView.hide()
}

/**
 * Hides both discount views so nothing from a discounted product remains visible.
 */
private fun bindWithoutAnyDiscount(view: ItemProductBinding) {
  view.discountLabelTextView.hide()
  view.priceWithoutDiscountTextView.hide()
}

private fun bindQuantity(
  view: ItemProductBinding,
  product: Product,
  onQuantityItemListener: ((OperationAction, CheckoutLine, Product) -> Unit)?,
  onMaturationItemListener: ((Product) -> Unit)?,
  onUserAuthenticatedListener: (() -> Boolean)?,
  onProductListener: ((Product) -> Unit)?,
) {
  // This needs at least one variant, because first() throws on an empty list; the variant's name
  // is shown as the weight.
  val variant = product.variants.first()
  // Maturation mode is on when the product has any maturation options.
  view.quantityItemView.maturationMode = product.maturationOptions.isNotEmpty()
  view.quantityItemView.enable = product.isAvailable
  view.quantityItemView.weight = variant.name
  view.quantityItemView.initialValue = product.orderInitialQuantity
  view.quantityItemView.quantity = product.quantity
  // The product's quantity is updated first, so the CheckoutLine and the product passed to the
  // listener carry the same new quantity, tied to the first variant id.
  view.quantityItemView.onQuantityListener = { operationAction: OperationAction, quantity: Int ->
    product.quantity = quantity
    val checkoutLine = CheckoutLine(quantity = product.quantity, variantId = product.getFirstVariantId())
    onQuantityItemListener?.invoke(operationAction, checkoutLine, product)
  }
  view.quantityItemView.onMaturationListener = {
    onMaturationItemListener?.invoke(product)
  }
  view.quantityItemView.onUserAuthenticatedListener = onUserAuthenticatedListener
  // Tapping anywhere on the card root opens the product through onProductListener, if one was
  // given.
  view.root.setOnSingleClickListener {
    onProductListener?.invoke(product)
  }
}

/**
 * A non-empty loyalty label shows the tag and the cashback text and switches the card to the
 * loyalty background; an empty label reverts all three.
 */
private fun bindLoyalty(view: ItemProductBinding, product: Product) {
  val loyaltyLabel = product.loyaltyLabel
  view.loyaltyProductTag.hideOrShow(loyaltyLabel.isNotEmpty())
  view.loyaltyCashbackLabelTextView.hideOrShow(loyaltyLabel.isNotEmpty())
  view.loyaltyCashbackLabelTextView.text = loyaltyLabel
  view.cardContainerProductImage.setBackgroundResource(getProductCardBackground(loyaltyLabel.isNotEmpty()))
}

private fun bindUnitOfMeasure(view: ItemProductBinding, product: Product) {
  val unitMeasure = product.unitMeasure
  // The unit-of-measure text is visible only when its value is non-empty.
  view.unitOfMeasureTextView.hideOrShow(unitMeasure.unitOfMeasureValue.isNotEmpty())
  view.unitOfMeasureTextView.text = unitMeasure.unitOfMeasureValue
}
//endregion

//region Previews
@Preview(showBackground = true, backgroundColor = 0xFFFFFF, showSystemUi = true)
@Composable
fun ProductCardLegacyPreview() {
  val product = givenProduct()
  // The preview uses the Mexico product rules and leaves every listener null.
  val domainRules = createProductsConfigRules(Country.Mexico)
  ProductCardLegacy(product, domainRules)
}
//endregion

//region Utils
private fun getColorPrice(onSale: Boolean, isLoyaltyClub: Boolean, hasLoyaltyLabel: Boolean): Int {
  var colorPrice = R.color.red_offer
  if (hasLoyaltyLabel && isLoyaltyClub) {
    colorPrice = R.color.loyalty_cream
  } else if (!hasLoyaltyLabel && !onSale) {
    colorPrice = R.color.colorAccent
  }
  return colorPrice
}

/**
 * Chooses the discount badge drawable: gold for loyalty users with a label, red otherwise.
 */
private fun getDiscountLabelBackground(isLoyaltyUserWithLabel: Boolean): Int {
  return if (isLoyaltyUserWithLabel) {
    R.drawable.shape_gold_text_promotion_background
  } else {
    R.drawable.shape_red_text_sold_out_background
  }
}

/**
 * Chooses the loyalty card background when the loyalty label is non-empty, otherwise the standard
 * card shape.
 */
private fun getProductCardBackground(isLoyalty: Boolean): Int {
  return if (isLoyalty) {
    R.drawable.shape_product_card_loyalty
  } else {
    R.drawable.shape_product_card
  }
}
//endregion
