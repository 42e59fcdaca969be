/*
 * Turns product domain models into cart requests, cache entities, checkout lines and list items,
 * and works out each product's price and discount. getPrice and getDiscount check the same cases
 * in the same order: loyalty discovery first, then the discount bundle, then the plain per-unit
 * amount. All sums use BigDecimal built from the selected variant's amount. When an order is
 * edited, updateModifiedProducts adds each product's initial quantities to the server quantities,
 * and getEditedProducts takes them away again. MaturationOption.quantity is mutable, and two
 * helpers change it on the existing objects rather than on copies.
 */
package mx.garsanex.storage.products.domain

import android.content.Context
import androidx.annotation.StringRes
import java.math.BigDecimal
import java.util.Locale
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.one
import mx.garsanex.core.extensions.toBigDecimalOrDefault
import mx.garsanex.core.extensions.toDoubleOrDefault
import mx.garsanex.core.extensions.toStringTwoDecimals
import mx.garsanex.mobile.features.shopping.cart.domain.CartItemMaturationOptionRequest
import mx.garsanex.mobile.features.shopping.cart.domain.CartItemRequest
import mx.garsanex.mobile.features.shopping.cart.domain.CartItemVariantRequest
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.storage.products.ProductAdapterItem
import mx.garsanex.storage.products.ProductAdapterItem.ProductItem
import mx.garsanex.storage.search.domain.ProductBanner
import mx.garsanex.storage.search.domain.toBannerItem
import mx.garsanex.storage.products.data.datasource.local.AdditionalProductInfoEntity
import mx.garsanex.storage.products.data.datasource.local.AuxPriceEntity
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeEntity
import mx.garsanex.storage.products.data.datasource.local.DiscountBundleEntity
import mx.garsanex.storage.products.data.datasource.local.MaturationOptionEntity
import mx.garsanex.storage.products.data.datasource.local.NutritionTagEntity
import mx.garsanex.storage.products.data.datasource.local.NutritionTagsEntity
import mx.garsanex.storage.products.data.datasource.local.NutritionalInfoEntity
import mx.garsanex.storage.products.data.datasource.local.ProductEntity
import mx.garsanex.storage.products.data.datasource.local.PromotionEntity
import mx.garsanex.storage.products.data.datasource.local.UnitMeasureEntity
import mx.garsanex.storage.products.data.datasource.local.VariantEntity

const val CATEGORY_ENCODE_VALUE = "Category:"

const val PRODUCT_ENCODE_VALUE = "Product:"

/**
 * Variant count below which isPieceVariant treats a list as piece-only.
 */
private const val MIN_VARIANT = 2

private val PRODUCT_QUANTITY_ZERO = Int.default()

/**
 * The same encoder instance is reused for every product in the list.
 */
fun List<Product>.toCartItemRequestList(
    base64Encoder: Base64Encoder = Base64Encoder()
): List<CartItemRequest> = map { it.toCartItemRequest(base64Encoder) }

fun Product.toCartItemRequest(
    base64Encoder: Base64Encoder = Base64Encoder(),
): CartItemRequest {
    // The variant id sent is the selected one's, or the first variant's when none is selected.
    return CartItemRequest(
        id = base64Encoder.digitDecode(id),
        variant = CartItemVariantRequest(
            id = base64Encoder.digitDecode(value = getSelectedVariantId()),
            value = quantity,
        ),
        maturationOptions = maturationOptions.toCartItemMaturationOptionRequestList()
    )
}

fun List<Product>.toProductsEntityList(
    cacheProductType: CacheProductType
) = map { it.toProductEntity(cacheProductType = cacheProductType) }

/**
 * Cart rows always get CacheProductType.CART and the given cartId, and the order fields keep their
 * defaults.
 */
fun List<Product>.toProductsEntityList(cartId: Int) = map {
    it.toProductEntity(cacheProductType = CacheProductType.CART, cartId = cartId)
}

fun List<Product>.toProductsEntityList(
    cacheProductType: CacheProductType,
    orderId: String
) = map {
    // Each entity gets its product's own orderInitialQuantity, so a later edit can be compared
    // with the quantity the order started with.
    it.toProductEntity(
        cacheProductType = cacheProductType,
        orderId = orderId,
        orderInitialQuantity = it.orderInitialQuantity
    )
}

