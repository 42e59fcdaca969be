/*
 * True only when image and search text are both non-empty; Java sees it as HeaderUiKt.
 */
@file:JvmName("HeaderUiKt")

package mx.garsanex.compose.header

internal fun HeaderUi.isNotEmpty(): Boolean {
    return !userImage.isNullOrEmpty() && !searchText.isNullOrEmpty()
}
