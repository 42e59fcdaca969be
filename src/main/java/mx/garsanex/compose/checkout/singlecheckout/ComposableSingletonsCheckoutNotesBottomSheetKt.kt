/*
 * Holds one composable lambda that shows CheckoutNotesBottomSheet starting from an empty default
 * text, with save and dismiss listeners that do nothing.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.Composable
import mx.garsanex.core.extensions.empty

internal object ComposableSingletonsCheckoutNotesBottomSheetKt {
  //region: Fields
  @JvmField
  val lambda1: @Composable () -> Unit = {
    CheckoutNotesBottomSheet(
      defaultText = String.empty(),
      onSaveNoteListener = {},
      onDismissBottomSheetListener = {}

    )
  }
  //endregion
}
