/*
 * Encrypts a card security code alone with Adyen client-side encryption, using the public key from
 * the current payment methods configuration, and returns the encrypted string or the failure as a
 * Result.
 */
package mx.garsanex.shopping.payment.legacy.provider.adyen.domain

import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.adyen.checkout.cse.exception.EncryptionException

import javax.inject.Inject

import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.flow.Result
import mx.garsanex.internationalization.rules.paymentMethodsConfigRules

class CardEncrypterUseCase @Inject constructor(
    private val configurationProvider: ConfigurationProvider
) {
    fun encrypt(securityCode: String): Result<String> {
        return try {
            // Only the CVC is set on the card, so only the security code is encrypted.
            val cardToEncrypt = UnencryptedCard.Builder().setCvc(securityCode).build()
            val adyenPublicKey = configurationProvider.getConfiguration().paymentMethodsConfigRules().adyenPublicKey
            val encryptedSecurityCode = CardEncrypter.encrypt(cardToEncrypt, adyenPublicKey)
            Result.Success(encryptedSecurityCode)
        } catch (e: EncryptionException) {
            Result.Error(e)
        }
    }
}
