/*
 * Dialog that asks for a new shopping list name and sends it to the detail view model it shares
 * with its parent fragment. The positive button hides the keyboard, reads the list id from the
 * host activity's intent and calls updateShoppingList; cancel only closes the dialog.
 */
package mx.garsanex.account.user.shoppinglist.update

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import mx.garsanex.account.R
import mx.garsanex.account.user.shoppinglist.detail.ShoppingListDetailViewModel
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.account.databinding.FragmentNameShoppingListAlertBinding
import mx.garsanex.styling.R as UiR

class EditShoppingListDialogFragment : DialogFragment() {
    companion object {
        fun newInstance() = EditShoppingListDialogFragment()
    }

    /**
     * The owner is the parent fragment, so the parent and this dialog share one instance;
     * requireParentFragment throws if the dialog is not shown as a child fragment.
     */
    private val shoppingListDetailViewModel by viewModels<ShoppingListDetailViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Inflated without a parent because setView attaches the root to the dialog.
     */
    private val binding by viewBinding { FragmentNameShoppingListAlertBinding.inflate(layoutInflater, null, false) }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.edit_name_list)
            .setView(binding.root)
            .setPositiveButton(UiR.string.update) { _, _ ->
                binding.listNameEditText.dismissKeyboard()
                val shoppingListId = getShoppingListId()
                shoppingListDetailViewModel.updateShoppingList(shoppingListId, binding.listNameEditText.getString())
            }
            .setNegativeButton(UiR.string.common_cancel) { _, _ -> }
            .create()
    }

    private fun getShoppingListId() = requireActivity().intent.getString("shopping_list_id")
}
