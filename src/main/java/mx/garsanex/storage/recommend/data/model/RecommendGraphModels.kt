/*
 * Turns Apollo GraphQL recommendation responses into the domain Product, ProductInfo and
 * ProductCollection types. Each mapper passes the loyalty flag down to the shared fragment
 * converters that build every Product. A null product list becomes an empty one instead of
 * failing. Recommended collections, the two checkout query variants and related products each have
 * their own entry point.
 */
package mx.garsanex.storage.recommend.data.model

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.products.data.model.toProduct
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.ProductInfo
import mx.garsanex.storage.recommend.FetchCheckoutRecommendCollectionLegacyQuery
import mx.garsanex.storage.recommend.FetchCheckoutRecommendCollectionQuery
import mx.garsanex.storage.recommend.FetchRecommendCollectionQuery
import mx.garsanex.storage.recommend.FetchRelatedProductsQuery

/**
 * Arguments after name are positional, so their order must match the ProductCollection
 * constructor. Only id, name and productInfo come from the response; the remaining fields are
 * filled with String.empty() and Boolean.default().
 */
fun FetchRecommendCollectionQuery.CollectionRecommended.toProductCollection(isLoyaltyUser: Boolean): ProductCollection {
    return ProductCollection(
        id = id.orEmpty(),
        name = name.orEmpty(),
        String.empty(),
        String.empty(),
        Boolean.default(),
        Boolean.default(),
        Boolean.default(),
        String.empty(),
        String.empty(),
        productInfo = toProductInfo(isLoyaltyUser)
    )
}

fun FetchRecommendCollectionQuery.CollectionRecommended.toProductInfo(isLoyaltyUser: Boolean): ProductInfo {
    return ProductInfo(
        products = productsRecommended?.toProducts(isLoyaltyUser).orEmpty()
    )
}

fun List<FetchRecommendCollectionQuery.ProductsRecommended>.toProducts(isLoyaltyUser: Boolean): List<Product> {
    return this.map {
        // Only recommended-collection products get isRecommend set to true; the checkout and
        // related-product mappers keep whatever toProduct sets.
        it.productFragment.toProduct(isLoyalty = isLoyaltyUser).also { p -> p.isRecommend = true }
    }
}

fun FetchCheckoutRecommendCollectionLegacyQuery.CheckoutRecommended.toProducts(isLoyaltyUser: Boolean): List<Product> {
    return products?.map { it.productFragment.toProduct(isLoyalty = isLoyaltyUser) }.orEmpty()
}

/**
 * Unlike the legacy query, items here carry productDocumentFragment, the same fragment that
 * related products use.
 */
fun FetchCheckoutRecommendCollectionQuery.CheckoutRecommendedV2.toProducts(isLoyaltyUser: Boolean): List<Product> {
    return products?.map { it.productDocumentFragment.toProduct(isLoyalty = isLoyaltyUser) }.orEmpty()
}

// region Related Products

fun FetchRelatedProductsQuery.RelatedProducts.toProductCollection(isLoyaltyUser: Boolean): ProductCollection {
    return ProductCollection(
        name = collectionName.orEmpty(),
        productInfo = products?.toProductInfo(isLoyaltyUser) ?: ProductInfo.empty()
    )
}

private fun List<FetchRelatedProductsQuery.Product>.toProductInfo(isLoyaltyUser: Boolean): ProductInfo {
    return ProductInfo(
        products = this.map { it.toProduct(isLoyaltyUser = isLoyaltyUser) }
    )
}

private fun FetchRelatedProductsQuery.Product.toProduct(isLoyaltyUser: Boolean): Product {
    return this.productDocumentFragment.toProduct(isLoyalty = isLoyaltyUser)
}
// endregion
