package mx.garsanex.analytics.domain.properties

/**
 * Where a voucher was seen or added; sent as the lowercased constant name.
 */
enum class PropertyVoucherSource : AnalyticsPropertyValue {
    MANUALLY, MENU, CHECKOUT, COUPON_SECTION_HOME, COUPON_SECTION_CHECKOUT, BOTTOM_SHEET;

    override fun getName() = "source"

    override fun getValue() = this.name.lowercase()
}
