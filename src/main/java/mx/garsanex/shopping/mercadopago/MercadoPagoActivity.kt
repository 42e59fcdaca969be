/*
 * Supplies its base class with the activity_mercado_pago layout, the frame container id and a new
 * MercadoPagoFragment, and turns the toolbar home item into a back press.
 */
package mx.garsanex.shopping.mercadopago

import android.view.MenuItem
import mx.garsanex.shopping.R
import mx.garsanex.styling.views.CompatFragActivity

class MercadoPagoActivity : CompatFragActivity() {

	override fun containerId() = R.id.mercado_pago_frame_container

	override fun layoutResId() = R.layout.activity_mercado_pago

	override fun fragment() = MercadoPagoFragment.newInstance()

	override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
		android.R.id.home -> {
			super.onBackPressed()
			false
		}
		else -> false
	}
}
