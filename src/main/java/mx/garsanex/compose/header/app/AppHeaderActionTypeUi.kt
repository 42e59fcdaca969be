/*
 * Closed set of header action kinds that click listeners receive.
 */
package mx.garsanex.compose.header.app

sealed class AppHeaderActionTypeUi {
    data object Search : AppHeaderActionTypeUi()

    data object ClearCart : AppHeaderActionTypeUi()

    data object GoBack : AppHeaderActionTypeUi()
}
