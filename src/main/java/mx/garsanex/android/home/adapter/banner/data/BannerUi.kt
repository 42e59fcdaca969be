/*
 * Converts domain BannerCollection items into carousel BannerUi models, copying id, name, slug,
 * image and url and stamping each with a caller-supplied type, such as one of the constants below.
 */
package mx.garsanex.android.home.adapter.banner.data

import mx.garsanex.compose.carousel.BannerUi
import mx.garsanex.storage.products.domain.BannerCollection

const val MAIN_BANNER_TYPE = "main"
const val STATIC_BANNER_TYPE = "static"
const val TEXT_BANNER_TYPE = "text"

fun List<BannerCollection>.toBannerUiList(type: String): List<BannerUi> {
    return this.map {
        it.toBannerUi(type)
    }
}

fun BannerCollection.toBannerUi(type: String): BannerUi {
    return BannerUi(
        id = this.id,
        name = this.name,
        slug = this.slug,
        image = this.image,
        type = type,
        url = this.url
    )
}