/**
 * auxPrice is always stored empty and alreadyOnShoppingList always false, whatever the product holds.
 */
fun Product.toProductEntity(
    cacheProductType: CacheProductType = CacheProductType.CART,
    cartId: Int = Int.default(),
    orderId: String = String.empty(),
    orderInitialQuantity: Int = Int.default(),
) = ProductEntity(
    id = id,
    name = name,
    description = description,
    weight = weight,
    weightUnit = weightUnit,
    categoryId = category.id,
    categoryName = category.name,
    showPriceWeightUnit = showPriceWeightUnit,
    price = price,
    priceCurrency = priceCurrency,
    imageUrl = imageUrl,
    images = images,
    isAvailable = isAvailable,
    auxPrice = AuxPrice.empty().toAuxPriceEntity(),
    quantity = quantity,
    promotion = promotion.toPromotionEntity(),
    onSale = onSale,
    discount = discount,
    discountPercentage = discountPercentage,
    discountBundleEntity = discountBundle.toDiscountBundleEntity(),
    priceWithoutDiscount = priceWithoutDiscount,
    variants = variants.toVariantEntityList(),
    alreadyOnShoppingList = false,
    cacheProductType = cacheProductType,
    maturationOptions = maturationOptions.toMaturationOptionEntityList(),
    cartId = cartId,
    orderId = orderId,
    orderInitialQuantity = orderInitialQuantity,
    loyaltyPromotionType = loyaltyPromotionType,
    loyaltyLabel = loyaltyLabel,
    unitMeasure = unitMeasure.toUnitMeasureEntity(),
    nutritionTags = nutritionTags.toNutritionTagsEntity(),
    nutritionalInfo = nutritionalInfo.toNutritionalInfoEntity()
)

fun List<Product>.toCacheProductTypeEntityList(
    cacheProductType: CacheProductType
) = map { it.toCacheProductTypeEntity(cacheProductType = cacheProductType) }

/**
 * Stores only the product id and cache type, which links an already stored product to a cache
 * category without copying its data.
 */
private fun Product.toCacheProductTypeEntity(
    cacheProductType: CacheProductType
) = CacheProductTypeEntity(
    productId = id,
    cacheProductType = cacheProductType
)

fun AuxPrice.toAuxPriceEntity() = AuxPriceEntity(
    localized = localized
)

fun Promotion.toPromotionEntity() = PromotionEntity(
    label = label,
    fontColor = fontColor,
    backgroundColor = backgroundColor
)

private fun DiscountBundle.toDiscountBundleEntity() = DiscountBundleEntity(
    priceAmount = priceAmount,
    priceLocalized = priceLocalized,
    minQuantity = minQuantity,
    label = label
)

private fun List<Variant>.toVariantEntityList() = map { it.toVariantEntity() }

private fun Variant.toVariantEntity() = VariantEntity(
    id = id,
    sku = sku,
    name = name,
    isPiece = isPiece,
    amount = amount,
    currency = currency,
    price = price,
    quantity = quantity,
    isSelected = isSelected
)

/**
 * Matches on the variant name, not its id. It returns the id of the first match, or an empty
 * string when no name matches.
 */
fun List<Variant>.getVariantId(weightType: String) =
    firstOrNull { it.name == weightType }?.id ?: ""

fun List<Product>.updateProductsToCartDefault(): List<Product> =
    map { it.updateProductToCartDefault() }

/**
 * The first variant is selected. Because updateMaturationOptionsToCart leaves the list non-empty
 * when it has options, such products go down the maturation branch, and their quantity comes from
 * the options, not from the Int.one() passed here.
 */
fun Product.updateProductToCartDefault(): Product = updateProductToCart(
    variantId = getFirstVariantId(),
    quantity = Int.one(),
    maturationOptions = maturationOptions.updateMaturationOptionsToCart()
)

private fun List<MaturationOption>.updateMaturationOptionsToCart(): List<MaturationOption> =
    apply {
        // The first option's quantity is changed on the existing object, so the original product
        // and any other holder of these options also see the new value. The other options keep
        // their quantities.
        firstOrNull()?.quantity = Int.one()
    }

