/*
 * Builds fixed domain and UI product values from the constants in this file. givenProduct
 * assembles a Product with one Variant, a Promotion and a DiscountBundle. givenProductUi wraps a
 * fresh Product together with shared tag, unit and variant UI values from the compose products
 * package. The list builders repeat givenProductUi a set number of times, and only availability
 * varies. This lets callers compare available and unavailable cards built from the same data.
 */
package mx.garsanex.android.home.adapter.product

import mx.garsanex.compose.justo160
import mx.garsanex.compose.products.givenProductVariantWeight
import mx.garsanex.compose.products.mainProductCardTagUiList
import mx.garsanex.compose.products.topProductCardTagUi
import mx.garsanex.compose.products.unitMeasureUi
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Promotion
import mx.garsanex.storage.products.domain.Variant

/**
 * Public so callers can pass the same availability flags that the list builders use.
 */
const val ANY_PRODUCT_IS_AVAILABLE = true
const val ANY_PRODUCT_IS_NOT_AVAILABLE = false
/**
 * Both list builders use this size, so each returns exactly three items.
 */
private const val ANY_PRODUCT_LIST_SIZE = 3
const val ANY_PRODUCT_COMPLEMENTARY_TITLE = "¿Qué tal para complementar?"
private const val ANY_PRODUCT_ID = "Q29sbGVjdGlvbjo2MDcy"
private const val ANY_PRODUCT_NAME = "Ciel Agua Natural 10l"
private const val ANY_PRODUCT_DESCRIPTION = "Agua natural muy baja en sodio"
/**
 * Passed straight into Product's weight and weightUnit without any conversion here.
 */
private const val ANY_PRODUCT_WEIGHT = 0.0
private const val ANY_PRODUCT_WEIGHT_UNIT = 100
private const val ANY_PRODUCT_ON_SALE = false
/**
 * price holds the bare number, while priceCurrency and the UI prices reuse the formatted string.
 */
private const val ANY_PRODUCT_PRICE = "33.3"
private const val ANY_PRODUCT_PRICE_CURRENCY = "$33.3"
const val ANY_PRODUCT_IMAGE_URL =
    "https://media.example/__sized__/products/7501055313006-1-thumbnail-255x255-70.jpg"
private const val ANY_PRODUCT_VARIANT_ID = "UHJvZHVjdFZhcmlhbnQ6NTQ0Mg=="
private const val ANY_PRODUCT_VARIANT_SKU = "7501055313006"
private const val ANY_PRODUCT_VARIANT_NAME = "Unidad"
private const val ANY_PRODUCT_VARIANT_CURRENCY = "MXN"
private const val ANY_PRODUCT_VARIANT_PRICE = "$33.00"
private const val ANY_PRODUCT_VARIANT_AMOUNT = 33.3
private const val ANY_PRODUCT_VARIANT_QUANTITY = 3
private const val ANY_PRODUCT_QUANTITY = 3
private const val ANY_PRODUCT_DISCOUNT = 7.74
private const val ANY_PRODUCT_DISCOUNT_CURRENCY = "$85.00"
/**
 * The bundle figures agree: minQuantity 2 times priceAmount 85.0 gives 170, which matches the
 * label "2 x $170".
 */
private const val ANY_PRODUCT_DISCOUNT_AMOUNT = 85.0
private const val ANY_PRODUCT_DISCOUNT_LABEL = "2 x $170"
private const val ANY_PRODUCT_DISCOUNT_MIN_QUANTITY = 2
private const val ANY_PRODUCT_PRICE_WITH_DISCOUNT = "33.3"
private const val ANY_PRODUCT_PROMO_LABEL = "50% OFF"
private const val ANY_PRODUCT_PROMO_LABEL_FONT_COLOR = "#FFE100"
private const val ANY_PRODUCT_PROMO_LABEL_BACKGROUND_COLOR = "#FF9FA2"
private const val ANY_PRODUCT_IS_RECOMMEND = false
private const val ANY_PRODUCT_SHOW_PRICE_WEIGHT_UNIT = false

/**
 * Every call creates new Variant, Promotion and DiscountBundle objects, so no instance is shared
 * between products.
 */
