/*
 * Shows an alert dialog that asks for a new shopping list name and forwards the choice to a
 * ShoppingListsViewModel shared with the parent fragment. A product variant id read from the host
 * activity's intent selects the mode: a non-empty id means add-to-list mode. That flag is sent
 * both when creating and when backing out.
 */
package mx.garsanex.account.user.shoppinglist.create

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentNameShoppingListAlertBinding
import mx.garsanex.account.user.shoppinglist.ShoppingListsViewModel
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.viewBinding

class CreateShoppingListDialogFragment : DialogFragment() {
    private val binding: FragmentNameShoppingListAlertBinding by viewBinding {
        FragmentNameShoppingListAlertBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Scoped to the parent fragment so the screen that opened the dialog receives its events;
     * requireParentFragment throws if the dialog has no parent fragment.
     */
    private val shoppingListsViewModel: ShoppingListsViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    companion object {
        fun newInstance() = CreateShoppingListDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.new_list)
            .setView(binding.root)
            .setPositiveButton(R.string.create) { _, _ ->
                binding.listNameEditText.dismissKeyboard()
                // The dialog closes itself after this click, so the model must handle any further
                // navigation.
                shoppingListsViewModel.createShoppingList(
                    name = binding.listNameEditText.getString(),
                    isSingleSelectMode = isAddShoppingListMode(),
                    productVariantId = getProductVariantId()
                )
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                shoppingListsViewModel.navigateToBack(isAddShoppingListMode())
            }
            .create()

    /**
     * Back press or an outside touch ends up here, not in the negative button, so both paths share
     * one back navigation.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        shoppingListsViewModel.navigateToBack(isAddShoppingListMode())
    }

    private fun isAddShoppingListMode(): Boolean {
        // For example, "" gives false and any other id gives true.
        return getProductVariantId().isNotEmpty()
    }

    private fun getProductVariantId(): String {
        return requireActivity().intent.getString("product_variant_id")
    }
}
