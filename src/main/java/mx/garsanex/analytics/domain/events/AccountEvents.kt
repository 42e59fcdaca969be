/*
 * Defines account events that each carry a user status. Exhaustive when expressions over the
 * sealed subtypes give each event its name and its properties, so a new subtype must be added to
 * both branches.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyUserStatus
import mx.garsanex.analytics.domain.properties.values

sealed class AccountEvents : AnalyticsEventsValue {
    data class AccountWalletView(
        val userStatus: PropertyUserStatus,
    ) : AccountEvents()

    data class JustoBalanceClicked(
        val userStatus: PropertyUserStatus,
    ) : AccountEvents()

    override fun getName() = when (this) {
        is AccountWalletView -> "Account Wallet View"
        is JustoBalanceClicked -> "Justo Balance Clicked"
    }

    /**
     * Both events send only the user status properties; only the event name tells them apart.
     */
    override fun getProperties(): HashMap<String, Any> = when (this) {
        is AccountWalletView -> this.userStatus.values()
        is JustoBalanceClicked -> this.userStatus.values()
    }
}
