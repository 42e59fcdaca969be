/*
 * Builds a slot request from the shipping method, the delivery date and the view model's checkout
 * id, then runs the set-slot use case.
 */
package mx.garsanex.shopping

import kotlinx.coroutines.withContext
import mx.garsanex.mobile.features.shopping.slots.domain.SetSlotRequestBody

internal suspend fun setSlot(
    shippingMethodId: String,
    deliveryDate: String,
    model: CheckoutViewModel
) {
    val setSlotRequestBody = SetSlotRequestBody(
        shippingMethodId = shippingMethodId,
        deliveryDate = deliveryDate,
        checkoutId = model.checkoutId
    )

    val result = model.setSlotUseCase.setSlot(
        setSlotRequestBody = setSlotRequestBody
    )

    // The result is handled on the main dispatcher, while the use case call runs in the caller's
    // context.
    withContext(model.coroutinesDispatchers.main) {
        setSlotResult(result, model)
    }
}
