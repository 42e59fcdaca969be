/*
 * Holds what VoucherStateView.show renders: optional start icon, message, tint.
 */
package mx.garsanex.styling.widget.vouchers

data class VoucherStateUi(
    val icon: Int? = null,
    val message: String,
    val color: Int
)
