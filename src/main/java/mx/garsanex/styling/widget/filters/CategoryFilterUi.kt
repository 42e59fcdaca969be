package mx.garsanex.styling.widget.filters

/**
 * One chip of [CategoryFilterCarousel]: the id reported on selection and the text shown.
 */
data class CategoryFilterUi(
    val id: String,
    val title: String
)
