/*
 * Hosts the PayPal fragment on a screen with its own toolbar, using view binding for the layout.
 * The base activity is given the fragment, its container id and a layout resource. onCreate sets
 * the bound root as content and makes the toolbar the action bar, with a back icon and an empty
 * title.
 */
package mx.garsanex.shopping.paypal

import android.os.Bundle
import android.view.MenuItem

import mx.garsanex.core.extensions.empty
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ActivityPaypalBinding
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.views.CompatFragActivity

class PayPalActivity : CompatFragActivity() {

    private val binding: ActivityPaypalBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaypalBinding.inflate(layoutInflater)
    }

    override fun fragment(): PayPalFragment = PayPalFragment.newInstance()

    override fun containerId(): Int = R.id.paypal_frame_container

    override fun layoutResId(): Int = R.layout.activity_paypal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initSupportActionBar()
    }

    /**
     * The home arrow triggers back navigation. False is returned for every item, home included, so
     * the selection is not reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }

        return false
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.paypalToolbar)
        supportActionBar?.apply {
            displayHomeIcon(R.drawable.ic_toolbar_back_black, true)
            title = String.empty()
        }
    }
}
