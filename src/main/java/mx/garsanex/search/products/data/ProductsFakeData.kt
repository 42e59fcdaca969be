/*
 * Builds fixed sample product data from the constants below, where each product differs only in
 * its id suffix and availability flag. givenProducts joins six available and six unavailable
 * products and shuffles them, so the order changes on each call while the twelve ids stay the
 * same. givenProductUiList runs such a list through toProductUi. The category, variant, promotion,
 * discount bundle and image list are rebuilt by their own helpers for each product, so no two
 * products share a nested instance.
 */
package mx.garsanex.search.products.data

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.toProductUi
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Promotion
import mx.garsanex.storage.products.domain.Variant

/**
 * Size of each of the two groups, so givenProducts returns 2 × 6 = 12 products.
 */
private const val ANY_PRODUCT_LIST_SIZE = 6
private const val ANY_PRODUCT_WEIGHT_UNIT = 100
private const val ANY_PRODUCT_WEIGHT = 0.0
private const val ANY_PRODUCT_SHOW_PRICE_WEIGHT_UNIT = false
private const val ANY_PRODUCT_QUANTITY = 3
private const val ANY_PRODUCT_VARIANT_QUANTITY = 3
private const val ANY_PRODUCT_VARIANT_ID = "UHJvZHVjdFZhcmlhbnQ6NTQ0Mg=="
private const val ANY_PRODUCT_VARIANT_NAME = "Unidad"
private const val ANY_PRODUCT_VARIANT_CURRENCY = "MXN"
private const val ANY_PRODUCT_VARIANT_PRICE = "$33.00"
private const val ANY_PRODUCT_VARIANT_SKU = "7501055313006"
private const val ANY_PRODUCT_VARIANT_AMOUNT = 33.3
private const val ANY_PRODUCT_CATEGORY_ID = "Q2F0ZWdvcnk6MTQ0"
private const val ANY_PRODUCT_CATEGORY_NAME = "Agua Natural"
/**
 * This is the only public constant here, so code outside this file can compare against it.
 */
const val ANY_PRODUCT_CATEGORY_BACKGROUND_IMAGE =
    "https://media.shop.example/collection-backgrounds/BANNER_KICKER_VYL_A69286_1.png"
private const val ANY_PRODUCT_ID = "Q29sbGVjdGlvbjo2MDcy"
private const val ANY_PRODUCT_PROMO_LABEL = "50% OFF"
private const val ANY_PRODUCT_PROMO_LABEL_FONT_COLOR = "#FFE100"
private const val ANY_PRODUCT_PROMO_LABEL_BACKGROUND_COLOR = "#FF9FA2"
private const val ANY_PRODUCT_IS_RECOMMEND = false
private const val ANY_PRODUCT_DISCOUNT_MIN_QUANTITY = 2
private const val ANY_PRODUCT_DISCOUNT_LABEL = "2 x $170"
private const val ANY_PRODUCT_PRICE = "33.3"
private const val ANY_PRODUCT_PRICE_WITH_DISCOUNT = "33.3"
private const val ANY_PRODUCT_NAME = "Ciel Agua Natural 10l"
private const val ANY_PRODUCT_DESCRIPTION = "Agua natural muy baja en sodio"
private const val ANY_PRODUCT_PRICE_CURRENCY = "$33.3"
private const val ANY_PRODUCT_IMAGE_URL =
    "https://media.shop.example/__sized__/products/7501055313006-1-thumbnail-255x255-70.jpg"
private const val ANY_PRODUCT_IS_AVAILABLE = true
private const val ANY_PRODUCT_IS_NOT_AVAILABLE = false
private const val ANY_PRODUCT_AVAILABLE_TAG = "Available"
private const val ANY_PRODUCT_NOT_AVAILABLE_TAG = "NotAvailable"
private const val ANY_PRODUCT_ON_SALE = false
private const val ANY_PRODUCT_DISCOUNT_PERCENTAGE = 0
private const val ANY_PRODUCT_DISCOUNT = 7.74
private const val ANY_PRODUCT_DISCOUNT_AMOUNT = 85.0
private const val ANY_PRODUCT_DISCOUNT_CURRENCY = "$85.00"


/**
 * Each call shuffles again, so two calls can return the same products in different orders.
 */
fun givenProductUiList(): List<ProductUi> =
    givenProducts().map { product ->
        product.toProductUi()
    }

/**
 * Available products come first before shuffling, and shuffled() returns a new randomly ordered
 * list, so callers must not rely on positions.
 */
