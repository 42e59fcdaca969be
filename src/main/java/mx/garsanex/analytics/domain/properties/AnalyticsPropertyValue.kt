/*
 * Each analytics property supplies a key and value; values() wraps them in a one-entry HashMap.
 */
package mx.garsanex.analytics.domain.properties

interface AnalyticsPropertyValue {
    fun getName(): String
    fun getValue(): Any
}

fun AnalyticsPropertyValue.values() = hashMapOf((getName() to getValue()))
