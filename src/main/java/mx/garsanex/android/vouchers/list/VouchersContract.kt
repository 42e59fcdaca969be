/*
 * Bridges the vouchers screen with the activity result API. createIntent turns a
 * VouchersContractExtra into an intent that carries the entry point and checkout id as extras.
 * parseResult turns the returned code and intent into a VouchersContractResult. Only an OK result
 * gets a voucher notification, read from the returned intent's extras; any other code gives a null
 * notification.
 */
package mx.garsanex.android.vouchers.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.storage.checkout.domain.NotificationType
import mx.garsanex.storage.checkout.domain.VoucherNotification
import mx.garsanex.styling.extension.getString

class VouchersContract : ActivityResultContract<VouchersContractExtra, VouchersContractResult>() {
    companion object {
        const val VOUCHERS_SINGLE_CHECKOUT_RESULT_CODE = 2000
    }
    override fun createIntent(
        context: Context,
        input: VouchersContractExtra
    ): Intent {
        // Starts from the intent that intentTo returns for Navigator.Vouchers, then attaches the
        // extra's fields to it.
        val intent = intentTo(Navigator.Vouchers)
        intent.addExtras(input)
        return intent
    }
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): VouchersContractResult {
        // Any code other than RESULT_OK, including 2000 from VOUCHERS_SINGLE_CHECKOUT_RESULT_CODE,
        // goes to the else branch, so the caller still gets the code but no notification.
        return if (resultCode == Activity.RESULT_OK) {
            VouchersContractResult(
                resultCode = resultCode,
                voucherNotification = intent.buildVoucherNotification()
            )
        } else {
            VouchersContractResult(
                resultCode = resultCode,
                voucherNotification = null
            )
        }
    }

    /**
     * Writes both fields under fixed string keys; checkoutId is put every time, even when it is
     * the String.empty() default.
     */
    private fun Intent.addExtras(vouchersContractExtra: VouchersContractExtra) {
        putExtra(
            "vouchers_entry_point",
            vouchersContractExtra.vouchersEntryPoint
        )

        putExtra(
            "checkout_id",
            vouchersContractExtra.checkoutId
        )
    }

    private fun Intent?.buildVoucherNotification(): VoucherNotification? {
        // A null intent gives a null notification even on RESULT_OK; a missing or mistyped type
        // extra falls back to NotificationType.UNKNOWN.
        return this?.let { intent ->
            VoucherNotification(
                // The typed getSerializableExtra overload is only available from API 33
                notificationType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "notification_type_extra",
                        NotificationType::class.java
                    )
                } else {
                    // The as? cast yields null instead of throwing when the stored value is not a
                    // NotificationType.
                    intent.getSerializableExtra("notification_type_extra") as? NotificationType
                } ?: NotificationType.UNKNOWN,
                title = intent.getString("notification_title_extra"),
                body = intent.getString("notification_body_extra"),
                backgroundColor = intent.getString("notification_background_color_extra"),
                textColor = intent.getString("notification_text_color_extra")
            )
        }
    }
}
