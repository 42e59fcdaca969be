/*
 * Declares the Dagger component that injects the account feature's fragments. Dagger generates
 * DaggerAccountComponent from it. Its builder takes the app's CoreComponent as a dependency and
 * the hosting Activity as a bound instance. build() then returns a graph that combines the listed
 * storage, analytics, feature-flag, toggle and shared modules with whatever CoreComponent exposes.
 * Each inject overload fills the injected members of one fragment type, and FeatureScope bindings
 * last as long as the component instance that created them.
 */
package mx.garsanex.account.user.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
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
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.SharedLoyaltyFormModule
import mx.garsanex.android.di.shared.SharedLoyaltyModule
import mx.garsanex.android.di.shared.SharedVerificationModule
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.cart.di.CartModule
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.payment.di.RetrofitPaymentMethodModule
import mx.garsanex.storage.account.payment.di.StorePaymentMethodModule
import mx.garsanex.storage.account.referral.di.StoreReferralModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.account.verification.di.VerifyAccountModule
import mx.garsanex.storage.account.wallet.di.StoreWalletModule
import mx.garsanex.storage.checkout.di.StorageCheckoutModule
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule
import mx.garsanex.storage.orders.di.StorageOrdersModule
import mx.garsanex.storage.products.di.StorageProductsModule
import mx.garsanex.storage.shoppinglist.di.ShoppingListModule
import mx.garsanex.storage.stock.di.StoreStockModule
import mx.garsanex.storage.support.di.StorageCustomerSupportModule
import mx.garsanex.storage.voucher.di.StorageVoucherModule
import mx.garsanex.toggle.di.ToggleModule

/**
 * FeatureScope ties scoped bindings to one component instance, so a binding marked with it is
 * created once for each built component. Bindings from CoreComponent reach this graph only through
 * its provision methods, because it is a dependency rather than a parent. The two CartModule
 * entries are different classes; the second is written fully qualified because the import already
 * claims the simple name.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        StorageAuthModule::class,
        StorageUserModule::class,
        StorageOrdersModule::class,
        StorageCustomerSupportModule::class,
        StorageProductDiscoveryRulesModule::class,
        StorageCheckoutModule::class,
        StoreWalletModule::class,
        StoreReferralModule::class,
        StoreLocationAddressModule::class,
        StorageProductsModule::class,
        StorePaymentMethodModule::class,
        StoreAddressModule::class,
        AnalyticsModule::class,
        CartModule::class,
        mx.garsanex.android.di.shared.CartModule::class,
        StoreStockModule::class,
        VerifyAccountModule::class,
        StorageOrdersModule::class,
        StorageLoyaltyModule::class,
        StorageVoucherModule::class,
        RetrofitPaymentMethodModule::class,
        ToggleModule::class,
        FeatureFlagModule::class,
        SharedLoyaltyModule::class,
        SharedAuthModule::class,
        SharedVerificationModule::class,
        FeatureFlagUserIdModule::class,
        SharedLoyaltyFormModule::class,
        ShoppingListModule::class
    ]
)
/**
 * Overloads are chosen by static type, so a fragment has to be passed as its own listed class. A
 * subclass of a listed fragment gets only the members declared on that listed type.
 */
interface AccountComponent {
    fun inject(accountFragment: AccountFragment)
    fun inject(editAccountFragment: EditAccountFragment)
    fun inject(updatePasswordFragment: UpdatePasswordFragment)
    fun inject(loyaltyConfirmationFragment: LoyaltyConfirmationFragment)
    fun inject(loyaltyFormFragment: LoyaltyFormFragment)
    fun inject(ordersFragment: OrdersFragment)
    fun inject(orderDetailFragment: OrderDetailFragment)
    fun inject(editOrderFragment: EditOrderFragment)
    fun inject(confirmRescheduleFragment: ConfirmRescheduleFragment)
    fun inject(rescheduleFragment: RescheduleFragment)
    fun inject(paymentMethodsFragment: PaymentMethodsFragment)
    fun inject(placesFragment: PlacesFragment)
    fun inject(referralsFragment: ReferralsFragment)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(aboutFragment: AboutFragment)
    fun inject(dynamicURLFragment: DynamicURLFragment)
    fun inject(walletFragment: WalletFragment)
    fun inject(shoppingListsFragment: ShoppingListsFragment)
    /**
     * Each overload here has a matching initDagger extension in Injector, and that is the path the
     * shown code uses to call it.
     */
    fun inject(shoppingListDetailFragment: ShoppingListDetailFragment)

    /**
     * The generated builder checks both inputs in build(). Leaving out coreComponent or activity
     * throws IllegalStateException instead of producing a partial graph.
     */
    @Component.Builder
    interface Builder{
        fun build(): AccountComponent

        // This is a plain setter, not @BindsInstance, because CoreComponent is a component
        // dependency. Dagger reads its exposed provision methods instead of binding the object
        // itself.
        fun coreComponent(coreComponent: CoreComponent): Builder

        // @BindsInstance puts this Activity into the graph, so any module binding or injected
        // field in this component can request Activity directly.
        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
