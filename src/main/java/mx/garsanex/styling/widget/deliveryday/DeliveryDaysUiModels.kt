/*
 * Builds a new hour list holding it.copy() of each element.
 */
package mx.garsanex.styling.widget.deliveryday

fun List<DeliveryHourUi>.copy(): List<DeliveryHourUi> =
    map { it.copy() }
