/*
 * Shipping-method screen that supplies CheckoutShippingMethodFragment, a container id and a layout
 * to CompatFragActivity, and itself inflates a view binding and installs its toolbar as the action
 * bar with a back icon and title.
 */
package mx.garsanex.shopping.shipping

import android.os.Bundle
import android.view.MenuItem
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ActivityShippingBinding
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.views.CompatFragActivity

class CheckoutShippingMethodActivity : CompatFragActivity() {
  /**
   * Built on first access without synchronization, so it is meant for main-thread use only.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityShippingBinding.inflate(layoutInflater)
  }

  override fun fragment(): CheckoutShippingMethodFragment = CheckoutShippingMethodFragment.newInstance()

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when(item.itemId){
      android.R.id.home -> super.onBackPressed()
    }
    // Returns false for every item, including home, so the event is never reported as consumed.
    return false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is inflated here, after super.onCreate, so the toolbar exists before the action
    // bar setup.
    setContentView(binding.root)
    initSupportActionBar()
  }

  private fun initSupportActionBar() {
    setSupportActionBar(binding.shippingToolbar)
    supportActionBar?.apply {
      displayHomeIcon(R.drawable.ic_back_icon_green, true)
      title = getString(R.string.title_shipping)
    }
  }

  override fun containerId(): Int = R.id.shipping_frame_container
  override fun layoutResId(): Int = R.layout.activity_shipping
}
