package mx.garsanex.shopping.confirmation

import mx.garsanex.storage.checkout.domain.CheckoutRemoveUnavailable

/**
 * Data class de datos de la interfaz de usuario para "removerá las líneas del producto no permitidos
 * del checkout"
 * @property showProgress si mostrar o no el progreso
 * @property checkoutRemoveUnavailable los datos de salida
 * @property exception exception
 *
 */
data class CheckoutRemoveUnavailableUiModel(
    val showProgress: Boolean,
    val checkoutRemoveUnavailable: CheckoutRemoveUnavailable?,
    val exception: Exception?
)
