/*
 * Supplies the three checkout pages to a ViewPager2: address, shipping method and payment. The
 * shipping method page is either the new or the legacy fragment, chosen by the flag passed at
 * construction. Page indexes are public constants that the activity also switches on to set titles
 * and indicators.
 */
package mx.garsanex.shopping.legacy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import mx.garsanex.shopping.address.CheckoutPlaceFragment
import mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyFragment
import mx.garsanex.shopping.shipping.CheckoutShippingMethodFragment
import mx.garsanex.shopping.shipping.legacy.CheckoutShippingMethodLegacyFragment

class CheckoutLegacyAdapter(
    fragmentActivity: FragmentActivity,
    private val isNewCheckoutShippingMethodEnabled: Boolean
) : FragmentStateAdapter(fragmentActivity) {

    // region Implementation FragmentStateAdapter

    override fun createFragment(position: Int): Fragment {
        // Every position other than 0 and 1 produces the payment fragment; with three pages that
        // is only position 2.
        return when (position) {
            CHECKOUT_PLACE_PAGE -> {
                CheckoutPlaceFragment.newInstance()
            }
            CHECKOUT_SHIPPING_METHOD_PAGE -> {
                getCheckoutShippingMethodFragment(isNewCheckoutShippingMethodEnabled)
            }
            else -> {
                CheckoutPaymentLegacyFragment.newInstance()
            }
        }
    }

    /**
     * A fixed count, so positions run from 0 to 2.
     */
    override fun getItemCount() = DEFAULT_PAGES

    // endregion

    // region Private methods

    private fun getCheckoutShippingMethodFragment(isNewCheckoutShippingMethodEnabled: Boolean): Fragment {
        // The flag is fixed for the adapter's lifetime, so changing it needs a new adapter.
        return if (isNewCheckoutShippingMethodEnabled) {
            CheckoutShippingMethodFragment.newInstance()
        } else {
            CheckoutShippingMethodLegacyFragment.newInstance()
        }
    }

    // endregion

    companion object {
        const val DEFAULT_PAGES = 3
        const val ONE_PAGE = 1
        const val CHECKOUT_PLACE_PAGE = 0
        /**
         * Each page is one after the previous: 0 + 1 = 1 for shipping, 1 + 1 = 2 for payment.
         */
        const val CHECKOUT_SHIPPING_METHOD_PAGE = CHECKOUT_PLACE_PAGE + ONE_PAGE
        const val CHECKOUT_PAYMENT_METHODS_PAGE = CHECKOUT_SHIPPING_METHOD_PAGE + ONE_PAGE
    }
}
