/*
 * Builds fake product data from givenAvailableProductsUi: the UI product list itself, and a
 * products collection with fixed texts whose product info wraps the same items' underlying
 * products.
 */
package mx.garsanex.android.products.data

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.givenAvailableProductsUi
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.ProductInfo

private const val ANY_PRODUCT_COLLECTION_ID = "11"
private const val ANY_PRODUCT_COLLECTION_NAME = "Los más frescos"
private const val ANY_PRODUCT_COLLECTION_DESCRIPTION = "Justo"

internal fun givenProductUiList(): List<ProductUi> {
    return givenAvailableProductsUi()
}

internal fun givenProductCollection(): CollectionType.ProductsCollection {
    // The deeplink reuses the name constant.
    return CollectionType.ProductsCollection(
        id = ANY_PRODUCT_COLLECTION_ID,
        name = ANY_PRODUCT_COLLECTION_NAME,
        description = ANY_PRODUCT_COLLECTION_DESCRIPTION,
        deeplink = ANY_PRODUCT_COLLECTION_NAME,
        productInfo = givenProductInfo()
    )
}

/**
 * Each call rebuilds the list through givenAvailableProductsUi and keeps only the product field of
 * each ProductUi.
 */
private fun givenProductInfo(): ProductInfo {
    return ProductInfo(
        products = givenAvailableProductsUi().map { it.product }
    )
}
