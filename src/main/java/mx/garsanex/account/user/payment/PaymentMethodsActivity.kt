/*
 * Screen that hosts the payment-methods fragment in this layout's frame container and returns on
 * the toolbar home button.
 */
package mx.garsanex.account.user.payment

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

class PaymentMethodsActivity : CompatFragActivity() {

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, PaymentMethodsActivity::class.java)
    }

    override fun layoutResId() = R.layout.activity_payment_methods
    override fun containerId() = R.id.payment_methods_frame_container

    // ----------
    // PUBLIC SCOPE
    // ----------
    override fun fragment(): PaymentMethodsFragment = PaymentMethodsFragment.newInstance()

    /**
     * Every item reports false, including home after it has triggered back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            super.onBackPressed()
            false
        }
        else -> false
    }
}
