/*
 * Detail screen state: a progress flag, optional detail info and a force-update string, all with
 * defaults.
 */
package mx.garsanex.android.products.detail

import mx.garsanex.core.extensions.empty

data class ProductDetailUiModel(
    val showProgress: Boolean = false,
    val productDetailInfoUi: ProductDetailInfoUi? = null,
    val forceUpdate: String = String.empty()
)
