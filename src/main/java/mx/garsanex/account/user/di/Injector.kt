/*
 * Gives each account fragment an initDagger() extension that builds an AccountComponent from the
 * fragment's host activity and injects the fragment's members. Every call goes through
 * daggerAccountComponent(), which builds a new component each time. As a result, FeatureScope
 * objects are not shared between fragments, or between repeated calls on the same fragment. Calls
 * must happen while the fragment is attached to an activity.
 */
package mx.garsanex.account.user.di

import androidx.fragment.app.Fragment
import mx.garsanex.account.user.AccountFragment
import mx.garsanex.account.user.edit.EditAccountFragment
import mx.garsanex.account.user.edit.password.UpdatePasswordFragment
import mx.garsanex.account.user.loyalty.form.LoyaltyConfirmationFragment
import mx.garsanex.account.user.loyalty.form.LoyaltyFormFragment
import mx.garsanex.account.user.orders.OrdersFragment
import mx.garsanex.account.user.orders.detail.OrderDetailFragment
import mx.garsanex.account.user.orders.edit.EditOrderFragment
import mx.garsanex.account.user.orders.reschedule.ConfirmRescheduleFragment
import mx.garsanex.account.user.orders.reschedule.RescheduleFragment
import mx.garsanex.account.user.payment.PaymentMethodsFragment
import mx.garsanex.account.user.places.PlacesFragment
import mx.garsanex.account.user.referrals.ReferralsFragment
import mx.garsanex.account.user.settings.SettingsFragment
import mx.garsanex.account.user.settings.about.AboutFragment
import mx.garsanex.account.user.settings.url.DynamicURLFragment
import mx.garsanex.account.user.shoppinglist.ShoppingListsFragment
import mx.garsanex.account.user.shoppinglist.detail.ShoppingListDetailFragment
import mx.garsanex.account.user.wallet.WalletFragment
import mx.garsanex.android.coreComponent

/**
 * Injected members are set only after this runs, so it has to come before any code that reads
 * them.
 */
fun AccountFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun EditAccountFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun UpdatePasswordFragment.initDagger() {
    daggerAccountComponent().inject(this)
}


fun OrdersFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun OrderDetailFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun EditOrderFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun RescheduleFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun ConfirmRescheduleFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun PaymentMethodsFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun WalletFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun ReferralsFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun SettingsFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun DynamicURLFragment.initDagger() {
    daggerAccountComponent().inject(this)
}


fun PlacesFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun AboutFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun LoyaltyFormFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun LoyaltyConfirmationFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun ShoppingListsFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

fun ShoppingListDetailFragment.initDagger() {
    daggerAccountComponent().inject(this)
}

/**
 * Both requireActivity() calls throw IllegalStateException when the fragment is not attached, so
 * this works only between attach and detach. The same activity is bound as the graph's Activity
 * and also supplies CoreComponent through the coreComponent() extension. The result is not cached,
 * so each call returns a separate graph with its own scoped instances.
 */
private fun Fragment.daggerAccountComponent(): AccountComponent {
    return DaggerAccountComponent
            .builder()
            .activity(requireActivity())
            .coreComponent(
                coreComponent = requireActivity().coreComponent()
            )
            .build()
}
