/*
 * Holds an optional color, icon and title, each null by default.
 */
package mx.garsanex.mobile.features.search.domain

data class FilterLabel(
    val color: String? = null,
    val icon: String? = null,
    val title: String? = null
)
