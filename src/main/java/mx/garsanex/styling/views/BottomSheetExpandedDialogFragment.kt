/*
 * Builds a BottomSheetDialog with the theme from getTheme, which is rounded unless overridden, and
 * expands its sheet to full height each time it shows.
 */
package mx.garsanex.styling.views

import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialog

open class BottomSheetExpandedDialogFragment : RoundedBottomSheetFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        BottomSheetDialog(
            requireContext(),
            theme
        ).apply {
            setOnShowListener { dialog -> dialog.initBottomSheetExpanded() }
        }
}