fun Product.updateProductToCart(
    variantId: String,
    quantity: Int = Int.default(),
    maturationOptions: List<MaturationOption> = emptyList()
): Product {
    // With no maturation options the quantity argument is used as is. Otherwise it is ignored, and
    // the product quantity becomes the sum of the option quantities.
    return if (maturationOptions.isEmpty()) {
        updateProduct(variantId = variantId, quantity = quantity)
    } else {
        updateProductWithMaturationOptions(
            variantId = variantId,
            maturationOptions = maturationOptions
        )
    }
}

private fun Product.updateProduct(
    variantId: String,
    quantity: Int
): Product = copy(
    variants = updateSelectedStatusOnVariants(variantId = variantId),
    quantity = quantity
)

private fun Product.updateProductWithMaturationOptions(
    variantId: String,
    maturationOptions: List<MaturationOption>
) = copy(
    variants = updateSelectedStatusOnVariants(variantId = variantId),
    quantity = maturationOptions.getMaturationQuantity(),
    maturationOptions = maturationOptions
)

/**
 * Only variants whose id equals variantId end up selected. An id that matches none leaves every
 * variant unselected, and getSelectedVariant then falls back to the first variant.
 */
private fun Product.updateSelectedStatusOnVariants(variantId: String) =
    variants.map { variant -> variant.copy(isSelected = variant.id == variantId) }


fun List<MaturationOption>.toCartItemMaturationOptionRequestList(): List<CartItemMaturationOptionRequest> =
    map { it.toCartItemMaturationOptionRequest() }

private fun MaturationOption.toCartItemMaturationOptionRequest() = CartItemMaturationOptionRequest(
    name = name,
    quantity = quantity
)

/**
 * Sums the option quantities, for example 2, 1 and 0 give a product quantity of 3. An empty list
 * gives 0.
 */
fun List<MaturationOption>.getMaturationQuantity() = sumOf { it.quantity }

/**
 * Returns copies where the first option takes the quantity and all later ones become zero, for
 * example [2, 3] with 5 gives [5, 0].
 */
fun List<MaturationOption>.updateFirstMaturationOption(quantity: Int) = mapIndexed { index, option ->
    option.copy(quantity = if (index == Int.default()) quantity else Int.default())
}

private fun List<MaturationOption>.toMaturationOptionEntityList() = map {
    it.toMaturationOptionEntity()
}

private fun MaturationOption.toMaturationOptionEntity() = MaturationOptionEntity(
    name = name,
    description = description,
    type = type,
    quantity = quantity,
    initialQuantity = initialQuantity
)

private fun UnitMeasure.toUnitMeasureEntity() = UnitMeasureEntity(
    shortProductName = shortProductName,
    unitOfMeasureValue = unitOfMeasureValue
)

private fun NutritionTags.toNutritionTagsEntity() = NutritionTagsEntity(
    enabled = enabled,
    tags = tags.toNutritionTagsEntityList()
)

private fun List<NutritionTag>.toNutritionTagsEntityList() = map { it.toNutritionTagEntity() }

private fun NutritionTag.toNutritionTagEntity() = NutritionTagEntity(
    iconUrl = iconUrl,
    name = name
)

private fun NutritionalInfo.toNutritionalInfoEntity() = NutritionalInfoEntity(
    title = title,
    info = info.toAdditionalProductInfoEntityList()
)

private fun List<AdditionalProductInfo>.toAdditionalProductInfoEntityList() = map {
    it.toAdditionalProductInfoEntity()
}

private fun AdditionalProductInfo.toAdditionalProductInfoEntity() = AdditionalProductInfoEntity(
    key = label,
    value = value
)

/**
 * Flattens the products of all collections in their order and keeps any duplicates.
 */
fun List<ProductCollection>.getProducts() = flatMap { it.productInfo.products }

fun Product.getFirstVariantId() = getFirstVariant()?.id ?: ""

fun Product.getFirstVariant() = variants.firstOrNull()

fun Product.getSelectedVariantId() = getSelectedVariant()?.id ?: ""

/**
 * Prefers the first variant flagged as selected. With none selected it returns the first variant,
 * and it is null only when there are no variants.
 */
fun Product.getSelectedVariant() = variants.firstOrNull { it.isSelected } ?: getFirstVariant()

