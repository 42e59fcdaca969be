/*
 * Builds a fixed fake catalogue of products for previews and tests. givenProducts joins six
 * available and six unavailable products and shuffles them, and givenProductUiList maps that same
 * result through toProductUi. The products are identical except for their id and availability
 * flag. Each product gets its own freshly built category, variant, promotion and discount bundle
 * from the private builders, which read the constants at the bottom of the file.
 */
package mx.garsanex.search.suggestions.searchPanel.data

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.toProductUi
import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Promotion
import mx.garsanex.storage.products.domain.Variant

/**
 * Each call rebuilds and reshuffles the products, so two calls usually return different orders.
 * Match items by id rather than by index.
 */
fun givenProductUiList(): List<ProductUi> = givenProducts().map { it.toProductUi() }

/**
 * Yields 12 products, 6 available and 6 not. shuffled() returns a new list in random order, so
 * available and unavailable items end up interleaved.
 */
fun givenProducts() = (givenAvailableProducts() + givenNotAvailableProducts()).shuffled()

/**
 * The range runs from 0 to ANY_PRODUCT_LIST_SIZE - 1 inclusive, so a size of 6 gives indices 0..5
 * and tags "Available0" through "Available5".
 */
private fun givenAvailableProducts() =
  IntRange(
    start = 0,
    endInclusive = ANY_PRODUCT_LIST_SIZE - 1
  ).map {
    givenProduct(
      tag = "$ANY_PRODUCT_AVAILABLE_TAG$it",
      isAvailable = ANY_PRODUCT_IS_AVAILABLE
    )
  }

/**
 * This mirrors the available builder with the "NotAvailable" prefix, giving tags "NotAvailable0"
 * through "NotAvailable5".
 */
private fun givenNotAvailableProducts() =
  IntRange(
    start = 0,
    endInclusive = ANY_PRODUCT_LIST_SIZE - 1
  ).map {
    givenProduct(
      tag = "$ANY_PRODUCT_NOT_AVAILABLE_TAG$it",
      isAvailable = ANY_PRODUCT_IS_NOT_AVAILABLE
    )
  }

/**
 * The id is ANY_PRODUCT_ID followed by the tag, so every id is distinct. For example,
 * "…Available3" and "…NotAvailable3" differ by prefix. All the other fields come from shared
 * constants.
 */
private fun givenProduct(tag: String, isAvailable: Boolean) =
  Product(
    id = "$ANY_PRODUCT_ID$tag",
    name = ANY_PRODUCT_NAME,
    description = ANY_PRODUCT_DESCRIPTION,
    weight = ANY_PRODUCT_WEIGHT,
    weightUnit = ANY_PRODUCT_WEIGHT_UNIT,
    showPriceWeightUnit = ANY_PRODUCT_SHOW_PRICE_WEIGHT_UNIT,
    price = ANY_PRODUCT_PRICE,
    priceWithTax = ANY_PRODUCT_PRICE_CURRENCY,
    image = ANY_PRODUCT_IMAGE_URL,
    images = givenProductImages(),
    available = isAvailable,
    category = givenCategory(),
    variants = givenVariants(),
    isOnSale = ANY_PRODUCT_ON_SALE,
    discountBundle = givenDiscountBundle(),
    price_f = ANY_PRODUCT_PRICE_WITH_DISCOUNT,
    isAlreadyOnShoppingList = ANY_PRODUCT_AL_READY_ON_SHOPPING_LIST,
    isRecommend = ANY_PRODUCT_IS_RECOMMEND,
    promotion = givenPromotion(),
    discount = ANY_PRODUCT_DISCOUNT,
    discountPercentage = ANY_PRODUCT_DISCOUNT_PERCENTAGE,
    quantity = ANY_PRODUCT_QUANTITY
  )

/**
 * The category has an empty subcategory list, so code that walks subcategories sees none.
 */
private fun givenCategory() =
  Category(
    id = ANY_PRODUCT_CATEGORY_ID,
    name = ANY_PRODUCT_CATEGORY_NAME,
    backgroundImage = ANY_PRODUCT_CATEGORY_BACKGROUND_IMAGE,
    subcategories = emptyList()
  )

private fun givenVariants() = listOf(givenVariant())

private fun givenProductImages() = listOf(ANY_PRODUCT_IMAGE_URL)

/**
 * This is the only variant in each product's list, and it is marked as the default.
 */
private fun givenVariant() =
  Variant(
    id = ANY_PRODUCT_VARIANT_ID,
    sku = ANY_PRODUCT_VARIANT_SKU,
    name = ANY_PRODUCT_VARIANT_NAME,
    isOutOfStock = ANY_PRODUCT_IS_RECOMMEND,
    price = ANY_PRODUCT_VARIANT_AMOUNT,
    currency = ANY_PRODUCT_VARIANT_CURRENCY,
    formattedPrice = ANY_PRODUCT_VARIANT_PRICE,
    quantity = ANY_PRODUCT_VARIANT_QUANTITY,
    isDefault = true
  )

