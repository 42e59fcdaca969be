/*
 * Groups the values passed to DeliveryDateView.setDeliveryDateUi, including which rendering branch
 * to use.
 */
package mx.garsanex.styling.widget.deliverydate

data class DeliveryDateUi(
    val deliveryDate: String,
    val newDate: String,
    val deliveryPlace: String,
    val canBeReschedule: Boolean,
    val deliveryDateViewType: DeliveryDateViewType
)
