/*
 * Serves the current user's payment methods as saved, full or legacy lists. Each one loads the
 * user and passes the JWT token to the payment method repository, using an empty token when there
 * is no user. A failed user lookup is returned at once without calling the repository. Only a
 * successful legacy list is post-processed: configuration rules may add new card and voucher
 * entries, either at the front or at the end depending on whether a card method is already
 * present.
 */
package mx.garsanex.storage.account.payment.domain

import javax.inject.Inject
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.internationalization.rules.paymentMethodsConfigRules
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User

class GetPaymentMethodsUseCase @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val userRepository: UserRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) {
    suspend fun fetchSavedPaymentMethods(): Result<List<PaymentMethod>> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        val jwtToken = user?.jwtToken ?: ""
        return paymentMethodRepository.fetchSavedPaymentMethods(jwtToken)
    }

    suspend fun fetchPaymentMethods(): Result<PaymentMethods> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        val jwtToken = user?.jwtToken ?: ""

        return paymentMethodRepository.fetchPaymentMethods(jwtToken)
    }

    suspend fun fetchLegacyPaymentMethods(): Result<List<PaymentMethod>> {
        val userResult = userRepository.getUser()
        if (userResult is Result.Error) {
            return userResult
        }
        val user: User? = userResult.success()
        val jwtToken = user?.jwtToken ?: ""

        // Results that are not a success come back from the repository unchanged; only a success
        // gets the extra entries.
        return when (val allPaymentMethodsResult = paymentMethodRepository.fetchLegacyPaymentMethods(jwtToken)) {
            is Result.Success -> {
                val paymentMethodsWithExtra = addNewPaymentMethods(allPaymentMethodsResult.data)
                Result.Success(paymentMethodsWithExtra)
            }

            else -> {
                allPaymentMethodsResult
            }
        }
    }

    private fun addNewPaymentMethods(paymentMethods: List<PaymentMethod>): List<PaymentMethod> {
        return buildList {
            // The rules are read from the configuration on every call, so the flags follow
            // whatever configuration is active at that moment.
            val paymentMethodsConfig = configurationProvider.configuration.paymentMethodsConfigRules()
            addAll(paymentMethods)

            if (paymentMethodsConfig.shouldShowAddCardMethod) {
                addNewCardPayment(this)
            }

            // Card is handled before voucher, so a card entry added above is already in the list
            // when the voucher step checks for card methods and picks its index.
            if (paymentMethodsConfig.shouldShowVoucherMethod) {
                addNewVoucherPayment(this)
            }
        }
    }

    /**
     * Appends the new card entry when a card method is already listed; otherwise puts it first,
     * e.g. [A, B] becomes [card_payment, A, B].
     */
    private fun addNewCardPayment(paymentMethods: MutableList<PaymentMethod>) {
        val anyCardPayment = paymentMethods.anyCardPaymentMethod()
        if (anyCardPayment) {
            paymentMethods.add(PaymentMethod.newPaymentMethod("card_payment"))
        } else {
            // Index 0 is valid even for an empty list, so this insert needs no bound check, unlike
            // the voucher insert.
            paymentMethods.add(NEW_CARD_PAYMENT_POSITION, PaymentMethod.newPaymentMethod("card_payment"))
        }
    }

    private fun addNewVoucherPayment(paymentMethods: MutableList<PaymentMethod>) {
        // Inserts at index 1 when the list holds at least one element, e.g. [X] becomes
        // [X, voucher_payment]; an empty list gets it as its only entry.
        val anyCardPayment = paymentMethods.anyCardPaymentMethod()
        if (anyCardPayment) {
            paymentMethods.add(PaymentMethod.newPaymentMethod("voucher_payment"))
        } else {
            paymentMethods.add(
                minOf(NEW_VOUCHER_PAYMENT_POSITION, paymentMethods.size),
                PaymentMethod.newPaymentMethod("voucher_payment")
            )
        }
    }

    companion object {
        const val NEW_CARD_PAYMENT_POSITION = 0
        const val NEW_VOUCHER_PAYMENT_POSITION = 1
    }
}
