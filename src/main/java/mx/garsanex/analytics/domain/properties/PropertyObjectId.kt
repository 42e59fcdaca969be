/*
 * Reports an object id under "object_id" after transforming it with the core digitDecode
 * extension.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.digitDecode

data class PropertyObjectId(private val objectId: String) : AnalyticsPropertyValue {
    override fun getName() = "object_id"
    override fun getValue() = objectId.digitDecode()
}
