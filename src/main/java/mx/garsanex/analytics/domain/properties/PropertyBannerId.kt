/*
 * Reports a banner id as an Int under the key banner_id.
 */
package mx.garsanex.analytics.domain.properties

class PropertyBannerId(
    private val bannerId: Int
) : AnalyticsPropertyValue {

    override fun getName(): String = "banner_id"

    override fun getValue(): Int = bannerId
}
