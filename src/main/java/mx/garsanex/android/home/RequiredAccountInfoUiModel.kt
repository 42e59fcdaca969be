/*
 * Flags whether the required account info dialog should show, alongside an optional exception.
 */
package mx.garsanex.android.home

data class RequiredAccountInfoUiModel(
    val showRequiredAccountInfoDialog: Boolean,
    val exception: Exception?
)
