/*
 * Supplies fixed sample data for product card UI: text constants, a top tag, a one-element main
 * tag list, a unit measure and three ProductVariantUi samples. The piece and weight samples mirror
 * each other through their approximate equivalents. The unit sample has empty units and no
 * approximation.
 */
package mx.garsanex.compose.productCard

import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160
import mx.garsanex.core.extensions.Text

const val ANY_APPROX_LABEL = "apróx. 30 piezas"
const val TOP_TAG_LABEL = "Más Vendido"
const val MAIN_TAG_LABEL = "Oferta Especial"
const val MAIN_TAG_ICON_URL = "https://example.com/icons/special_offer.png"
const val PREVIOUS_AMOUNT_LABEL = "MX$ 1,499.00"
const val ANY_PRODUCT_ID = "23233223"
const val ANY_PRODUCT_NAME = "Ciel Agua Natural 10l"
const val ANY_UNIT_LABEL = "pza"
const val ANY_PRODUCT_PRICE_VALUE = "$33.3"
/**
 * This is the literal text of ANY_PRODUCT_PRICE_VALUE followed by ANY_PRODUCT_PRICE_UNIT, so
 * "$33.3" plus "/kg" gives "$33.3/kg".
 */
const val ANY_PRODUCT_PRICE_CURRENCY = "$33.3/kg"
const val ANY_PRODUCT_PRICE_UNIT = "/kg"
const val ANY_PRODUCT_WEIGHT_UNIT = "100"
const val ANY_PRODUCT_IMAGE_URL =
    "https://media.shop.example/__sized__/products/7501055313006-1-thumbnail-255x255-70.jpg"

val topProductCardTagUi: TopProductCardTagUi =
    TopProductCardTagUi(
        label = Text.StringValue(TOP_TAG_LABEL),
        fontColor = neutral160,
        backgroundColor = justo100,
    )

/**
 * A one-element list built by the private helper below.
 */
val mainProductCardTagUiList: List<MainProductCardTagUi> =
    listOf(getMainProductCardTagUi())

private fun getMainProductCardTagUi(): MainProductCardTagUi =
    MainProductCardTagUi(
        label = Text.StringValue(MAIN_TAG_LABEL),
        fontColor = neutral00,
        iconUrl = MAIN_TAG_ICON_URL,
    )

val unitMeasureUi: UnitMeasureUi =
    UnitMeasureUi(
        shortProductName = ANY_PRODUCT_NAME,
        unitOfMeasureValue = ANY_UNIT_LABEL,
    )

/**
 * The piece sample is one piece (pz/pzs), approximated as 320 with units g and kg.
 */
val givenProductVariantPiece = ProductVariantUi(
    id = "UHJvZHVjdFZhcmlhbnQ6MTc=",
    value = 1,
    isWeight = false,
    singleUnit = "pz",
    pluralUnit = "pzs",
    productVariantApproximatedUi = givenProductVariantApproximatedPiece(),
)


private fun givenProductVariantApproximatedPiece(): ProductVariantApproximatedUi =
    ProductVariantApproximatedUi(
        value = 320,
        singleUnit = "g",
        pluralUnit = "kg",
        label = "apróx."
    )

/**
 * The weight sample is 320 with g/kg units, approximated as one piece, which reverses the piece
 * sample.
 */
val givenProductVariantWeight = ProductVariantUi(
    id = "UHJvZHVjdFZhcmlhbnQ6ODA=",
    value = 320,
    isWeight = true,
    singleUnit = "g",
    pluralUnit = "kg",
    productVariantApproximatedUi = givenProductVariantApproximatedWeight(),
)


private fun givenProductVariantApproximatedWeight(): ProductVariantApproximatedUi =
    ProductVariantApproximatedUi(
        value = 1,
        singleUnit = "pz",
        pluralUnit = "pzs",
        label = "apróx."
    )

/**
 * It shares the weight sample's id, so only its other fields tell the two apart, and it carries
 * empty units and a null approximation.
 */
val givenProductVariantUnit = ProductVariantUi(
    id = "UHJvZHVjdFZhcmlhbnQ6ODA=",
    value = 1,
    isWeight = false,
    singleUnit = "",
    pluralUnit = "",
    productVariantApproximatedUi = null,
)

