/*
 * Order screen list type under the key "list_type", sent as readable labels such as "Order
 * detail".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyOrderListType : AnalyticsPropertyValue {
    ORDER_DETAIL, ORDER_LIST;

    override fun getName() = "list_type"
    override fun getValue() = when (this) {
        ORDER_DETAIL -> "Order detail"
        ORDER_LIST -> "List of previous orders"
    }
}
