package mx.garsanex.shopping.confirmation

import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.styling.widget.vouchers.VoucherStateUi

/**
 * Data class de datos de la interfaz de usuario respondiendo al llamado de los datos del checkout
 *
 * @property showProgress si mostrar o no el progreso
 * @property checkout los datos de la orden
 * @property voucherStateUi estado de vouchers activos
 * @property showLegacyVouchers indica si debe mostrar los vouchers legacy
 * @property exception exception
 * @see mx.garsanex.storage.checkout.domain.Checkout
 *
 */
data class ConfirmationCheckoutUiModel(
    val showProgress: Boolean,
    val checkout: Checkout?,
    val voucherStateUi: VoucherStateUi?,
    val showLegacyVouchers: Boolean,
    val exception: Exception?
)
