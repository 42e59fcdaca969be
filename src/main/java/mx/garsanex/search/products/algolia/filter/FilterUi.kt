package mx.garsanex.search.products.algolia.filter

/**
 * Rows of the filter list. Each subtype is bound by its own view holder.
 */
sealed class FilterUi {
    /**
     * title is passed to TextView.setText, so it must be a string resource id.
     */
    data class TitleFilterUi(
        val title: Int
    ) : FilterUi()

    /**
     * selected is changed in place by the row on click, which also changes this data class's
     * equals and hashCode.
     */
    data class ToggleFilterUi(
        /**
         * The name of the attribute used in the Algolia back-end.
         */
        val attribute: String,
        /**
         * The value of the attribute.
         */
        val value: String,
        /**
         * The image resource of the filter.
         */
        val image: Int,
        /**
         * The color of the filter.
         */
        val color: Int,
        /**
         * The title of the filter.
         */
        val title: Int,
        /**
         * The product quantity of this attribute, as reported by Algolia.
         */
        val count: Int,
        /**
         * Whether this [ToggleFilterUi] instance is selected.
         */
        var selected: Boolean
    ) : FilterUi()

    data class MultiSelectFilterUi(
        /**
         * The name of the attribute used in the Algolia back-end.
         */
        val attribute: String,
        /**
         * The value of the attribute, shown as the label of the filter.
         */
        val value: String,
        /**
         * The product quantity of this attribute. As reported by Algolia.
         */
        val count: Int,
        /**
         * Whether this [MultiSelectFilterUi] instance is selected.
         */
        var selected: Boolean
    ) : FilterUi()
}