fun givenProduct(): Product =
    Product(
        id = ANY_PRODUCT_ID,
        name = ANY_PRODUCT_NAME,
        description = ANY_PRODUCT_DESCRIPTION,
        weight = ANY_PRODUCT_WEIGHT,
        weightUnit = ANY_PRODUCT_WEIGHT_UNIT,
        onSale = ANY_PRODUCT_ON_SALE,
        price = ANY_PRODUCT_PRICE,
        priceCurrency = ANY_PRODUCT_PRICE_CURRENCY,
        imageUrl = ANY_PRODUCT_IMAGE_URL,
        images = listOf(ANY_PRODUCT_IMAGE_URL),
        isAvailable = ANY_PRODUCT_IS_AVAILABLE,
        variants = givenVariants(),
        quantity = ANY_PRODUCT_QUANTITY,
        promotion = givenPromotion(),
        isRecommend = ANY_PRODUCT_IS_RECOMMEND,
        discount = ANY_PRODUCT_DISCOUNT,
        discountBundle = givenDiscountBundle(),
        priceWithoutDiscount = ANY_PRODUCT_PRICE_WITH_DISCOUNT,
        showPriceWeightUnit = ANY_PRODUCT_SHOW_PRICE_WEIGHT_UNIT
    )

/**
 * A single-element list, so the product has exactly one variant.
 */
private fun givenVariants(): List<Variant> = listOf(givenVariant())

/**
 * The only variant is not marked as selected, so any lookup for a selected variant finds none in
 * this data.
 */
private fun givenVariant() =
    Variant(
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

/**
 * Public so callers can build a Promotion matching the one inside givenProduct.
 */
fun givenPromotion(): Promotion =
    Promotion(
        label = ANY_PRODUCT_PROMO_LABEL,
        fontColor = ANY_PRODUCT_PROMO_LABEL_FONT_COLOR,
        backgroundColor = ANY_PRODUCT_PROMO_LABEL_BACKGROUND_COLOR
    )

/**
 * priceLocalized carries the formatted form of priceAmount from the constants above.
 */
fun givenDiscountBundle(): DiscountBundle =
    DiscountBundle(
        priceAmount = ANY_PRODUCT_DISCOUNT_AMOUNT,
        priceLocalized = ANY_PRODUCT_DISCOUNT_CURRENCY,
        minQuantity = ANY_PRODUCT_DISCOUNT_MIN_QUANTITY,
        label = ANY_PRODUCT_DISCOUNT_LABEL
    )

/**
 * List calls the initializer once per index, giving three independent ProductUi with isAvailable
 * true.
 */
fun givenAvailableProductsUi(): List<ProductUi> =
    List(ANY_PRODUCT_LIST_SIZE) {
        givenProductUi(ANY_PRODUCT_IS_AVAILABLE)
    }

/**
 * Same as givenAvailableProductsUi, except that every item has isAvailable false.
 */
fun givenNotAvailableProductsUi(): List<ProductUi> =
    List(ANY_PRODUCT_LIST_SIZE) {
        givenProductUi(ANY_PRODUCT_IS_NOT_AVAILABLE)
    }

/**
 * Each call builds a new Product via givenProduct(). Discount and price both show "$33.3", and
 * priceBefore is a separate literal unrelated to them.
 */
fun givenProductUi(isAvailable: Boolean) =
    ProductUi(
        id = ANY_PRODUCT_ID,
        name = ANY_PRODUCT_NAME,
        description = ANY_PRODUCT_DESCRIPTION,
        priceValue = ANY_PRODUCT_PRICE_CURRENCY,
        priceUnit = "/kg",
        price = ANY_PRODUCT_PRICE_CURRENCY,
        priceColor = justo160,
        priceBefore = "MX$ 1,499.00",
        imageUrl = ANY_PRODUCT_IMAGE_URL,
        isAvailable = isAvailable,
        unitMeasure = unitMeasureUi,
        topProductCardTagUi = topProductCardTagUi,
        mainProductCardTagUiList = mainProductCardTagUiList,
        productVariantUi = givenProductVariantWeight,
        product = givenProduct(),
    )
