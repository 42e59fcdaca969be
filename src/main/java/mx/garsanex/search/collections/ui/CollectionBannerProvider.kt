/*
 * Supplies Compose previews with banner values for collection UI.
 */
package mx.garsanex.search.collections.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class CollectionBannerProvider : PreviewParameterProvider<String?> {
    /**
     * Yields one image URL and one null, so previews render both with and without a banner.
     */
    override val values = sequenceOf(
        "https://static.shop.example/banners/fly/FYV-BANNERAPP-INTERNO-1701805794749.png",
        null
    )
}
