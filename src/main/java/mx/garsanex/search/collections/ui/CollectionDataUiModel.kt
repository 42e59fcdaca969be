/*
 * Groups a collection's ids, name and banner; every field defaults to null.
 */
package mx.garsanex.search.collections.ui

data class CollectionDataUiModel(
    val collectionId: String? = null,
    val subCollectionId: String? = null,
    val collectionName: String? = null,
    val collectionBanner: String? = null
)
