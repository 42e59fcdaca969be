/*
 * Converts the network response models for collections into domain models. Nullable lists become
 * empty lists, and nullable strings become empty through orEmpty. Nullable numbers go through
 * orDefault. Mappings shared with other features are reused rather than rewritten here: banners,
 * products, tracking and pagination. The recent-items response is a mixed list of typed entries,
 * and it is split by entry type before the parts are mapped.
 */
package mx.garsanex.mobile.features.collections.data

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.core.network.Pagination
import mx.garsanex.mobile.core.network.toPagination
import mx.garsanex.mobile.features.banners.data.toBanner
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.collections.domain.CollectionLoyalty
import mx.garsanex.mobile.features.collections.domain.CollectionLoyaltyData
import mx.garsanex.mobile.features.collections.domain.ComplementaryCollection
import mx.garsanex.mobile.features.collections.domain.DepartmentFilter
import mx.garsanex.mobile.features.collections.domain.FrequentCollection
import mx.garsanex.mobile.features.collections.domain.RecentCollection
import mx.garsanex.mobile.features.collections.domain.RecommendedCollection
import mx.garsanex.mobile.features.collections.domain.RelatedCollection
import mx.garsanex.mobile.features.collections.domain.SubCollection
import mx.garsanex.mobile.features.product.data.toProducts
import mx.garsanex.mobile.features.product.data.toTracking
import mx.garsanex.mobile.features.product.domain.Product
import mx.garsanex.mobile.features.product.domain.Tracking

/**
 * Only the category list and the product list are null-checked here. A null list becomes an empty
 * list, so callers can iterate without checks. The banner and pagination responses go straight to
 * their shared mappers.
 */
internal fun CollectionApiResponse.toCollection(): Collection =
    Collection(
        banner = collectionDataApiResponse.bannersApiResponse.toBanner(),
        subCollections = collectionDataApiResponse.collectionCategoryApiResponseList?.toSubCollections()
            ?: emptyList(),
        products = collectionDataApiResponse.products?.toProducts() ?: emptyList(),
        pagination = paginationApiResponse.toPagination()
    )

internal fun List<CollectionCategoryApiResponse>.toSubCollections(): List<SubCollection> =
    map { it.toSubCollection() }

/**
 * Each nullable field is defaulted on its own. A category with no data still yields a
 * SubCollection rather than failing.
 */
internal fun CollectionCategoryApiResponse.toSubCollection(): SubCollection =
    SubCollection(
        id = id.orEmpty(),
        name = name.orEmpty(),
        type = type.orEmpty(),
        quantity = quantity.orDefault()
    )

/**
 * The product list is taken from the nested data part. Only one label is read from the labels
 * part.
 */
internal fun CollectionLoyaltyApiResponse.toCollectionLoyalty(): CollectionLoyalty =
    CollectionLoyalty(
        collectionLoyaltyData = collectionLoyaltyDataApiResponse.toCollectionLoyaltyData(),
        allProductsLabel = collectionLoyaltyLabels.allProductsLabel.orEmpty()
    )

internal fun CollectionLoyaltyDataApiResponse.toCollectionLoyaltyData(): CollectionLoyaltyData =
    CollectionLoyaltyData(
        id = id.orEmpty(),
        name = name.orEmpty(),
        products = products?.toProducts() ?: emptyList()
    )

/**
 * These fields are passed through without null fallbacks, unlike the main collection mapping
 * above.
 */
internal fun RelatedCollectionApiResponse.toRelatedCollection(): RelatedCollection =
    RelatedCollection(
        title = relatedCollectionDataApiResponse.title,
        subtitle = relatedCollectionDataApiResponse.subTitle,
        products = relatedCollectionDataApiResponse.products.toProducts(),
        pagination = paginationApiResponse.toPagination()
    )

