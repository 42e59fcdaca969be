/*
 * Builds fixed ActiveOrderTrackingUi fixtures for three states: on time, late without
 * rescheduling, and late with rescheduling. All three share the same id, texts, order number, date
 * and time. They differ only in status color, orderStatus, onTime and canBeReschedule. Each call
 * parses the hex colors again with fromHex and returns a new instance.
 */
package mx.garsanex.compose.orderTracking

import androidx.compose.ui.graphics.Color

import mx.garsanex.compose.fromHex

private const val ANY_ORDER_ID = "758576"
private const val ANY_ORDER_ON_TIME = true
/**
 * Passed as onTime by both late fixtures.
 */
private const val ANY_ORDER_LATE = false
private const val ANY_ORDER_NUMBER = "44444"
private const val ANY_ORDER_DATE = "24 diciembre 2023"
private const val ANY_ORDER_TIME = "6:30 PM"
private const val ANY_ORDER_STATUS_COLOR_ON_TIME = "#20201E"
private const val ANY_ORDER_STATUS_LATE_COLOR = "#DE1135"
/**
 * The late fixture without rescheduling also reads this value, so its canBeReschedule stays false.
 */
private const val ANY_ORDER_CAN_BE_RESCHEDULED_ON_TIME = false
private const val ANY_ORDER_CAN_BE_RESCHEDULED_LATE = true
/**
 * Not private, unlike the other constants, so other files can read the title the fixtures carry.
 */
const val ANY_ORDER_ON_TIME_TITLE = "Preparando"
private const val ANY_ORDER_STATUS = "Estamos preparando tu pedido"
private const val ANY_ORDER_SUBTITLE = "Entrega estimada miercoles 23 entre"
private const val ANY_ORDER_DELIVERY_SCHEDULE = "1:00 A.M - 1:45 A.M"

/**
 * orderColorReschedule uses the on-time hex here and in both late fixtures.
 */
fun givenActiveOrderTrackingOnTimeUi() : ActiveOrderTrackingUi {
    return ActiveOrderTrackingUi(
        id = ANY_ORDER_ID,
        orderColorStatus = Color.fromHex(ANY_ORDER_STATUS_COLOR_ON_TIME),
        orderColorReschedule = Color.fromHex(ANY_ORDER_STATUS_COLOR_ON_TIME),
        description = ANY_ORDER_STATUS,
        orderStatus = OrderStatus.ORDER_NEXT_IN_ROUTE,
        secondDescription = ANY_ORDER_SUBTITLE,
        deliverySchedule = ANY_ORDER_DELIVERY_SCHEDULE,
        onTimeTitle = ANY_ORDER_ON_TIME_TITLE,
        orderNumber = ANY_ORDER_NUMBER,
        estimatedTime = ANY_ORDER_TIME,
        estimatedDate = ANY_ORDER_DATE,
        onTime = ANY_ORDER_ON_TIME,
        canBeReschedule = ANY_ORDER_CAN_BE_RESCHEDULED_ON_TIME,
    )
}

/**
 * Differs from the on-time fixture only in the late status hex, ORDER_LEFT_WAREHOUSE and onTime
 * false.
 */
fun givenActiveOrderTrackingLateUi() : ActiveOrderTrackingUi {
    return ActiveOrderTrackingUi(
        id = ANY_ORDER_ID,
        orderColorStatus = Color.fromHex(ANY_ORDER_STATUS_LATE_COLOR),
        orderColorReschedule = Color.fromHex(ANY_ORDER_STATUS_COLOR_ON_TIME),
        description = ANY_ORDER_STATUS,
        orderStatus = OrderStatus.ORDER_LEFT_WAREHOUSE,
        secondDescription = ANY_ORDER_SUBTITLE,
        deliverySchedule = ANY_ORDER_DELIVERY_SCHEDULE,
        onTimeTitle = ANY_ORDER_ON_TIME_TITLE,
        orderNumber = ANY_ORDER_NUMBER,
        estimatedTime = ANY_ORDER_TIME,
        estimatedDate = ANY_ORDER_DATE,
        onTime = ANY_ORDER_LATE,
        canBeReschedule = ANY_ORDER_CAN_BE_RESCHEDULED_ON_TIME
    )
}

/**
 * Differs from the late fixture in orderStatus, which is ORDER_NEXT_IN_ROUTE again, and
 * canBeReschedule true. It is the only fixture that allows rescheduling.
 */
fun givenActiveOrderTrackingLateWithRescheduleUi() : ActiveOrderTrackingUi {
    return ActiveOrderTrackingUi(
        id = ANY_ORDER_ID,
        orderColorStatus = Color.fromHex(ANY_ORDER_STATUS_LATE_COLOR),
        orderColorReschedule = Color.fromHex(ANY_ORDER_STATUS_COLOR_ON_TIME),
        description = ANY_ORDER_STATUS,
        orderStatus = OrderStatus.ORDER_NEXT_IN_ROUTE,
        secondDescription = ANY_ORDER_SUBTITLE,
        deliverySchedule = ANY_ORDER_DELIVERY_SCHEDULE,
        onTimeTitle = ANY_ORDER_ON_TIME_TITLE,
        orderNumber = ANY_ORDER_NUMBER,
        estimatedTime = ANY_ORDER_TIME,
        estimatedDate = ANY_ORDER_DATE,
        onTime = ANY_ORDER_LATE,
        canBeReschedule = ANY_ORDER_CAN_BE_RESCHEDULED_LATE
    )
}
