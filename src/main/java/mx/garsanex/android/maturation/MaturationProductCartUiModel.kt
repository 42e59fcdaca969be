/*
 * Flags whether the maturation cart action shows progress or success.
 */
package mx.garsanex.android.maturation

data class MaturationProductCartUiModel(
    val showProgress: Boolean,
    val showSuccess: Boolean
)
