/*
 * Converts storage Brand models into BrandUi by copying id, name, image, url and banner unchanged.
 */
package mx.garsanex.android.home.adapter.brand.data

import mx.garsanex.compose.brands.BrandUi
import mx.garsanex.storage.brands.domain.model.Brand

/*
 * Mapper
 * */

internal fun Brand.toBrandUi() = BrandUi(
    id = this.id,
    name = this.name,
    image = this.image,
    url = this.url,
    banner = this.banner
)

/**
 * Order and size are kept, and an empty list maps to an empty list.
 */
internal fun List<Brand>.toUiList() = this.map { it.toBrandUi() }
