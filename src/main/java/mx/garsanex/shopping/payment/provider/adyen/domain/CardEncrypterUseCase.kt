/*
 * Encrypts a card security code on its own with the Adyen client-side encryption library, using
 * the public key from the current configuration's payment method rules. The encrypted string or
 * the failure is returned as a Result.
 */
package mx.garsanex.shopping.payment.provider.adyen.domain

import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.adyen.checkout.cse.exception.EncryptionException
import javax.inject.Inject
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.paymentMethodsConfigRules

class CardEncrypterUseCase @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
) {

    fun encrypt(securityCode: String): Result<String> {
        return try {
            val card = UnencryptedCard.Builder()
                .setCvc(securityCode)
                .build()
            val encryptedValue = CardEncrypter.encrypt(
                card,
                configurationProvider.getConfiguration()
                    .paymentMethodsConfigRules()
                    .adyenPublicKey
            )
            Result.Success(encryptedValue)
        } catch (exception: EncryptionException) {
            Result.Error(exception)
        }
    }
}
