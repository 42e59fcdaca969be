package mx.garsanex.shopping.confirmation

import mx.garsanex.storage.orders.domain.OrderComplete

/**
 * Data class de datos de la interfaz de usuario respondiendo al llamado de completar el checkout y
 * es igual a realizar una orden
 * @property orderComplete los parámetros de salida
 * @property showProgress si mostrar o no el progreso
 * @property exception exception
 * @see mx.garsanex.storage.orders.domain.OrderComplete
 *
 */
data class CompleteCheckoutUiModel(
    val showProgress: Boolean,
    val orderComplete: OrderComplete?,
    val exception: Exception?
)
