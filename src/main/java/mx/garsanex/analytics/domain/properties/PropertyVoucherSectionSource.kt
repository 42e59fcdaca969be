package mx.garsanex.analytics.domain.properties

/**
 * The voucher section button that was clicked; sent as the lowercased constant name.
 */
enum class PropertyVoucherSectionSource : AnalyticsPropertyValue {
    DETAILS, STORE_VOUCHER;

    override fun getName() = "source"

    override fun getValue() = this.name.lowercase()
}