/**
 * The variant marked as selected, or null when none is; unlike getSelectedVariant there is no
 * fallback to the first variant.
 */
val Product.selectedVariant: Variant?
    @JvmName("selectedVariantOrNull") get() = variants.firstOrNull { it.isSelected }

val Product.selectedVariantId: String
    /**
     * The JVM names are needed because the getters of selectedVariant and selectedVariantId would
     * otherwise compile to the same signatures as the getSelectedVariant and getSelectedVariantId
     * functions.
     */
    @JvmName("selectedVariantIdOrFirst") get() = getSelectedVariantId()

/**
 * Returns the first product with that id, or null.
 */
fun List<Product>.findProduct(productId: String) = firstOrNull {
    it.id == productId
}

/**
 * True for an empty list and for a single variant.
 */
fun List<Variant>.isPieceVariant() = size < MIN_VARIANT

fun List<Product>.toProductItems(): List<ProductItem> = map { it.toProductItem() }

fun Product.toProductItem(): ProductItem = ProductItem(product = this)

/**
 * The product items with the banner, when there is one, first.
 */
fun List<Product>.toProductItemsWithBanner(productBanner: ProductBanner?): List<ProductAdapterItem> =
    listOfNotNull(productBanner?.toBannerItem()) + toProductItems()

/**
 * Counts the products in the list, not the sum of their quantities.
 */
fun List<Product>.getQuantity() = size

/**
 * Adds the discount back onto the discounted price to get the price before discounts. For example,
 * 2 units at amount 12 with discount 3 give 24 + 6 = 30.
 */
private fun Product.getPriceWithDiscount(): Double = getPrice() + getDiscount()

/**
 * Sums the discounted line prices from getPrice.
 */
fun List<Product>.getSubtotal() = sumOf { it.getPrice() }

/**
 * Loyalty discovery takes precedence over the bundle. The bundle only applies when there is no
 * percentage discount.
 */
fun Product.getPrice() = when {
    applyLoyaltyDiscovery() -> getLoyaltyDiscoveryPrice()
    applyDiscountBundle() -> getBundlePrice()
    else -> getDirectPrice()
}

//((price * (maxQuantity)) + ((quantity -maxQuantity) * basePrice)
private fun Product.getLoyaltyDiscoveryPrice(): Double {
    // Caps the bundle-priced units at the loyalty limit. For example, with limit 3, quantity 5,
    // bundle price 10 and variant amount 12, the price is 3 × 10 + 2 × 12 = 54.
    val maxQuantityPurchase = if(quantity > loyaltyDiscoveryBundle.limit){
        loyaltyDiscoveryBundle.limit
    }else{
        quantity
    }
    val quantityDiff = quantity - maxQuantityPurchase
    val price = BigDecimal.valueOf(maxQuantityPurchase.toLong())
        .multiply(BigDecimal(loyaltyDiscoveryBundle.priceAmount.toString()))
    val quantityPrice = BigDecimal.valueOf(quantityDiff.toLong())
        .multiply(getSelectedVariantAmount())
    return price.add(quantityPrice).toDouble()
}
private fun Product.getBundlePrice(): Double {
    // Only whole multiples of minQuantity get the bundle price. With minQuantity 3 and quantity 7,
    // 6 units are priced at the bundle and 1 at the variant amount. When the quantity is below
    // minQuantity, all units are charged at the amount. minQuantity must not be zero, since Int
    // remainder by zero throws.
    val residue = quantity % discountBundle.minQuantity
    val bundleQuantity = quantity - residue
    val residuePrice = BigDecimal.valueOf(residue.toLong())
        .multiply(getSelectedVariantAmount())
    val bundlePrice = BigDecimal.valueOf(bundleQuantity.toLong())
        .multiply(BigDecimal(discountBundle.priceAmount.toString()))
    return bundlePrice.add(residuePrice).toDouble()
}

/**
 * Quantity times the selected variant's amount, for example 2 × 12 = 24.
 */
private fun Product.getDirectPrice() =
    BigDecimal.valueOf(quantity.toLong()).multiply(getSelectedVariantAmount()).toDouble()

fun List<Product>.getTotalDiscount() = sumOf { it.getDiscount() }

