/*
 * Fixed sample values, where givenProgressButtonUi wraps the private sample text in a
 * ProgressButtonUi with default colors.
 */
package mx.garsanex.compose.progressbutton

const val ANY_PROGRESS_BUTTON_IS_DISABLED = false

const val ANY_PROGRESS_BUTTON_IS_ENABLED = true

private const val ANY_PROGRESS_BUTTON_TEXT = "Continue"

fun givenProgressButtonUi() = ProgressButtonUi(text = ANY_PROGRESS_BUTTON_TEXT)
