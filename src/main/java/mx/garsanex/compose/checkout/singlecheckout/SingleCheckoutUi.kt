/*
 * Holds the single-checkout screen state: optional address, slot and payment sections, summary,
 * purchase button, context, empty component names and tracking events.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.core.extensions.empty

data class SingleCheckoutUi(
    var id: String = String.empty(),
    var addressSectionListUi: CheckoutSectionListUi?,
    var slotsSectionListUi: CheckoutSectionListUi?,
    var paymentMethodsSectionListUi: CheckoutSectionListUi?,
    var checkoutSummaryUi: CheckoutSummaryUi?,
    var checkoutSummaryCashback: CheckoutOptionContentUi? = null,
    var checkoutPurchaseButtonUi: CheckoutPurchaseButtonUi,
    var checkoutContextUi: CheckoutContextUi,
    var emptyComponents: List<String>,
    var checkoutStepCompleted: TrackingEventUi? = null,
    var checkoutStepViewed: TrackingEventUi? = null,
) {
    /**
     * Seeded from id once at construction; as a body property it is excluded from equals and copy,
     * and writes notify Compose readers.
     */
    var key by mutableStateOf(this.id)
}
