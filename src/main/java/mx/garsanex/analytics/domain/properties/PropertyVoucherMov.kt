package mx.garsanex.analytics.domain.properties

/**
 * The voucher's minimum order value.
 */
data class PropertyVoucherMov(private val value: Double) : AnalyticsPropertyValue {
    override fun getName(): String = "mov"

    override fun getValue(): Double = value
}
