/*
 * Carries either a loaded product detail or the error; both default to null.
 */
package mx.garsanex.android.products.detail

data class ProductDetailInfoUi(
	val productDetailUi: ProductDetailUi? = null,
	val exception: Throwable? = null
)
