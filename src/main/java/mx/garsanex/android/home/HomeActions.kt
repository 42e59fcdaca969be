/*
 * A sealed set of home actions, so a when over HomeActions can be exhaustive without an else
 * branch.
 */
package mx.garsanex.android.home

import mx.garsanex.analytics.domain.properties.PropertyCartSource

sealed class HomeActions {
    data object Home : HomeActions()
    data class Departments(val departmentId: String) : HomeActions()
    data class Cart(val propertyCartSource: PropertyCartSource) : HomeActions()
    data object Vouchers : HomeActions()
    data object RemoveVouchersBadge : HomeActions()
    data object Account : HomeActions()
    data object AccountHeader : HomeActions()
    /**
     * Auth wraps another HomeActions value, so actions can nest, including Auth inside Auth.
     */
    data class Auth(val section: HomeActions) : HomeActions()
    data object LoyaltyClub : HomeActions()
    data object ZipCode : HomeActions()
}
