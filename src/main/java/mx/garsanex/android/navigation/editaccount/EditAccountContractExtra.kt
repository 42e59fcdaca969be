/*
 * Carries the one flag that EditAccountContract reads to decide whether to add the dialog-origin
 * extra; it defaults to false.
 */
package mx.garsanex.android.navigation.editaccount

data class EditAccountContractExtra(
    private val isLaunchedFromRequiredAccountInfoDialog: Boolean = false
) {
    fun isLaunchedFromRequiredAccountInfoDialog(): Boolean {
        return isLaunchedFromRequiredAccountInfoDialog
    }
}
