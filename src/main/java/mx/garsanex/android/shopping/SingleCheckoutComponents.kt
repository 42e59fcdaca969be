/*
 * Names checkout sections as string keys. SharedCheckoutSingleton matches REQUIRE_CVV_COMPONENT in
 * its empty-component list.
 */
package mx.garsanex.android.shopping

object SingleCheckoutComponents {
    const val ADDRESS_COMPONENT = "addressComponent"
    const val SLOTS_COMPONENT = "slotsComponent"
    const val PAYMENT_METHODS_COMPONENT = "paymentMethodsComponent"
    const val SUMMARY_COMPONENT = "summaryComponent"
    const val REQUIRE_CVV_COMPONENT = "requireCvvComponent"
}
