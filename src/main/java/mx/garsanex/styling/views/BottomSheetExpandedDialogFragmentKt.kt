/*
 * Forces a BottomSheetDialog's sheet to full screen height. It finds the material
 * design_bottom_sheet view, sets that view's layout height to MATCH_PARENT, sets the peek height
 * to the display height and expands the sheet. The cast throws if the receiver is not a
 * BottomSheetDialog, and a missing sheet view is skipped.
 */
@file:JvmName("BottomSheetExpandedDialogFragmentKt")

package mx.garsanex.styling.views

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the bottom sheet of this dialog to the full screen height
 */
fun DialogInterface.initBottomSheetExpanded() {
    (this as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.run {
        BottomSheetBehavior.from(this).apply {
            setupFullHeight(this@run)
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

private fun setupFullHeight(bottomSheet: View): ViewGroup.LayoutParams {
    val layoutParams = bottomSheet.layoutParams
    // Changes the sheet's existing params object in place; the caller does not use the return
    // value.
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    return layoutParams
}
