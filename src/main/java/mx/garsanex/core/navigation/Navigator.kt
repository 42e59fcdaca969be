/*
 * Maps named navigation targets to fully qualified class names held as plain strings, so screens
 * in other modules can be referred to without this package referencing their classes at compile
 * time. Navigator is only a namespace of singleton objects. Each one implements NavigateView by
 * returning one fixed name from its className getter, so there is no stored or shared state and no
 * call order to respect. Targets include both activities and fragments, so whatever consumes
 * className must treat each name as the right kind of component.
 */
package mx.garsanex.core.navigation

/**
 * Because every target is a string, renaming or moving a target class is not caught by the
 * compiler. The matching entry here has to be edited by hand along with it.
 */
object Navigator {

    object Account : NavigateView {
        /**
         * A getter with no backing field: each read returns the same literal.
         */
        override val className: String
            get() = "mx.garsanex.account.user.AccountActivity"
    }

    /**
     * Names a fragment, not an activity, as do DepartmentsFragment, HomeFragment,
     * LoyaltyClubFragment and VouchersFragment. Account and AccountFragment are separate targets,
     * and code opening a target needs to know which kind it holds.
     */
    object AccountFragment : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.AccountFragment"
    }

    /**
     * Resolves to PlacesActivity in the account package. The Places object further down is a
     * different screen, CheckoutPlaceActivity in the shopping package.
     */
    object Addresses : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.places.PlacesActivity"
    }

    /**
     * The object name and its target differ: it resolves to ShoppingListsActivity.
     */
    object AddShoppingList : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.shoppinglist.ShoppingListsActivity"
    }

    object Auth : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.auth.AuthActivity"
    }

    object Brands : NavigateView {
        override val className: String
            get() = "mx.garsanex.search.brands.BrandsActivity"
    }

    /**
     * Lives under the payment provider subpackage, unlike MercadoPago and PayPal, which sit
     * directly under shopping.
     */
    object Card : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.payment.provider.adyen.CardActivity"
    }

    object Cart : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.cart.CartActivity"
    }

    /**
     * Cart and CartLegacy are distinct targets, and choosing between them is left to the caller;
     * Payments and PaymentsLegacy work the same way.
     */
    object CartLegacy : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.cart.legacy.CartLegacyActivity"
    }

    object CategoryTree : NavigateView {
        override val className: String
            get() = "mx.garsanex.search.categories.ui.CategoryTreeActivity"
    }

    /**
     * Sits at the root of the shopping package, while the step targets Places, ShippingMethod and
     * Payments resolve to Checkout-prefixed activities in subpackages.
     */
    object Checkout : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.CheckoutActivity"
    }

    object Collection : NavigateView {
        override val className: String
            get() = "mx.garsanex.search.collections.CollectionActivity"
    }

    object DepartmentsCollection : NavigateView {
        override val className: String
            get() = "mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionActivity"
    }

    object DepartmentsFragment : NavigateView {
        override val className: String
            get() = "mx.garsanex.search.departments.DepartmentsFragment"
    }

    /**
     * District and ZipCode both point under mx.garsanex.android, not the account or shopping
     * packages.
     */
    object District : NavigateView {
        override val className: String
            get() = "mx.garsanex.android.zipcode.district.DistrictActivity"
    }

    object EditAccount : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.edit.EditAccountActivity"
    }

    object Home : NavigateView {
        override val className: String
            get() = "mx.garsanex.android.home.HomeActivity"
    }

    object HomeFragment : NavigateView {
        override val className: String
            get() = "mx.garsanex.android.home.HomeFragment"
    }

    object LoyaltyClubFragment : NavigateView {
        override val className: String
            get() = "mx.garsanex.android.loyalty.LoyaltyClubFragment"
    }

    object LoyaltyForm : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.loyalty.form.LoyaltyFormActivity"
    }

    object MercadoPago : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.mercadopago.MercadoPagoActivity"
    }

    object OnBoarding : NavigateView {
        override val className: String
            get() = "mx.garsanex.onboarding.OnBoardingActivity"
    }

    object OrderDetail : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.orders.detail.OrderDetailActivity"
    }

    /**
     * The object reads OrderEdit but the class is EditOrderActivity; only the string has to match
     * the real class.
     */
    object OrderEdit : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.orders.edit.EditOrderActivity"
    }

    object Orders : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.orders.OrdersActivity"
    }

    object PayPal : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.paypal.PayPalActivity"
    }

    object Payments : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.payment.CheckoutPaymentActivity"
    }

    object PaymentsLegacy : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.payment.legacy.CheckoutPaymentLegacyActivity"
    }

    /**
     * The only country-specific target here, pointing into the brazil subpackage of the place
     * form.
     */
    object PlaceFormBr : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrActivity"
    }

    /**
     * Resolves to PlacesLocationActivity, plural, though the object name is singular.
     */
    object PlaceLocation : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.address.places.PlacesLocationActivity"
    }

    object Places : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.address.CheckoutPlaceActivity"
    }

    object Referrals : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.referrals.ReferralsActivity"
    }

    object RescheduleOrder : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.orders.reschedule.RescheduleOrderActivity"
    }

    object ShippingMethod : NavigateView {
        override val className: String
            get() = "mx.garsanex.shopping.shipping.CheckoutShippingMethodActivity"
    }

    object SimilarProducts : NavigateView {
        /**
         * The doubled search.search segment is part of the package path as written; Suggestions
         * uses it too.
         */
        override val className: String
            get() = "mx.garsanex.search.search.similar.SimilarProductsActivity"
    }

    object Suggestions : NavigateView {
        override val className: String
            get() = "mx.garsanex.search.search.suggestions.SuggestionsActivity"
    }

    object Vouchers : NavigateView {
        override val className: String
            get() = "mx.garsanex.android.vouchers.list.VouchersActivity"
    }

    object VouchersFragment : NavigateView {
        override val className: String
            get() = "mx.garsanex.android.vouchers.list.VouchersFragment"
    }

    object Wallet : NavigateView {
        override val className: String
            get() = "mx.garsanex.account.user.wallet.WalletActivity"
    }

    /**
     * Shares the zipcode package with District, but under ui rather than district.
     */
    object ZipCode : NavigateView {
        override val className: String
            get() = "mx.garsanex.android.zipcode.ui.ZipCodeActivity"
    }

}
