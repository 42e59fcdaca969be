/*
 * Header state: progress off and no header content unless given.
 */
package mx.garsanex.compose.header

data class HeaderUiModel(
    val showProgress: Boolean = false,
    val headerUi: HeaderUi? = null
)
