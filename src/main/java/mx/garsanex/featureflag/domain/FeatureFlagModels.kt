/*
 * Reads the enabled value of the first entry matching the country; a null array or no match falls
 * back to orDefault.
 */
package mx.garsanex.featureflag.domain

import mx.garsanex.core.extensions.orDefault

fun Array<FeatureFlag>?.isEnabled(countryCode: String): Boolean {
    return this?.firstOrNull { it.countryCode == countryCode }?.enabled.orDefault()
}
