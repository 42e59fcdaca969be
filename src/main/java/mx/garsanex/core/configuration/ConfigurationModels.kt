/*
 * Helpers that return the Configuration.empty() sentinel where a null or a failed lookup would
 * otherwise occur.
 */
package mx.garsanex.core.configuration

fun Configuration?.orDefault(): Configuration = this ?: Configuration.empty()

/**
 * Data class equality compares all eight fields, so one non-empty field makes this false.
 */
fun Configuration.isEmpty(): Boolean = this == Configuration.empty()

/**
 * If several entries share a country code, the first one in list order wins.
 */
fun List<Configuration>.findBy(countryCode: String): Configuration = find { it.countryCode == countryCode } ?: Configuration.empty()