private fun givenPromotion() =
  Promotion(
    label = ANY_PRODUCT_PROMO_LABEL,
    fontColor = ANY_PRODUCT_PROMO_LABEL_FONT_COLOR,
    backgroundColor = ANY_PRODUCT_PROMO_LABEL_BACKGROUND_COLOR
  )

/**
 * The bundle values agree with each other: quantity 2 at amount 85.00 gives the 170 shown in the
 * label "2 x $170".
 */
private fun givenDiscountBundle() =
  DiscountBundle(
    amount = ANY_PRODUCT_DISCOUNT_AMOUNT,
    formattedAmount = ANY_PRODUCT_DISCOUNT_CURRENCY,
    quantity = ANY_PRODUCT_DISCOUNT_MIN_QUANTITY,
    labelAmount = ANY_PRODUCT_DISCOUNT_LABEL
  )

/**
 * This is only a prefix. givenProduct appends the tag to it, so no product carries this value
 * alone.
 */
private const val ANY_PRODUCT_ID = "Q29sbGVjdGlvbjo2MDcy"

private const val ANY_PRODUCT_NAME = "Ciel Agua Natural 10l"

private const val ANY_PRODUCT_DESCRIPTION = "Agua natural muy baja en sodio"

private const val ANY_PRODUCT_WEIGHT = 0.00

private const val ANY_PRODUCT_WEIGHT_UNIT = 100

private const val ANY_PRODUCT_SHOW_PRICE_WEIGHT_UNIT = false

private const val ANY_PRODUCT_PRICE = "33.3"

private const val ANY_PRODUCT_PRICE_CURRENCY = "$33.3"

private const val ANY_PRODUCT_PRICE_WITH_DISCOUNT = "33.3"

private const val ANY_PRODUCT_IMAGE_URL =
  "https://media.grocer.example/__sized__/products/" +
  "7501055313006-1-thumbnail-255x255-70.jpg"

private const val ANY_PRODUCT_AVAILABLE_TAG = "Available"

private const val ANY_PRODUCT_NOT_AVAILABLE_TAG = "NotAvailable"

private const val ANY_PRODUCT_IS_AVAILABLE = true

private const val ANY_PRODUCT_IS_NOT_AVAILABLE = false

private const val ANY_PRODUCT_ON_SALE = false

private const val ANY_PRODUCT_AL_READY_ON_SHOPPING_LIST = false

/**
 * This size drives both ranges, so the total product count is always twice this value.
 */
private const val ANY_PRODUCT_LIST_SIZE = 6

private const val ANY_PRODUCT_IS_RECOMMEND = false

private const val ANY_PRODUCT_CATEGORY_ID = "Q2F0ZWdvcnk6MTQ0"

private const val ANY_PRODUCT_CATEGORY_NAME = "Agua Natural"

const val ANY_PRODUCT_CATEGORY_BACKGROUND_IMAGE =
  "https://media.grocer.example/collection-backgrounds/" +
  "BANNER_KICKER_VYL_A69286_1.png"

private const val ANY_PRODUCT_VARIANT_ID = "UHJvZHVjdFZhcmlhbnQ6NTQ0Mg=="

private const val ANY_PRODUCT_VARIANT_SKU = "7501055313006"

private const val ANY_PRODUCT_VARIANT_NAME = "Unidad"

private const val ANY_PRODUCT_VARIANT_AMOUNT = 33.3

private const val ANY_PRODUCT_VARIANT_CURRENCY = "MXN"

private const val ANY_PRODUCT_VARIANT_PRICE = "$33.00"

private const val ANY_PRODUCT_VARIANT_QUANTITY = 3

private const val ANY_PRODUCT_QUANTITY = 3

private const val ANY_PRODUCT_PROMO_LABEL = "50% OFF"

private const val ANY_PRODUCT_PROMO_LABEL_FONT_COLOR = "#FFE100"

private const val ANY_PRODUCT_PROMO_LABEL_BACKGROUND_COLOR = "#FF9FA2"

private const val ANY_PRODUCT_DISCOUNT = 7.74

private const val ANY_PRODUCT_DISCOUNT_AMOUNT = 85.00

private const val ANY_PRODUCT_DISCOUNT_MIN_QUANTITY = 2

private const val ANY_PRODUCT_DISCOUNT_LABEL = "2 x $170"

private const val ANY_PRODUCT_DISCOUNT_CURRENCY = "$85.00"

private const val ANY_PRODUCT_DISCOUNT_PERCENTAGE = 0
