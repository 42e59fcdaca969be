/*
 * Picks which DeliveryDateView rendering branch a DeliveryDateUi gets.
 */
package mx.garsanex.styling.widget.deliverydate

enum class DeliveryDateViewType {
    ORDER_DETAIL,
    ORDER_WITH_RESCHEDULE,
    RESCHEDULE_DATES,
    CONFIRM_RESCHEDULE
}
