/*
 * Reports the user id under "user_id", applying digitDecode on each getValue call rather than at
 * construction.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.digitDecode

data class PropertyUserId(private val userId: String) : AnalyticsPropertyValue {

	override fun getName(): String = "user_id"

	override fun getValue(): String = userId.digitDecode()
}
