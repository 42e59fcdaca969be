/*
 * Pairs an icon drawable resource id with the action type reported on click.
 */
package mx.garsanex.compose.header.app

data class AppHeaderActionUi(
    val icon: Int,
    val type: AppHeaderActionTypeUi
)
