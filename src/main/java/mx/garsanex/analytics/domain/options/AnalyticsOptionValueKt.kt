/*
 * Wraps an option as a one-entry map from its name to its value.
 */
@file:JvmName("AnalyticsOptionValueKt")

package mx.garsanex.analytics.domain.options

fun AnalyticsOptionValue.values(): HashMap<String, Boolean> = hashMapOf(name to value)
