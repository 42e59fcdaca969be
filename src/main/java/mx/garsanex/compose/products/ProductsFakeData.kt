/*
 * Supplies fixed sample values for product UI: text constants for names, prices, tags and cart
 * labels, tag objects built from them, and ProductVariantUi fixtures for piece, weight and
 * plain-unit variants. The piece and weight fixtures each carry an approximation in the other
 * measure. The top-level vals are created once, while the image and nutrition functions build a
 * new list on every call.
 */
package mx.garsanex.compose.products

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral60
import mx.garsanex.core.extensions.Text

/* General */
const val ANY_PRODUCT_ID = "23233223"
const val ANY_PRODUCT_NAME = "Ciel Agua Natural 10l"
const val ANY_APPROX_LABEL = "apróx. 30 piezas"

/* Tags */
const val MAIN_TAG_ICON_URL = "https://example.com/icons/special_offer.png"
const val MAIN_TAG_LABEL = "Oferta Especial"
const val TOP_TAG_LABEL = "Más Vendido"

/* Products */
const val ANY_PRODUCT_PRICE_VALUE = "$33.3"
/**
 * This is the price value joined with ANY_PRODUCT_PRICE_UNIT, so "$33.3" plus "/kg" gives this
 * string.
 */
const val ANY_PRODUCT_PRICE_CURRENCY = "$33.3/kg"
const val ANY_PRODUCT_PRICE_UNIT = "/kg"
const val ANY_PRODUCT_IMAGE_URL =
    "https://media.example/__sized__/products/7501055313006-1-thumbnail-255x255-70.jpg"
const val ANY_PRODUCT_WEIGHT_UNIT = "100"
const val ANY_UNIT_LABEL = "pza"

/* Add to cart */
const val PREVIOUS_AMOUNT_LABEL = "MX$ 1,499.00"
const val LABEL_ADD_TO_CART = "Agregar"

/**
 * The label constant is wrapped as Text.StringValue, unlike the resource-based Text in the
 * ProductTag preview.
 */
val topProductCardTagUi
: TopTagUi =
    TopTagUi(
        fontColor = Color.Black,
        backgroundColor = Color.fromHex("#FFFFFF"),
        label = Text.StringValue(TOP_TAG_LABEL),
    )

/**
 * The list holds a single tag, built by the private factory below, and it is the only tag here
 * with an icon URL.
 */
val mainProductCardTagUiList: List<MainTagUi> =
    listOf(
        getMainProductCardTagUi(),
    )

/**
 * This tag has a remote icon.
 */
private fun getMainProductCardTagUi(): MainTagUi =
    MainTagUi(
        fontColor = Color.fromHex("#FFFFFF"),
        iconUrl = MAIN_TAG_ICON_URL,
        label = Text.StringValue(MAIN_TAG_LABEL),
    )

/**
 * The arguments match ANY_PRODUCT_NAME and ANY_UNIT_LABEL but are written as literals, so editing
 * those constants leaves this value unchanged.
 */
val unitMeasureUi: UnitMeasureUi =
    UnitMeasureUi(
        "Ciel Agua Natural 10l",
        "pza",
    )

/* Product Variant Piece */

val givenProductVariantPiece =
    ProductVariantUi(
        "UHJvZHVjdFZhcmlhbnQ6MTc=",
        1,
        false,
        "pz",
        "pzs",
        givenProductVariantApproximatedPiece(),
    )

/**
 * This is the approximation for the piece fixture, so one piece is shown as about 320 in the g/kg
 * units.
 */
private fun givenProductVariantApproximatedPiece(): ProductVariantApproximatedUi {
    return ProductVariantApproximatedUi(320, "g", "kg", "apróx.")
}

/* Product Variant Weight */

val givenProductVariantWeight =
    ProductVariantUi(
        "UHJvZHVjdFZhcmlhbnQ6ODA=",
        320,
        true,
        "g",
        "kg",
        givenProductVariantApproximatedWeight(),
    )

/**
 * Unlike the piece counterpart, this function is public and is also called by
 * productVariantApproximatedTemplateUi. Each call returns a new instance, so the weight fixture
 * and that val hold equal but separate objects.
 */
fun givenProductVariantApproximatedWeight(): ProductVariantApproximatedUi {
    return ProductVariantApproximatedUi(1, "pz", "pzs", "apróx.")
}

/**
 * Approximation shown by the approximated quantity label previews.
 */
val productVariantApproximatedTemplateUi: ProductVariantApproximatedUi =
    givenProductVariantApproximatedWeight()

/* Product Variant Unit */

val givenProductVariantUnit =
    ProductVariantUi(
        "UHJvZHVjdFZhcmlhbnQ6ODA=",
        1,
        false,
        "",
        "",
        null,
    )

/* Product Images */
private const val PRODUCT_IMAGES_SIZE = 5

@Suppress("ktlint:standard:max-line-length")
fun givenProductImages(): List<String> {
    return buildList {
        // Each of the 5 repeats adds the same two URLs, so the list has 10 entries that alternate
        // between the two images.
        repeat(PRODUCT_IMAGES_SIZE) {
            add("https://media.example/products/21678_codito_integral_1.1.1.1.jpg")
            add("https://media.example/products/21678_pasta_de_codito_integral_valor_nutricional_2.2.jpg")
        }
    }
}

@Suppress("ktlint:standard:max-line-length")
fun givenNutritionTagUiList(): List<NutritionTagUi> {
    // A new list of three tags is built on each call, and the tags share the same two colours and
    // differ only in text.
    return listOf(
        NutritionTagUi(
            neutral60,
            neutral160,
            "Gluten Free",
        ),
        NutritionTagUi(
            neutral60,
            neutral160,
            "Light",
        ),
        NutritionTagUi(
            neutral60,
            neutral160,
            "Integral",
        ),
    )
}
