package mx.garsanex.compose.banners

/**
 * UI Object data representation of an item for the collection banner composable.
 * */
data class CollectionBannerUi(
    val collectionId: String,
    val collectionName: String,
    val imageUrl: String
)
