/*
 * Builds fixed sample UI models for the product detail screen. givenProductDetailInfoUi wraps a
 * single ProductDetailUi made from hard-coded text and numbers plus shared sample helpers for
 * images, tags, variant and product. givenRelatedCollectionsUiModel separately supplies two
 * related collections with progress hidden. Every call returns new objects with the same literal
 * values, apart from whatever the helper functions produce.
 */
package mx.garsanex.android.products.detail

import androidx.compose.ui.graphics.Color
import mx.garsanex.android.home.adapter.product.givenProduct
import mx.garsanex.android.products.data.givenProductUiList
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.products.givenNutritionTagUiList
import mx.garsanex.compose.products.givenProductImages
import mx.garsanex.compose.products.givenProductVariantWeight
import mx.garsanex.compose.products.mainProductCardTagUiList
import mx.garsanex.compose.products.topProductCardTagUi

/**
 * Product only; givenRelatedCollectionsUiModel supplies the related collections.
 */
internal fun givenProductDetailInfoUi() = ProductDetailInfoUi(
    productDetailUi = givenProductDetailUi(),
)

/**
 * stockLevel 23 is set above maxQuantityAllowed 20, so this sample has two different limits and
 * the allowed quantity is the smaller one. priceColor is parsed from a hex string through the
 * fromHex extension. The price text fields are ready-formatted strings rather than numbers.
 */
internal fun givenProductDetailUi() = ProductDetailUi(
    images = givenProductImages(),
    title = "Manga Palmer do Justo 450g",
    price = "R$ 24,99",
    priceUnit = "Kg",
    priceValue = "24,99",
    priceColor = Color.fromHex("#27AE60"),
    priceBefore = "24,99",
    isAvailable = true,
    labelAddToCart = "Agregar",
    productVariantUi = givenProductVariantWeight,
    nutritionTagUiList = givenNutritionTagUiList(),
    mainTagsUi = mainProductCardTagUiList,
    topTagUi = topProductCardTagUi,
    detailsInformation = givenDetailsProductDetail(),
    stockLevel = 23,
    maxQuantityAllowed = 20,
    product = givenProduct(),
)

/**
 * The description is joined from four string pieces into one long text. The show-more and
 * show-less labels give the screen its text for the collapsed and expanded states.
 */
private fun givenDetailsProductDetail() = DetailsInformation(
    detailLabel = "Detalles",
    showMoreText = "Ver más",
    showUnlessText = "Ver menos",
    detailExpanding =
"La manga palmer se encuentra en tiendas de frutas, ya que el hueso es más " +
            "pequeño y la pulpa más abundante en comparación con otras variedades. Además, es rica en vitaminas y " +
            "tiene un sabor dulce y agradable. Es ideal para consumirla fresca, en jugos, ensaladas o incluso en" +
            " recetas de repostería. ¡Prueba esta deliciosa fruta tropical hoy mismo!"
)

/**
 * showProgress is false while the list is already filled, so this model stands for loaded
 * collections rather than a pending request.
 */
fun givenRelatedCollectionsUiModel() = RelatedCollectionsUiModel(
    showProgress = false,
    relatedCollectionUiList = givenRelatedCollectionUiList()
)

/**
 * Both collections reuse the same product list. The second has a null subtitle, so it covers a
 * collection without one.
 */
private fun givenRelatedCollectionUiList() = listOf(
    RelatedCollectionUi(
        title = "Comprado Juntos",
        subtitle = "Productos similares",
        productListUi = givenProductUiList()
    ),
    RelatedCollectionUi(
        title = "Clientes también compraron",
        subtitle = null,
        productListUi = givenProductUiList()
    )
)
