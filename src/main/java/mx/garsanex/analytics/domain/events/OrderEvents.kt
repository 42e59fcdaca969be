package mx.garsanex.analytics.domain.events

/**
 * A compile-time constant, so it can appear in annotations and when branches.
 */
const val PAYMENT_NOT_APPLIED = "order not paid"
