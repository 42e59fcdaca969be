/*
 * Shows the legacy checkout payment screen, giving the base activity a new
 * CheckoutPaymentLegacyFragment, its container frame and its layout through the fragment,
 * containerId and layoutResId hooks. onCreate must set the content view from the binding before
 * initSupportActionBar runs, because the toolbar it installs belongs to that inflated view.
 */
package mx.garsanex.shopping.payment.legacy

import android.os.Bundle
import android.view.MenuItem
import kotlin.LazyThreadSafetyMode
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ActivityPaymentBinding
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.views.CompatFragActivity

class CheckoutPaymentLegacyActivity : CompatFragActivity() {
    /**
     * Inflated on first access, which happens in onCreate; no locking is used because only the
     * main thread reads it.
     */
    private val binding: ActivityPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentBinding.inflate(layoutInflater)
    }

    override fun fragment(): CheckoutPaymentLegacyFragment = CheckoutPaymentLegacyFragment.newInstance()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            super.onBackPressed()
        }
        // Returns false for every item, home included, after home has triggered back navigation.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initSupportActionBar()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.paymentToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.displayHomeIcon(resId = R.drawable.ic_back_white, showTitle = true)
            actionBar.title = getString(R.string.title_payments)
        }
    }

    override fun containerId(): Int = R.id.payment_frame_container

    override fun layoutResId(): Int = R.layout.activity_payment
}
