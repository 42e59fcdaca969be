/*
 * Extension functions that wire Dagger field injection into activities and fragments. Each call
 * builds a new component from its generated builder and passes the activity and the app-wide core
 * component, plus the analytics configuration component where the component requires it. It then
 * injects the receiver. Nothing caches the components, so screens that share a component type
 * still receive separate component instances.
 */
@file:JvmName("InjectorKt")

package mx.garsanex.android.di

import mx.garsanex.android.analyticsConfigComponent
import mx.garsanex.android.configuration.CountryFragment
import mx.garsanex.android.coreComponent
import mx.garsanex.android.di.configuration.DaggerCountryComponent
import mx.garsanex.android.di.home.DaggerHomeComponent
import mx.garsanex.android.di.loyalty.DaggerLoyaltyClubComponent
import mx.garsanex.android.di.products.DaggerProductDetailComponent
import mx.garsanex.android.di.splash.DaggerSplashComponent
import mx.garsanex.android.di.transaction.DaggerTransactionInProgressComponent
import mx.garsanex.android.di.voucher.DaggerVoucherComponent
import mx.garsanex.android.di.zipcode.DaggerZipCodeComponent
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.android.loyalty.LoyaltyClubFragment
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment
import mx.garsanex.android.splash.SplashActivity
import mx.garsanex.android.transaction.TransactionInProgressDialogFragment
import mx.garsanex.android.vouchers.list.VouchersFragment
import mx.garsanex.android.zipcode.district.DistrictFragment
import mx.garsanex.android.zipcode.ui.ZipCodeFragment

/**
 * Activities pass themselves. The fragment versions below call requireActivity, which throws if
 * the fragment is not attached, so those functions must run after attachment.
 */
internal fun SplashActivity.initDagger() {
    DaggerSplashComponent
        .builder()
        .activity(this)
        .coreComponent(coreComponent(this))
        .build()
        .inject(this)
}

internal fun HomeActivity.initDagger() {
    DaggerHomeComponent
        .builder()
        .activity(this)
        .coreComponent(coreComponent(this))
        .build()
        .inject(this)
}

/**
 * Reuses the home component type with the host activity, so this fragment's bindings come from a
 * fresh instance rather than the one built for HomeActivity.
 */
internal fun HomeFragment.initDagger() {
    DaggerHomeComponent
        .builder()
        .activity(requireActivity())
        .coreComponent(coreComponent(requireActivity()))
        .build()
        .inject(this)
}

internal fun ZipCodeFragment.initDagger() {
    DaggerZipCodeComponent
        .builder()
        .activity(requireActivity())
        .coreComponent(coreComponent(requireActivity()))
        .build()
        .inject(this)
}

/**
 * Shares the zip-code component type with ZipCodeFragment, but each fragment still gets its own
 * instance.
 */
internal fun DistrictFragment.initDagger() {
    DaggerZipCodeComponent
        .builder()
        .activity(requireActivity())
        .coreComponent(coreComponent(requireActivity()))
        .build()
        .inject(this)
}

/**
 * The country and loyalty club components also need the analytics configuration component. A
 * generated Dagger builder's build throws if a required component dependency is left unset.
 */
internal fun CountryFragment.initDagger() {
    DaggerCountryComponent
        .builder()
        .activity(requireActivity())
        .coreComponent(coreComponent(requireActivity()))
        .analyticsConfigComponent(analyticsConfigComponent(requireActivity()))
        .build()
        .inject(this)
}

internal fun LoyaltyClubFragment.initDagger() {
    DaggerLoyaltyClubComponent
        .builder()
        .activity(requireActivity())
        .coreComponent(coreComponent(requireActivity()))
        .analyticsConfigComponent(analyticsConfigComponent(requireActivity()))
        .build()
        .inject(this)
}

/**
 * Builds with the core component alone, unlike the screens above that also pass the activity.
 */
internal fun TransactionInProgressDialogFragment.initDagger() =
    DaggerTransactionInProgressComponent.builder()
        .coreComponent(coreComponent(requireActivity()))
        .build()
        .inject(this)

internal fun VouchersFragment.initDagger() {
    DaggerVoucherComponent
        .builder()
        .activity(requireActivity())
        .coreComponent(coreComponent(requireActivity()))
        .build()
        .inject(this)
}

/**
 * This bottom sheet is injected through the home component, the same type used by HomeActivity and
 * HomeFragment.
 */
internal fun RecentProductsBottomSheetFragment.initDagger() {
    DaggerHomeComponent
        .builder()
        .activity(requireActivity())
        .coreComponent(coreComponent(requireActivity()))
        .build()
        .inject(this)
}

/**
 * Like the transaction dialog, this sheet's component is given only the core component.
 */
internal fun ProductDetailBottomSheetFragment.initDagger() {
    DaggerProductDetailComponent
        .builder()
        .coreComponent(coreComponent(requireActivity()))
        .build()
        .inject(this)
}
