/*
 * Builds a fixed set of sample products: six available and six unavailable Product objects that
 * differ only in id and availability, returned in random order. Every product shares the same
 * name, prices, image, single variant, category, promotion and discount bundle, and each of these
 * is built fresh by its own helper on every call. givenProductUiList runs the same list through
 * toProductUi to get UI models.
 */
package mx.garsanex.search.fakeData

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.toProductUi
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Promotion
import mx.garsanex.storage.products.domain.Variant

/**
 * Count per availability group, so givenProducts returns 2 × 6 = 12 products.
 */
private const val ANY_PRODUCT_LIST_SIZE = 6

// Available
private const val ANY_PRODUCT_ID = "Q29sbGVjdGlvbjo2MDcy"
private const val ANY_PRODUCT_NAME = "Ciel Agua Natural 10l"
private const val ANY_PRODUCT_DESCRIPTION = "Agua natural muy baja en sodio"
private const val ANY_PRODUCT_WEIGHT = 0.0
private const val ANY_PRODUCT_WEIGHT_UNIT = 100
private val ANY_PRODUCT_IS_RECOMMEND = false
private val ANY_PRODUCT_SHOW_PRICE_WEIGHT_UNIT = false
private const val ANY_PRODUCT_PRICE = "33.3"
private const val ANY_PRODUCT_PRICE_CURRENCY = "$33.3"
private const val ANY_PRODUCT_IMAGE_URL =
    "https://media.example/__sized__/products/7501055313006-1-thumbnail-255x255-70.jpg"
private val ANY_PRODUCT_IS_AVAILABLE = true
private const val ANY_PRODUCT_QUANTITY = 3
private const val ANY_PRODUCT_CATEGORY_ID = "Q2F0ZWdvcnk6MTQ0"
private const val ANY_PRODUCT_CATEGORY_NAME = "Agua Natural"
/**
 * Unlike the other constants this one is public, so code outside this file can compare a
 * category's background image against it.
 */
const val ANY_PRODUCT_CATEGORY_BACKGROUND_IMAGE =
    "https://media.example/collection-backgrounds/BANNER_KICKER_VYL_A69286_1.png"
private const val ANY_PRODUCT_VARIANT_ID = "UHJvZHVjdFZhcmlhbnQ6NTQ0Mg=="
private const val ANY_PRODUCT_VARIANT_SKU = "7501055313006"
private const val ANY_PRODUCT_VARIANT_NAME = "Unidad"
private const val ANY_PRODUCT_VARIANT_AMOUNT = 33.3
private const val ANY_PRODUCT_VARIANT_CURRENCY = "MXN"
private const val ANY_PRODUCT_VARIANT_QUANTITY = 3
private const val ANY_PRODUCT_VARIANT_PRICE = "$33.00"
private const val ANY_PRODUCT_PROMO_LABEL = "50% OFF"
private const val ANY_PRODUCT_PROMO_LABEL_BACKGROUND_COLOR = "#FF9FA2"
private const val ANY_PRODUCT_PROMO_LABEL_FONT_COLOR = "#FFE100"
private val ANY_PRODUCT_ON_SALE = false
private const val ANY_PRODUCT_DISCOUNT = 7.74
private const val ANY_PRODUCT_DISCOUNT_PERCENTAGE = 0
private const val ANY_PRODUCT_PRICE_WITH_DISCOUNT = "33.3"
/**
 * The backslash keeps the dollar sign out of string templating. With ANY_PRODUCT_DISCOUNT_AMOUNT
 * at 85.0 and ANY_PRODUCT_DISCOUNT_MIN_QUANTITY at 2, the label shows the bundle total 2 × 85 =
 * 170.
 */
private const val ANY_PRODUCT_DISCOUNT_LABEL = "2 x \$170"
private const val ANY_PRODUCT_DISCOUNT_CURRENCY = "$85.00"
private const val ANY_PRODUCT_DISCOUNT_AMOUNT = 85.0
private const val ANY_PRODUCT_DISCOUNT_MIN_QUANTITY = 2

// Not Available
private const val ANY_PRODUCT_IS_NOT_AVAILABLE = false

/**
 * Appended to ANY_PRODUCT_ID together with the list index to make each id unique; for example,
 * index 2 in the available group gives ANY_PRODUCT_ID + "Available2".
 */
private const val ANY_PRODUCT_AVAILABLE_TAG = "Available"
private const val ANY_PRODUCT_NOT_AVAILABLE_TAG = "NotAvailable"

fun givenProductUiList(): List<ProductUi> {
    return givenProducts().map { it.toProductUi() }
}

