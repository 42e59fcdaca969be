/*
 * Builds fixed sample BannerUi values and five-item lists of them from private constants. The two
 * single builders fill every field from the same constants, so they return equal objects. Each
 * list builder fills every slot with its builder's result.
 */
package mx.garsanex.compose.carousel

/**
 * Element count used by both list builders below.
 */
private const val ANY_BANNER_LIST_SIZE = 5

private const val ANY_BANNER_COLLECTION_ID = "Q29sbGVjdGlvbjo2NjU1"

private const val ANY_BANNER_COLLECTION_NAME = "¡Proteínas para toda la semana!"

private const val ANY_BANNER_COLLECTION_IMAGE =
    "https://media.shop.example/collection-backgrounds/CARRITO_NOV_BANNERWEB.webp"

private const val ANY_BANNER_COLLECTION_SLUG = "proteinas-para-toda-la-semana"

private const val ANY_BANNER_COLLECTION_URL = ""


fun givenBannerUi(): BannerUi {
    // The type field reuses the collection name constant, so type equals name.
    return BannerUi(
        id = ANY_BANNER_COLLECTION_ID,
        name = ANY_BANNER_COLLECTION_NAME,
        slug = ANY_BANNER_COLLECTION_SLUG,
        image = ANY_BANNER_COLLECTION_IMAGE,
        type = ANY_BANNER_COLLECTION_NAME,
        url = ANY_BANNER_COLLECTION_URL
    )
}

fun givenBannerUiWithText(): BannerUi {
    return BannerUi(
        id = ANY_BANNER_COLLECTION_ID,
        name = ANY_BANNER_COLLECTION_NAME,
        slug = ANY_BANNER_COLLECTION_SLUG,
        image = ANY_BANNER_COLLECTION_IMAGE,
        type = ANY_BANNER_COLLECTION_NAME,
        url = ANY_BANNER_COLLECTION_URL
    )
}

fun givenBannerUiWithTextList(): List<BannerUi> {
    // List runs the lambda once per index and keeps only the last expression. So each of the five
    // elements is a new but equal BannerUi.
    return List(ANY_BANNER_LIST_SIZE) {
        givenBannerUiWithText()
        givenBannerUiWithText()
        givenBannerUiWithText()
        givenBannerUiWithText()
        givenBannerUiWithText()
    }
}

fun givenBannersUiList (): List<BannerUi> {
    // Same pattern: five separate instances, all equal to givenBannerUi().
    return List(ANY_BANNER_LIST_SIZE) {
        givenBannerUi()
        givenBannerUi()
        givenBannerUi()
        givenBannerUi()
        givenBannerUi()
    }
}
