package mx.garsanex.account.user.orders.edit

/**
 * La información que se muestra en pantalla para editar una orden.
 */
data class EditOrderUi(
    val quantity: Int,
    val subTotalAmount: Double,
    val editOrderLineUiList: List<EditOrderLineUi>?
)
