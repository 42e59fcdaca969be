package mx.garsanex.shopping.confirmation

import mx.garsanex.shopping.cart.retry.PaymentRetryBottomSheetFragment
import mx.garsanex.shopping.cart.retry.PaymentRetryEntryPoint

// Creates the payment retry bottom sheet for the confirm-order entry point
private object PaymentRetryBottomSheetFactory : () -> PaymentRetryBottomSheetFragment {
    override fun invoke(): PaymentRetryBottomSheetFragment {
        // Each call builds a new sheet tagged with the CONFIRM_ORDER entry point.
        return PaymentRetryBottomSheetFragment.newInstance(PaymentRetryEntryPoint.CONFIRM_ORDER)
    }
}
