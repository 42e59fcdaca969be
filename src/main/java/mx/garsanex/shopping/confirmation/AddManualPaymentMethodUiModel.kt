package mx.garsanex.shopping.confirmation

/**
 * Data class de datos de la interfaz de usuario para "agrega un método de pago manual al checkout"
 * @property showProgress si mostrar o no el progreso
 * @property gateway la pasarela de pagos
 * @property exception exception
 *
 */
data class AddManualPaymentMethodUiModel(
    val showProgress: Boolean,
    val gateway: String,
    val exception: Exception?
)
