/*
 * Converts GraphQL query results for product collections and full banners into domain models. The
 * public extensions walk each result's edges and hand every node to a private mapper, which builds
 * a ProductCollection or BannerCollection. Nested product pages become ProductInfo, with
 * isLoyaltyUser passed down to each product fragment's toProduct. Absent strings become empty
 * strings, and an absent products page becomes ProductInfo.empty().
 */
package mx.garsanex.storage.products.data.model

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.products.FetchBannersQuery
import mx.garsanex.storage.products.FetchCollectionQuery
import mx.garsanex.storage.products.FetchProductCollectionsQuery
import mx.garsanex.storage.products.domain.BannerCollection
import mx.garsanex.storage.products.domain.ProductCollection
import mx.garsanex.storage.products.domain.ProductInfo

/**
 * Edges whose node is null are skipped with mapNotNull, so the list can be shorter than the edge
 * count.
 */
fun FetchProductCollectionsQuery.Collections.toProductCollections(isLoyaltyUser: Boolean): List<ProductCollection> = edges().mapNotNull { it.node()?.toProductCollection(isLoyaltyUser) }

private fun FetchProductCollectionsQuery.Node.toProductCollection(isLoyaltyUser: Boolean) =
    ProductCollection(
        id = id(),
        name = name().orEmpty(),
        description = description(),
        slug = slug(),
        productInfo = products()?.toProductInfo(isLoyaltyUser) ?: ProductInfo.empty(),
    )

/**
 * The page's endCursor falls back to an empty string when absent, and each edge's product fragment
 * becomes one Product.
 */
private fun FetchProductCollectionsQuery.Products.toProductInfo(isLoyaltyUser: Boolean) =
    ProductInfo(
        hasNextPage = pageInfo().hasNextPage(),
        endCursor = pageInfo().endCursor().orEmpty(),
        products = edges().map { it.node().fragments().productFragment().toProduct(isLoyalty = isLoyaltyUser) },
    )

/**
 * This single-collection mapper also fills the banner flags and image fields that the list mapper
 * leaves out.
 */
fun FetchCollectionQuery.Collection.toProductCollection(isLoyaltyUser: Boolean) =
    ProductCollection(
        id = id(),
        name = name().orEmpty(),
        description = description(),
        slug = slug(),
        isBanner = isBanner(),
        isHidden = isHidden(),
        isFullBanner = isFullBanner().orDefault(),
        backgroundImage = if (isFullBanner().orDefault()) fullBannerImage()?.url().orEmpty() else backgroundImage()?.url().orEmpty(),
        backgroundColor = backgroundImage()?.color().orEmpty(),
        productInfo = products()?.toProductInfo(isLoyaltyUser) ?: ProductInfo.empty(),
    )

private fun FetchCollectionQuery.Products.toProductInfo(isLoyaltyUser: Boolean) =
    ProductInfo(
        hasNextPage = pageInfo().hasNextPage(),
        endCursor = pageInfo().endCursor().orEmpty(),
        products = edges().map { it.node().fragments().productFragment().toProduct(isLoyalty = isLoyaltyUser) },
    )

/**
 * Unlike the collections list, every edge is mapped here, with no null-node filtering.
 */
fun FetchBannersQuery.FullBanners.toBannerCollections(): List<BannerCollection> = edges().map { it.node().toBannerCollection() }

/**
 * When the node has no collection, the id, name and slug are all empty strings.
 */
private fun FetchBannersQuery.Node.toBannerCollection() =
    BannerCollection(
        id = collection()?.id().orEmpty(),
        name = collection()?.name().orEmpty(),
        slug = collection()?.slug().orEmpty(),
        image = fullBannerImage()?.url().orEmpty(),
        url = redirectUrl().orEmpty(),
    )