fun Product.getDiscount() = when {
    applyLoyaltyDiscovery() -> getLoyaltyDiscoveryDiscount()
    applyDiscountBundle() -> getBundleDiscount()
    else -> getDirectDiscount()
}

//(priceWithoutDiscount - bundlePriceDiff) * maxQuantity + ((quantity - maxQuantity) * discount)
private fun Product.getLoyaltyDiscoveryDiscount(): Double{
    val maxQuantityPurchase = if(quantity > loyaltyDiscoveryBundle.limit){
        loyaltyDiscoveryBundle.limit
    }else{
        quantity
    }
    val priceWithoutDiscount = getAmountWithoutDiscount()
    // The per-unit saving is the pre-discount amount minus the bundle price. For example, amount
    // 12, discount 3, bundle 10, limit 3 and quantity 5 give (15 − 10) × 3 + 2 × 3 = 21.
    val bundleDiscount = priceWithoutDiscount.subtract(BigDecimal(loyaltyDiscoveryBundle.priceAmount.toString()))
    val bundlePrice = bundleDiscount.multiply(BigDecimal.valueOf(maxQuantityPurchase.toLong()))
    val discountDiff = BigDecimal.valueOf((quantity - maxQuantityPurchase).toLong()).multiply(BigDecimal(discount.toString()))
    return bundlePrice.add(discountDiff).toDouble()
}

/**
 * The variant amount is treated as already discounted, so adding the per-unit discount gives the
 * undiscounted amount.
 */
private fun Product.getAmountWithoutDiscount() = getSelectedVariantAmount().add(BigDecimal(discount.toString()))

private fun Product.getBundleDiscount(): Double {
    val residue = quantity % discountBundle.minQuantity
    val bundleQuantity = quantity - residue
    // Only the bundled units save anything. With amount 12, bundle price 10, minQuantity 3 and
    // quantity 7, the discount is 2 × 6 = 12.
    return getSelectedVariantAmount().subtract(BigDecimal(discountBundle.priceAmount.toString()))
        .multiply(BigDecimal.valueOf(bundleQuantity.toLong())).toDouble()
}

private fun Product.getDirectDiscount() =
    BigDecimal.valueOf(quantity.toLong()).multiply(BigDecimal(discount.toString())).toDouble()

/**
 * When there is no variant or its amount is null, this uses the default from
 * toBigDecimalOrDefault.
 */
private fun Product.getSelectedVariantAmount() =
    getSelectedVariant()?.amount.toBigDecimalOrDefault()

/**
 * Products whose quantity is not above PRODUCT_QUANTITY_ZERO are left out of checkout.
 */
fun List<Product>.toCheckoutLines() = filter { it.quantity > PRODUCT_QUANTITY_ZERO }.map {
    it.toCheckoutLine()
}

private fun Product.toCheckoutLine() = CheckoutLine(
    quantity = quantity,
    variantId = getSelectedVariantId(),
    maturationOptions = maturationOptions
)

fun List<Product>.updateModifiedProducts(updatedProducts: List<Product>) =
    map { it.updateProduct(updatedProducts) }

/**
 * A product with no update of the same id is returned unchanged. When several updates share the
 * id, the first one is used.
 */
private fun Product.updateProduct(updatedProducts: List<Product>) =
    updatedProducts.firstOrNull { it.id == id }?.let { updatedProduct ->
        updateProductValues(updatedProduct = updatedProduct)
    } ?: this

private fun Product.updateProductValues(updatedProduct: Product): Product {
    // Name, price and image come from the update. Every variant's amount is set to the updated
    // price parsed as a double. The quantity adds back the order's initial quantity: for example,
    // an update of 3 with orderInitialQuantity 2 gives 5, and getEditedProducts turns that back
    // into 3.
    return copy(
        name = updatedProduct.name,
        price = updatedProduct.price,
        imageUrl = updatedProduct.imageUrl,
        variants = variants.updateVariantQuantities(updatedProduct.price.toDoubleOrDefault()),
        quantity = updatedProduct.quantity + orderInitialQuantity,
        maturationOptions = maturationOptions.updateMaturationOptionQuantities(
            updatedProduct.maturationOptions
        )
    )
}

private fun List<Variant>.updateVariantQuantities(updatedPrice: Double) =
    map { it.copy(amount = updatedPrice) }

