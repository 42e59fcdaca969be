package mx.garsanex.shopping.address

import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine

/**
 * Data class de datos de la interfaz de usuario para "Actualiza la ubicación del checkout"
 *
 * @property showProgress si mostrar o no el progreso
 * @property checkoutUnavailableLines líneas de producto no disponibles en el checkout si las hay
 * @property minAmountOrder el monto mínimo de la orden
 * @property postalCode el código postal
 * @property checkout el checkout con los datos
 * @property exception excepción arrojada
 *
 */
data class CheckoutUpdatePlaceUiModel(
    val showProgress: Boolean,
    val checkoutUnavailableLines : List<CheckoutUnavailableLine>?,
    val minAmountOrder : String?,
    val postalCode : String?,
    val checkout: Checkout?,
    val exception: Exception?,
)
