package mx.garsanex.shopping.confirmation

/**
 * Data class de datos de la interfaz de usuario para "agrega una nota u observación al checkout"
 * @property showProgress si mostrar o no el progreso
 * @property exception exception
 *
 */
data class AddCheckoutNoteOrderUiModel(
    val showProgress: Boolean,
    val exception: Exception?
)
