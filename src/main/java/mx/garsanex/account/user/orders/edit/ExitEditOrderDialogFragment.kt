/*
 * Asks for confirmation before leaving order editing. One button tells the shared view model to
 * delete the order, and the other only closes the dialog. The view model is scoped to the parent
 * fragment, so this dialog has to be shown as a child of the screen that owns that view model.
 */
package mx.garsanex.account.user.orders.edit

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import mx.garsanex.account.databinding.FragmentExitEditOrderBinding
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.viewBinding

class ExitEditOrderDialogFragment : DialogFragment() {

  companion object {
    fun newInstance(): ExitEditOrderDialogFragment {
      return ExitEditOrderDialogFragment()
    }
  }

  private val binding: FragmentExitEditOrderBinding by viewBinding {
    FragmentExitEditOrderBinding.inflate(layoutInflater, null, false)
  }
  private val editOrderViewModel: EditOrderViewModel by viewModels(ownerProducer = { requireParentFragment() })

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(requireContext())
      .setView(binding.root)
    val dialog = builder.create()

    // Listeners are wired before the dialog is returned, so both buttons respond once it is shown.
    initUi()

    return dialog
  }

  private fun initUi() {
    binding.exitEditOrderButton.setOnSingleClickListener {
      editOrderViewModel.deleteOrder()
    }
    binding.keepEditingOrderButton.setOnSingleClickListener {
      dismiss()
    }
  }
}
