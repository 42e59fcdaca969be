/*
 * Header title content, either display text or a drawable resource id.
 */
package mx.garsanex.compose.header.app

sealed class AppHeaderTitleUi {
    data class Text(val title: String) : AppHeaderTitleUi()

    data class Image(val asset: Int) : AppHeaderTitleUi()
}
