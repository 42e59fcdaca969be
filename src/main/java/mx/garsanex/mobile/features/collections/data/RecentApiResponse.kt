/*
 * Models the recent-collections API responses as a closed set of three shapes: departments, a page
 * of products, or a title. Each variant reports a fixed type constant.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse
import mx.garsanex.mobile.features.product.data.TrackingApiResponse

/**
 * kotlinx.serialization uses RecentSerializer for this interface, while each variant keeps its own
 * generated serializer.
 */
@Serializable(RecentSerializer::class)
sealed interface RecentApiResponse {
    /**
     * Each variant overrides this with a getter and no backing field, so type is never a
     * serialized property of any variant.
     */
    val type: RecentCollectionType

    @Serializable
    data class DepartmentApiResponse(
        val departments: List<DepartmentFilterApiResponse>,
        val tracking: TrackingApiResponse?,
    ) : RecentApiResponse {
        override val type: RecentCollectionType
            get() = RecentCollectionType.departments
    }

    @Serializable
    data class ProductsApiResponse(
        val currentPage: Int,
        val nextPage: Int?,
        val totalItems: Int,
        val products: List<ProductApiResponse>
    ) : RecentApiResponse {
        override val type: RecentCollectionType
            get() = RecentCollectionType.products
    }

    @Serializable
    data class TitleApiResponse(
        val title: String,
    ) : RecentApiResponse {
        override val type: RecentCollectionType
            get() = RecentCollectionType.title
    }
}