fun givenProducts(): List<Product> = (givenAvailableProducts() + givenNotAvailableProducts()).shuffled()

/**
 * Ids end in the tag plus index; for example, position 0 gives ANY_PRODUCT_ID followed by
 * "Available0".
 */
private fun givenAvailableProducts(): List<Product> =
    List(ANY_PRODUCT_LIST_SIZE) { position ->
        givenProduct("${ANY_PRODUCT_AVAILABLE_TAG}$position", ANY_PRODUCT_IS_AVAILABLE)
    }

/**
 * The NotAvailable tag keeps these ids apart from the available group; for example, the last one
 * ends in "NotAvailable5".
 */
private fun givenNotAvailableProducts(): List<Product> =
    List(ANY_PRODUCT_LIST_SIZE) { position ->
        givenProduct("${ANY_PRODUCT_NOT_AVAILABLE_TAG}$position", ANY_PRODUCT_IS_NOT_AVAILABLE)
    }


/**
 * Only id and isAvailable vary, and price, priceWithDiscount and every other field come from the
 * shared constants.
 */
private fun givenProduct(
    tag: String,
    isAvailable: Boolean
): Product =
    Product(
        id = "${ANY_PRODUCT_ID}$tag",
        name = ANY_PRODUCT_NAME,
        description = ANY_PRODUCT_DESCRIPTION,
        weight = ANY_PRODUCT_WEIGHT,
        weightUnit = ANY_PRODUCT_WEIGHT_UNIT,
        category = givenCategory(),
        isRecommend = ANY_PRODUCT_IS_RECOMMEND,
        price = ANY_PRODUCT_PRICE,
        priceCurrency = ANY_PRODUCT_PRICE_CURRENCY,
        imageUrl = ANY_PRODUCT_IMAGE_URL,
        imagesUrls = givenProductImages(),
        isAvailable = isAvailable,
        variants = givenVariants(),
        quantity = ANY_PRODUCT_QUANTITY,
        promotion = givenPromotion(),
        onSale = ANY_PRODUCT_ON_SALE,
        discount = ANY_PRODUCT_DISCOUNT,
        discountPercentage = ANY_PRODUCT_DISCOUNT_PERCENTAGE,
        discountBundle = givenDiscountBundle(),
        priceWithDiscount = ANY_PRODUCT_PRICE_WITH_DISCOUNT,
        showPriceWeightUnit = ANY_PRODUCT_SHOW_PRICE_WEIGHT_UNIT
    )

/**
 * Subcategories are empty, so the category has no nested levels.
 */
private fun givenCategory(): Category =
    Category(
        id = ANY_PRODUCT_CATEGORY_ID,
        name = ANY_PRODUCT_CATEGORY_NAME,
        backgroundImage = ANY_PRODUCT_CATEGORY_BACKGROUND_IMAGE,
        subcategories = emptyList()
    )

private fun givenProductImages(): List<String> = listOf(ANY_PRODUCT_IMAGE_URL)

private fun givenVariants(): List<Variant> = listOf(givenVariant())

/**
 * The variant is always available, even inside products whose own isAvailable is false.
 */
private fun givenVariant(): Variant =
    Variant(
        id = ANY_PRODUCT_VARIANT_ID,
        sku = ANY_PRODUCT_VARIANT_SKU,
        name = ANY_PRODUCT_VARIANT_NAME,
        isFixWeight = false,
        amount = ANY_PRODUCT_VARIANT_AMOUNT,
        currency = ANY_PRODUCT_VARIANT_CURRENCY,
        price = ANY_PRODUCT_VARIANT_PRICE,
        quantity = ANY_PRODUCT_VARIANT_QUANTITY,
        isAvailable = true
    )


private fun givenPromotion(): Promotion =
    Promotion(
        label = ANY_PRODUCT_PROMO_LABEL,
        labelFontColor = ANY_PRODUCT_PROMO_LABEL_FONT_COLOR,
        labelBgColor = ANY_PRODUCT_PROMO_LABEL_BACKGROUND_COLOR
    )

private fun givenDiscountBundle(): DiscountBundle =
    DiscountBundle(
        amount = ANY_PRODUCT_DISCOUNT_AMOUNT,
        currency = ANY_PRODUCT_DISCOUNT_CURRENCY,
        minQuantity = ANY_PRODUCT_DISCOUNT_MIN_QUANTITY,
        label = ANY_PRODUCT_DISCOUNT_LABEL
    )
