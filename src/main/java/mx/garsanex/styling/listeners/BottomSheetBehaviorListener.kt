/*
 * Turns BottomSheetBehavior callbacks into one lambda: each state change passes on the sheet view
 * and its new state, while slide offsets are ignored.
 */
package mx.garsanex.styling.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetBehaviorListener(
    private val stateChanged: (View, Int) -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        stateChanged(bottomSheet, newState)
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) = Unit
}
