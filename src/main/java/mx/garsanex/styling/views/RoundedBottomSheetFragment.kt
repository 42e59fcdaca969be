/*
 * Gives a bottom sheet dialog fragment rounded corners by returning a fixed style resource as its
 * theme.
 */
package mx.garsanex.styling.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import mx.garsanex.styling.R

/**
 * Bottom sheet with just rounded corners
 */
open class RoundedBottomSheetFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogStyle
}
