package mx.garsanex.shopping.address

/**
 * Data class de datos de la interfaz de usuario para "Crea el checkout de la información cargada"
 *
 * @property showProgress si mostrar o no el progreso
 * @property exception excepción arrojada
 *
 */
data class CreateCheckoutUpdatedUiModel(
    val showProgress: Boolean,
    val exception: Exception?,
)
