/*
 * Keeps the latest Adyen CardComponentState pushed by the card input so callers can validate it
 * and convert it into an AdyenCard; validation fails until updateCardComponentState has been
 * called.
 */
package mx.garsanex.shopping.payment.provider.adyen

import com.adyen.checkout.card.CardComponentState
import javax.inject.Inject
import kotlin.Pair
import mx.garsanex.core.exceptions.NoValidationNeeded
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.payment.domain.AdyenCard

class CardComponentStateProvider @Inject constructor() {

    private var cardComponentState: CardComponentState? = null

    fun updateCardComponentState(cardComponentState: CardComponentState) {
        this.cardComponentState = cardComponentState
    }

    /**
     * Returns (true, error) when the card is unusable: with no state yet it gives NoInputData,
     * with an invalid state it gives InputDataNotValid, and otherwise it returns (false,
     * NoValidationNeeded).
     */
    fun isInvalidCard(): Pair<Boolean, Exception> {
        return if (cardComponentState == null) {
            Pair(
                true, CardException.NoInputData()
            )
        } else if (cardComponentState?.isValid.orDefault().not()) {
            Pair(
                true, CardException.InputDataNotValid()
            )
        } else {
            Pair(false, NoValidationNeeded)
        }
    }

    fun getAdyenCard(voucherGateway: String): AdyenCard = cardComponentState.toAdyenCard(voucherGateway)

}
