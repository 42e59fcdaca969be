/*
 * Builds the pages of a three-step ViewPager2 checkout: place, shipping method, then payment. Each
 * page is created as a new fragment when the pager asks for it. The two constructor flags are
 * fixed for the adapter's lifetime and choose between the new and legacy fragment for the shipping
 * and payment pages.
 */
package mx.garsanex.shopping

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import mx.garsanex.shopping.address.CheckoutPlaceFragment
import mx.garsanex.shopping.payment.CheckoutPaymentFragment
import mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyFragment
import mx.garsanex.shopping.shipping.CheckoutShippingMethodFragment
import mx.garsanex.shopping.shipping.legacy.CheckoutShippingMethodLegacyFragment

class CheckoutAdapter(
    fragmentActivity: FragmentActivity,
    private val isNewCheckoutPaymentsEnabled: Boolean,
    private val isNewCheckoutShippingMethodEnabled: Boolean
) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        const val DEFAULT_PAGES = 3
        const val CHECKOUT_PLACE_PAGE = 0
        const val CHECKOUT_SHIPPING_METHOD_PAGE = 1
        const val CHECKOUT_PAYMENT_METHODS_PAGE = 2
        const val ONE_PAGE = 1
    }

    /**
     * The count is always three, whatever the flags say.
     */
    override fun getItemCount(): Int = DEFAULT_PAGES

    /**
     * Any position other than 0 or 1 reaches the else branch, so position 2 yields the payment
     * fragment.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            CHECKOUT_PLACE_PAGE -> CheckoutPlaceFragment.newInstance()
            CHECKOUT_SHIPPING_METHOD_PAGE -> getCheckoutShippingMethodFragment(isNewCheckoutShippingMethodEnabled)
            else -> getPaymentFragment(isNewCheckoutPaymentsEnabled)
        }

    /**
     * With the flag true the new payment fragment is returned; with it false the legacy one.
     */
    private fun getPaymentFragment(isNewCheckoutPaymentsEnabled: Boolean) = if (isNewCheckoutPaymentsEnabled)
        CheckoutPaymentFragment.newInstance() else CheckoutPaymentLegacyFragment.newInstance()

    private fun getCheckoutShippingMethodFragment(isNewCheckoutShippingMethodEnabled: Boolean) = if (isNewCheckoutShippingMethodEnabled)
        CheckoutShippingMethodFragment.newInstance() else CheckoutShippingMethodLegacyFragment.newInstance()

}
