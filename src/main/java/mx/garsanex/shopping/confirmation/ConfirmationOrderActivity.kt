/*
 * Hosts the order confirmation fragment and carries the card, gateway and PayPal values it needs.
 * Callers build the launch intent with createIntent, which stores each value as an extra under a
 * companion key. fragment() then reads the same keys back through the private getters to build
 * ConfirmationOrderFragment. onNewIntent replaces the held intent, so getters called afterwards
 * see the newest extras.
 */
package mx.garsanex.shopping.confirmation

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.shopping.R
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.views.CompatFragActivity

class ConfirmationOrderActivity : CompatFragActivity() {

  companion object {
    const val ORDER_CARD_ICON = "card_icon"
    const val ORDER_CARD_BRAND = "brand"
    const val ORDER_CARD_LAST_DIGITS = "last_digits"
    const val GATEWAY = "gateway"
    const val PAYPAL_URL = "paypal_url"
    const val PAYPAL_DATA = "paypal_data"
    const val ENCRYPTED_SECURITY_CODE = "encrypted_security_code"
    const val IS_PAYPAL_SAVED = "is_paypal_saved"

    /**
     * These request and result codes are only declared here, so whoever starts this activity and
     * whoever sets its result must use these same values.
     */
    const val CONFIRMATION_REQUEST_CODE = 1001
    const val CONFIRMATION_CART_CHANGES_RESULT_CODE = 1002

    /**
     * Every parameter has a default, so callers pass only what their payment path needs. All eight
     * extras are written even at their default, so each key is present in the intent.
     */
    fun createIntent(
      context: Context?,
      cardIcon: String = String.empty(),
      cardBrand: String = String.empty(),
      cardLastDigits: String = String.empty(),
      gateway: String = String.empty(),
      payPalUrl: String = String.empty(),
      payPalData: String = String.empty(),
      encryptedSecurityCode: String = String.empty(),
      isPayPalSaved: Boolean = Boolean.default_()
    ): Intent = Intent(context, ConfirmationOrderActivity::class.java).apply {
      putExtra(ORDER_CARD_ICON, cardIcon)
      putExtra(ORDER_CARD_BRAND, cardBrand)
      putExtra(ORDER_CARD_LAST_DIGITS, cardLastDigits)
      putExtra(GATEWAY, gateway)
      putExtra(PAYPAL_URL, payPalUrl)
      putExtra(PAYPAL_DATA, payPalData)
      putExtra(ENCRYPTED_SECURITY_CODE, encryptedSecurityCode)
      putExtra(IS_PAYPAL_SAVED, isPayPalSaved)
    }
  }

  override fun containerId(): Int = R.id.confirmation_order_frame_container
  override fun layoutResId(): Int = R.layout.activity_confirmation_order

  /**
   * Builds the fragment from the current intent's extras, so the keys read here must match those
   * written in createIntent.
   */
  override fun fragment(): ConfirmationOrderFragment =
    ConfirmationOrderFragment.newInstance(
      cardIcon = getCardIcon(),
      cardBrand = getCardBrand(),
      cardLastDigits = getCardLastDigits(),
      gateway = getGateway(),
      payPalUrl = getPayPalUrl(),
      payPalData = getPayPalData(),
      encryptedSecurityCode = getEncryptedSecurityCode(),
      isPayPalSaved = getIsPayPalSaved()
    )

  /**
   * Up navigation acts like back. Returning false leaves every item, home included, unconsumed, so
   * fragments still get a chance to handle it.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home)
      super.onBackPressed()

    return false
  }

  /**
   * Without setIntent, `intent` would keep the original launch intent and the getters below would
   * return its old extras.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
  }

  /**
   * Each getter reads one extra by its companion key through the project's Intent extensions.
   */
  private fun getCardIcon(): String = this.intent.getString(ORDER_CARD_ICON)

  private fun getCardBrand(): String = this.intent.getString(ORDER_CARD_BRAND)

  private fun getCardLastDigits(): String = this.intent.getString(ORDER_CARD_LAST_DIGITS)

  private fun getGateway(): String = this.intent.getString(GATEWAY)

  private fun getPayPalUrl(): String = this.intent.getString(PAYPAL_URL)

  private fun getPayPalData(): String = this.intent.getString(PAYPAL_DATA)

  private fun getEncryptedSecurityCode(): String = this.intent.getString(ENCRYPTED_SECURITY_CODE)

  private fun getIsPayPalSaved(): Boolean = this.intent.getBoolean(IS_PAYPAL_SAVED)
}
