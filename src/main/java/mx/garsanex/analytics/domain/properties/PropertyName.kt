package mx.garsanex.analytics.domain.properties

/**
 * The screen, promotion or product name, sent as is under "name".
 */
data class PropertyName(private val value: String) : AnalyticsPropertyValue {
    override fun getName(): String = "name"

    override fun getValue(): String = value
}