/**
 * Only the first entry of each subtype is used, and later duplicates are ignored. A missing
 * subtype becomes null, which the nullable-receiver helpers below turn into defaults. The
 * departments and the tracking both come from the same department entry. The products and the
 * pagination both come from the same products entry.
 */
internal fun List<RecentApiResponse>.toRecentCollection(): RecentCollection =
    RecentCollection(
        title = filterIsInstance<RecentApiResponse.TitleApiResponse>().firstOrNull()?.title.orEmpty(),
        departments = filterIsInstance<RecentApiResponse.DepartmentApiResponse>()
            .firstOrNull()
            .toPersonalizationDepartments(),
        products = filterIsInstance<RecentApiResponse.ProductsApiResponse>()
            .firstOrNull()
            .toProducts(),
        pagination = filterIsInstance<RecentApiResponse.ProductsApiResponse>()
            .firstOrNull()
            .toPagination(),
        tracking = filterIsInstance<RecentApiResponse.DepartmentApiResponse>()
            .firstOrNull()
            .toTracking()
    )

/**
 * The result is an empty list when the entry is absent or when its departments list is null.
 */
private fun RecentApiResponse.DepartmentApiResponse?.toPersonalizationDepartments(): List<DepartmentFilter> =
    this?.departments.orEmpty().map(DepartmentFilterApiResponse::toDepartmentFilter)

/**
 * The arguments are positional, so their order must match the DepartmentFilter constructor. Only
 * the background is defaulted here.
 */
private fun DepartmentFilterApiResponse.toDepartmentFilter(): DepartmentFilter =
    DepartmentFilter(id, title, path, image, isSelected, background.orEmpty(), fontColor)

/**
 * A missing entry or a null product list becomes an empty list before the shared product mapper
 * runs.
 */
private fun RecentApiResponse.ProductsApiResponse?.toProducts(): List<Product> =
    this?.products.orEmpty().toProducts()

/**
 * Every field falls back when the products entry is missing. For example, currentPage 3 and
 * nextPage 4 give prevPage "2", nextPage "4" and totalPages 4.
 */
private fun RecentApiResponse.ProductsApiResponse?.toPagination(): Pagination =
    Pagination(
        currentPage = this?.currentPage.orDefault(),
        prevPage = (this?.currentPage?.minus(1)).toString(),
        nextPage = this?.nextPage.toString(),
        // The response has no page count: the next page (none on the last) is the bound read as one.
        totalPages = this?.nextPage.orDefault(),
        totalItems = this?.totalItems.orDefault()
    )

/**
 * When there is no department entry, null is handed to the shared tracking mapper, which then
 * produces the result.
 */
private fun RecentApiResponse.DepartmentApiResponse?.toTracking(): Tracking =
    this?.tracking.toTracking()

/**
 * The button and title labels and the recommendations id are all read from the metadata block.
 */
internal fun RecommendedApiResponse.toRecommendedCollection(): RecommendedCollection =
    RecommendedCollection(
        buttonLabel = metadata.labelsApiResponse.button,
        title = metadata.labelsApiResponse.title,
        recommendationsId = metadata.recommendationsId,
        pagination = pagination.toPagination(),
        products = products.toProducts()
    )

/**
 * The fields are copied as-is, and only the tracking and the products are converted.
 */
internal fun FrequentsApiResponse.toFrequentCollection(): FrequentCollection =
    FrequentCollection(
        title = title,
        subTitle = subTitle,
        icon = icon,
        ctaIcon = ctaIcon,
        url = url,
        tracking = tracking.toTracking(),
        sectionBackground = sectionBackground,
        products = products.toProducts()
    )

/**
 * This has the same shape as the recommended mapping but carries no button label or pagination.
 */
internal fun ComplementaryApiResponse.toComplementaryCollection(): ComplementaryCollection =
    ComplementaryCollection(
        title = metadataApiResponse.labelsApiResponse.title,
        recommendationsId = metadataApiResponse.recommendationsId,
        products = products.toProducts()
    )
