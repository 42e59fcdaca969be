/*
 * Holds the related-collections list and a progress flag, both defaulting empty.
 */
package mx.garsanex.android.products.detail

data class RelatedCollectionsUiModel(
    val showProgress: Boolean = false,
    val relatedCollectionUiList: List<RelatedCollectionUi> = emptyList(),
)