private fun List<MaturationOption>.updateMaturationOptionQuantities(
    updatedMaturationOptions: List<MaturationOption>
) = apply {
    // Options are matched by type, and the first updated option of that type wins. A matched
    // option gets the updated quantity plus its own initialQuantity, written onto the existing
    // object. Options with no match keep their quantity.
    forEach {
        updatedMaturationOptions.firstOrNull { option ->
            option.type == it.type
        }?.let { mOption ->
            it.quantity = mOption.quantity + it.initialQuantity
        }
    }
}

/**
 * Keeps the products whose id does not appear in productStored. Each product scans the whole
 * stored list.
 */
fun List<Product>.filterNotInCart(productStored: List<Product>) = filter {
    it.isNotInCart(productStored = productStored)
}

fun Product.isNotInCart(productStored: List<Product>) = productStored.findProduct(id) == null

fun List<Product>.toCheckoutUnavailableLines() = map { it.toCheckoutUnavailableLine() }

/**
 * The product's quantity is reported as the available quantity, and priceCurrency is used as the
 * price.
 */
private fun Product.toCheckoutUnavailableLine() = CheckoutUnavailableLine(
    name = name,
    imageUrl = imageUrl,
    quantityAvailable = quantity,
    price = priceCurrency
)

fun Product.hasMaturationOptions() = maturationOptions.isNotEmpty()

/**
 * Formats the discounted total from getPrice with two decimals in the given locale, inserted into
 * the string resource.
 */
fun Product.getAmount(
    context: Context,
    @StringRes amountResource: Int,
    locale: Locale = Locale.getDefault()
) = context.getString(amountResource, getPrice().toStringTwoDecimals(locale))

/**
 * Shows the total before discounts, from getPriceWithDiscount.
 */
fun Product.getAmountWithDiscount(
    context: Context,
    @StringRes amountResource: Int,
    locale: Locale = Locale.getDefault()
) = context.getString(
    amountResource,
    getPriceWithDiscount().toStringTwoDecimals(locale)
)

fun List<Product>.hasAddedProducts() = any { it.quantity > 0 }

/**
 * Keeps only products whose quantity is above the order's starting quantity and reports the added
 * amount. Each maturation option becomes a copy holding its quantity minus its initialQuantity.
 */
fun List<Product>.getEditedProducts() = filter {
    it.quantity > it.orderInitialQuantity
}.map { product ->
    product.copy(
        quantity = product.quantity - product.orderInitialQuantity,
        maturationOptions = product.maturationOptions.updateEditedMaturation()
    )
}

private fun List<MaturationOption>.updateEditedMaturation() = map {
    it.copy(quantity = it.quantity - it.initialQuantity)
}

fun List<Product>.matchProductBy(id: String) = any { it.id == id }

fun Product.hasDiscountLabel() = promotion.label.isNotEmpty()

/**
 * A percentage discount needs both the onSale flag and a discount above zero.
 */
fun Product.hasDiscountPercentage() = onSale && discount > 0.0

/**
 * A bundle counts only when it has a label and a price above zero.
 */
fun Product.hasDiscountBundle() = discountBundle.label.isNotEmpty() &&
        discountBundle.priceAmount > 0.0

fun Product.applyDiscountBundle() = !hasDiscountPercentage() && hasDiscountBundle()

fun Product.applyLoyaltyDiscovery() = loyaltyDiscoveryBundle.applyDiscovery

/**
 * Unlike applyDiscountBundle, this needs the quantity to reach minQuantity before a bundle counts,
 * and it does not give the percentage discount precedence. For example, minQuantity 3 with
 * quantity 2 and no other discount gives false.
 */
fun Product.applyAnyDiscount() = applyLoyaltyDiscovery() ||
        hasDiscountPercentage() ||
        (hasDiscountBundle() && quantity >= discountBundle.minQuantity)

fun Product.hasLoyaltyLabel() = loyaltyLabel.isNotEmpty()

fun Product.isLoyaltyUserWithLabel() = hasLoyaltyLabel() && isLoyaltyClub

/**
 * An exact, case-sensitive comparison with the promotion type string.
 */
fun Product.isLoyaltyDiscoveryPromotion() = loyaltyPromotionType == "discovery"
