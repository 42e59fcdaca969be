/*
 * Sample collection values and a builder that previews use to render banners without real data.
 */
package mx.garsanex.compose.banners

private const val ANY_COLLECTION_ID = "6232"
private const val ANY_COLLECTION_NAME = "Carnes"
const val ANY_COLLECTION_BANNER_IMAGE_URL =
    "https://static.banners.example/banners/fly/FYV-BANNERAPP-INTERNO-1701805794749.png"

/**
 * The collectionId is non-empty, so a CollectionBanner built from this sample forwards clicks to
 * its listener.
 */
fun givenCollectionBannerUi() = CollectionBannerUi(
    collectionId = ANY_COLLECTION_ID,
    collectionName = ANY_COLLECTION_NAME,
    imageUrl = ANY_COLLECTION_BANNER_IMAGE_URL
)
