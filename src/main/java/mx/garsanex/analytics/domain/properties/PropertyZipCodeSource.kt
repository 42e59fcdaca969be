package mx.garsanex.analytics.domain.properties

/**
 * Holds the names of core.navigation.ZipCodeEntrySource, from which it is looked up by name.
 */
enum class PropertyZipCodeSource : AnalyticsPropertyValue {
    HEADER;

    override fun getName() = "source"

    override fun getValue() = this.name.lowercase()
}
