package mx.garsanex.android.products.detail

/**
 * Class that represents what details information to show
 */
data class DetailsInformation(
    val detailLabel: String,
    val showMoreText: String,
    val showUnlessText: String,
    val detailExpanding: String
)
