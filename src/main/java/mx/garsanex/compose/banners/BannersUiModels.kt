package mx.garsanex.compose.banners

/**
 * [ifNotEmpty] Helper that runs [block] only when the image url of the
 * [CollectionBannerUi] is not empty.
 * */
fun CollectionBannerUi.ifNotEmpty(block: (CollectionBannerUi) -> Unit) {
    // An empty url leaves no image to show, so the block is skipped.
    if (imageUrl.isNotEmpty())
        block(this)
}
