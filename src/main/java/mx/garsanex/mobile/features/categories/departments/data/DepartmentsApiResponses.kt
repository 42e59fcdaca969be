/*
 * Converts department API responses into domain models, replacing missing strings with empty
 * strings and missing lists with empty lists. The listing path goes from the collections response
 * to its list and then to each entry. A details response becomes a Collection with an empty
 * banner, mapped products and pagination, plus sub-collections headed by a labelled main entry.
 */
package mx.garsanex.mobile.features.categories.departments.data

import mx.garsanex.mobile.core.network.toPagination
import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollection
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollections
import mx.garsanex.mobile.features.collections.data.CollectionDataApiResponse
import mx.garsanex.mobile.features.collections.data.toSubCollections
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.collections.domain.SubCollection
import mx.garsanex.mobile.features.product.data.toProducts

/**
 * A missing title or list gives an empty value, so the result holds no nulls at this level.
 */
fun DepartmentsCollectionsApiResponse.toDepartmentsCollections(): DepartmentsCollections =
    DepartmentsCollections(
        title = this.title.orEmpty(),
        departmentsCollectionList = this.departmentsCollectionApiResponseList
            ?.toDepartmentsCollectionList()
            .orEmpty(),
    )

fun List<DepartmentsCollectionApiResponse>.toDepartmentsCollectionList(): List<DepartmentsCollection> =
    this.map { it.toDepartmentsCollection() }

/**
 * Entries are never filtered out, so one with no id still appears, with an empty id.
 */
fun DepartmentsCollectionApiResponse.toDepartmentsCollection(): DepartmentsCollection =
    DepartmentsCollection(
        id = this.collectionId.orEmpty(),
        name = this.name.orEmpty(),
        imageUrl = this.appImage.orEmpty(),
    )

fun DepartmentsCollectionDetailsApiResponse.toDepartmentsCollection(): Collection {
    // This label names the leading main sub-collection, and a null label leaves that name empty.
    val allProductsLabel = labelsApiResponse.allProductsLabel.orEmpty()

    return Collection(
        banner = Banner.empty(),
        subCollections = this.collectionDataApiResponse
            .buildSubCollections(allProductsLabel),
        products = this.collectionDataApiResponse.products?.toProducts().orEmpty(),
        pagination = this.paginationApiResponse.toPagination(),
    )
}

// Prepends an empty "main" sub-collection (e.g. "all products") when categories are present.
private fun CollectionDataApiResponse.buildSubCollections(
    mainSubCollectionName: String,
): List<SubCollection> {
    // A null category list skips the block, so the result is empty and has no main entry.
    return buildList {
        collectionCategoryApiResponseList
            ?.toSubCollections()
            ?.also { subCollections ->
                add(SubCollection.empty(mainSubCollectionName))
                addAll(subCollections)
            }
    }
}
