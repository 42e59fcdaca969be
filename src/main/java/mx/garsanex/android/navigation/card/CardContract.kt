/*
 * Opens the card screen and turns what it returns into a CardContractResult carrying a
 * PaymentMethod. When the input is a CardContractExtra, its checkout fields are added as intent
 * extras and the input is kept in a field. parseResult reads that field to choose which set of
 * extra keys builds the PaymentMethod. So createIntent must run on the same instance before
 * parseResult, and each launch overwrites the kept input.
 */
package mx.garsanex.android.navigation.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.getString

class CardContract : ActivityResultContract<Any, CardContractResult>() {
    companion object {
        /**
         * parseResult maps this result code from the card screen to an empty PaymentMethod.
         */
        const val CONTINUE_WITH_CASH_RESULT_CODE = 1000
    }

    /**
     * Holds the input from the last createIntent call; non-null selects the checkout keys in
     * parseResult, null selects the account keys.
     */
    private var cardContractExtra: CardContractExtra? = null
    override fun createIntent(context: Context, input: Any): Intent {
        val isLookupTrue = input is CardContractExtra
        // Any other input, such as Unit, opens the same screen without extras and clears the kept
        // input.
        cardContractExtra = if (isLookupTrue) { input as CardContractExtra } else { null}
        return  when(isLookupTrue) {
            true -> {
                val intent = intentTo(Navigator.Card)
                addExtras(intent, cardContractExtra = input as CardContractExtra)
            }
            else -> intentTo(Navigator.Card)
        }
    }

    /**
     * Only RESULT_OK reads the intent. The cash code and any other code, such as RESULT_CANCELED,
     * give an empty PaymentMethod, and a null intent on RESULT_OK also falls back to empty.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CardContractResult {
        return when(resultCode) {
            CONTINUE_WITH_CASH_RESULT_CODE -> CardContractResult(resultCode, PaymentMethod.empty())
            Activity.RESULT_OK -> {
                return when(cardContractExtra != null)  {
                    true -> CardContractResult(resultCode, buildPaymentMethodOnCheckoutPayments(intent).orEmpty())
                    else -> CardContractResult(resultCode, buildPaymentMethodOnAccountPayments(intent).orEmpty())
                }
            }
            else -> CardContractResult(resultCode, PaymentMethod.empty())
        }
    }

    private fun buildPaymentMethodOnAccountPayments(intent: Intent?): PaymentMethod? {
        return intent?.let {
            PaymentMethod(
                id = it.getString("id"),
                reference =  it.getString("reference"),
                brand =  it.getString("brand"),
                expMonth =  it.getString("expiration_month"),
                expYear =  it.getString("expirarion_year"),
                lastDigits =  it.getString("last_digits"),
                gateway =  it.getString("gateway"),
            )
        }
    }

    private fun buildPaymentMethodOnCheckoutPayments(intent: Intent?): PaymentMethod? {
        return intent?.let {
            PaymentMethod(
                id = it.getString("token"),
                brand =  it.getString("brand"),
                lastDigits =  it.getString("last_digits"),
                isDefault = true,
                gateway = it.getString("gateway"),
                gatewayEnum = GatewayEnum.values().firstOrNull { g -> g.name == it.getStringExtra("gateway") } ?: return null,
                voucherGateway = it.getString("voucher_gateway"),
                shouldSaved = it.getBoolean("should_save"),
                encryptedSecurityCode = it.getString("encrypted_security_code")
            )
        }
    }

    /**
     * Sets the five checkout fields on the given intent and returns that same intent.
     */
    private fun addExtras(intent: Intent, cardContractExtra: CardContractExtra): Intent {
        intent.putExtra("checkout_id", cardContractExtra.checkoutId)
        intent.putExtra("shipping_method", cardContractExtra.checkoutShippingMethod)
        intent.putExtra("card_mode ", cardContractExtra.cardMode)
        intent.putExtra("checkout_total_amount", cardContractExtra.totalAmount)
        intent.putExtra("card_entry_point", cardContractExtra.cardEntryPoint)
        return intent
    }

    private fun PaymentMethod?.orEmpty(): PaymentMethod = this ?: PaymentMethod.empty()
}