/**
 * shuffled() produces a new random order on every call, so callers should find items by id or
 * availability, not by position.
 */
fun givenProducts(): List<Product> {
    return (givenAvailableProducts() + givenNotAvailableProducts()).shuffled()
}

/**
 * The MutableList initializer runs the lambda once for each index from 0 to 5, and the index goes
 * into the product id.
 */
private fun givenAvailableProducts() = MutableList(ANY_PRODUCT_LIST_SIZE) { index ->
    givenProduct(ANY_PRODUCT_AVAILABLE_TAG + index, ANY_PRODUCT_IS_AVAILABLE)
}

private fun givenNotAvailableProducts() = MutableList(ANY_PRODUCT_LIST_SIZE) { index ->
    givenProduct(ANY_PRODUCT_NOT_AVAILABLE_TAG + index, ANY_PRODUCT_IS_NOT_AVAILABLE)
}

/**
 * Only id and isAvailable vary between products; every other field comes from the shared constants
 * or from helpers that rebuild the same values each time.
 */
private fun givenProduct(tag: String, isAvailable: Boolean): Product {
    return Product(
        id = ANY_PRODUCT_ID + tag,
        name = ANY_PRODUCT_NAME,
        description = ANY_PRODUCT_DESCRIPTION,
        weight = ANY_PRODUCT_WEIGHT,
        weightUnit = ANY_PRODUCT_WEIGHT_UNIT,
        isRecommend = ANY_PRODUCT_IS_RECOMMEND,
        price = ANY_PRODUCT_PRICE,
        priceCurrency = ANY_PRODUCT_PRICE_CURRENCY,
        imageUrl = ANY_PRODUCT_IMAGE_URL,
        images = givenProductImages(),
        isAvailable = isAvailable,
        variants = givenVariants(),
        quantity = ANY_PRODUCT_QUANTITY,
        category = givenCategory(),
        promotion = givenPromotion(),
        discountBundle = givenDiscountBundle(),
        onSale = ANY_PRODUCT_ON_SALE,
        discountPercentage = ANY_PRODUCT_DISCOUNT_PERCENTAGE,
        discount = ANY_PRODUCT_DISCOUNT,
        priceWithoutDiscount = ANY_PRODUCT_PRICE_WITH_DISCOUNT,
        showPriceWeightUnit = ANY_PRODUCT_SHOW_PRICE_WEIGHT_UNIT
    )
}

/**
 * With an empty child list, code that walks the category tree stops at this single level.
 */
private fun givenCategory() = Category(
    id = ANY_PRODUCT_CATEGORY_ID,
    name = ANY_PRODUCT_CATEGORY_NAME,
    backgroundImage = ANY_PRODUCT_CATEGORY_BACKGROUND_IMAGE,
    childCategories = emptyList(),
)

private fun givenProductImages(): List<String> {
    return listOf(ANY_PRODUCT_IMAGE_URL)
}

private fun givenVariants(): List<Variant> {
    return listOf(
        givenVariant()
    )
}

/**
 * The only variant, sold by the piece; isSelected stays false.
 */
private fun givenVariant(): Variant {
    return Variant(
        id = ANY_PRODUCT_VARIANT_ID,
        sku = ANY_PRODUCT_VARIANT_SKU,
        name = ANY_PRODUCT_VARIANT_NAME,
        isSelected = false,
        amount = ANY_PRODUCT_VARIANT_AMOUNT,
        currency = ANY_PRODUCT_VARIANT_CURRENCY,
        price = ANY_PRODUCT_VARIANT_PRICE,
        quantity = ANY_PRODUCT_VARIANT_QUANTITY,
        isPiece = true
    )
}

private fun givenPromotion(): Promotion {
    return Promotion(
        label = ANY_PRODUCT_PROMO_LABEL,
        fontColor = ANY_PRODUCT_PROMO_LABEL_FONT_COLOR,
        backgroundColor = ANY_PRODUCT_PROMO_LABEL_BACKGROUND_COLOR
    )
}

/**
 * priceLocalized is the formatted text of the same 85.0 amount, and minQuantity 2 matches the
 * count in the label.
 */
private fun givenDiscountBundle(): DiscountBundle {
    return DiscountBundle(
        priceAmount = ANY_PRODUCT_DISCOUNT_AMOUNT,
        priceLocalized = ANY_PRODUCT_DISCOUNT_CURRENCY,
        minQuantity = ANY_PRODUCT_DISCOUNT_MIN_QUANTITY,
        label = ANY_PRODUCT_DISCOUNT_LABEL
    )
}
