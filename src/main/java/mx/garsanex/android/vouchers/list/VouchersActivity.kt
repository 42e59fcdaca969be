/*
 * Hosts the voucher list fragment and remembers which entry point launched it. createIntent stores
 * the entry point as a serializable extra, and getVouchersEntryPoint reads it back, with CHECKOUT
 * as the default when it is missing. Both the fragment factory and the Up button handling depend
 * on that value. Pressing Up from SINGLE_CHECKOUT finishes with a dedicated result code, while
 * every other entry point goes through the normal back dispatcher.
 */
package mx.garsanex.android.vouchers.list

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.MenuItem
import mx.garsanex.android.R
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.styling.views.CompatFragActivity

class VouchersActivity : CompatFragActivity() {

    companion object {
        private const val VOUCHERS_ENTRY_POINT = "vouchers_entry_point"

        fun createIntent(
            context: Context?,
            vouchersEntryPoint: VouchersEntryPoint,
        ): Intent =
            Intent(context, VouchersActivity::class.java)
                .putExtra(VOUCHERS_ENTRY_POINT, vouchersEntryPoint)
    }

    override fun fragment() = VouchersFragment.newInstance(getVouchersEntryPoint())

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleOnBackPressed()
        }
        // The result is false even when Up was handled, so the framework keeps processing the menu
        // item.
        return false
    }

    private fun handleOnBackPressed() {
        when (getVouchersEntryPoint()) {
            VouchersEntryPoint.SINGLE_CHECKOUT -> {
                // The result is set without a data intent, so the caller learns only the code.
                setResult(VouchersContract.VOUCHERS_SINGLE_CHECKOUT_RESULT_CODE)
                finish()
            }

            else -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun getVouchersEntryPoint(): VouchersEntryPoint {
        // The typed getSerializableExtra overload only exists from API 33 on
        val serializableExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(VOUCHERS_ENTRY_POINT, VouchersEntryPoint::class.java)
        } else {
            intent.getSerializableExtra(VOUCHERS_ENTRY_POINT) as? VouchersEntryPoint
        }
        // On older APIs, a missing extra or one of another type becomes null through the safe
        // cast, and either case yields CHECKOUT.
        return serializableExtra ?: VouchersEntryPoint.CHECKOUT
    }

    override fun containerId(): Int {
        return R.id.vouchers_frame_container
    }

    override fun layoutResId(): Int {
        return R.layout.activity_vouchers
    }

}
