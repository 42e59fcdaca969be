/*
 * Builds a TransactionInProgressDialogFragment through newInstance with the wait_a_moment_message
 * string resource whenever it is invoked; being an object, it keeps no state.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.android.transaction.TransactionInProgressDialogFragment
import mx.garsanex.shopping.R

internal object ConfirmationOrderFragmentTransactionDialogProvider : () -> TransactionInProgressDialogFragment {
    override fun invoke(): TransactionInProgressDialogFragment =
        TransactionInProgressDialogFragment.newInstance(R.string.wait_a_moment_message)
}
