/*
 * Reports a department name unchanged under the key department.
 */
package mx.garsanex.analytics.domain.properties

data class PropertyDepartment(
    private val name: String
) : AnalyticsPropertyValue {

    override fun getName(): String = "department"

    override fun getValue(): String = name
}
