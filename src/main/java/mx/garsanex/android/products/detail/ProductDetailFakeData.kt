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
 * The related-collections model is null here. givenRelatedCollectionsUiModel supplies a populated
 * one.
 */
internal fun givenProductDetailInfoUi() = ProductDetailInfoUi(
    productDetailUi = givenProductDetailUi(),
    relatedCollectionsUiModel = null
)

internal fun givenProductDetailUi() = ProductDetailUi(
    productImages = givenProductImages(),
    productTitle = "Manga Palmer do Justo 450g",
    productPriceFormatted = "R$ 24,99",
    productUnit = "Kg",
    productCategory = "24,99",
    productCategoryColor = Color.fromHex("#27AE60"),
    productTotalPriceFormatted = "24,99",
    showAddProductButton = true,
    localCartButtonText = "Agregar",
    productVariantTitle = givenProductVariantWeight,
    nutritionTags = givenNutritionTagUiList(),
    variantProductTags = mainProductCardTagUiList,
    topTag = topProductCardTagUi,
    details = givenDetailsProductDetail(),
    quantityStock = 23,
    quantityBasket = 20,
    product = givenProduct(),
    emptySpace = null
)

private fun givenDetailsProductDetail() = DetailsInformation(
    detailsTitle = "Detalles",
    showMoreTitle = "Ver más",
    showLessTitle = "Ver menos",
    detailsDescription =
"La manga palmer se encuentra en tiendas de frutas, ya que el hueso es más " +
            "pequeño y la pulpa más abundante en comparación con otras variedades. Además, es rica en vitaminas y " +
            "tiene un sabor dulce y agradable. Es ideal para consumirla fresca, en jugos, ensaladas o incluso en" +
            " recetas de repostería. ¡Prueba esta deliciosa fruta tropical hoy mismo!"
)

/**
 * loading is false, so this model carries finished collections.
 */
fun givenRelatedCollectionsUiModel() = RelatedCollectionsUiModel(
    loading = false,
    collections = givenRelatedCollectionUiList()
)

/**
 * Both collections reuse the same product list. The second has a null urlTitle, so it covers a
 * collection without one.
 */
private fun givenRelatedCollectionUiList() = listOf(
    RelatedCollectionUi(
        title = "Comprado Juntos",
        urlTitle = "Productos similares",
        products = givenProductUiList()
    ),
    RelatedCollectionUi(
        title = "Clientes también compraron",
        urlTitle = null,
        products = givenProductUiList()
    )
)
