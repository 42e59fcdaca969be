/*
 * Builds the Dagger components for the onboarding screens and injects an activity or fragment with
 * them. Each builder takes the core and analytics dependency components from the hosting activity
 * and binds that activity too. A new component is made on every call and nothing is cached.
 */
package mx.garsanex.onboarding.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import mx.garsanex.android.analyticsConfigComponent
import mx.garsanex.android.coreComponent
import mx.garsanex.onboarding.OnBoardingActivity
import mx.garsanex.onboarding.auth.authAs.view.OnBoardingFragment
import mx.garsanex.onboarding.auth.country.di.CountryComponent
import mx.garsanex.onboarding.auth.country.di.DaggerCountryComponent
import mx.garsanex.onboarding.auth.country.view.CountryFragment
import mx.garsanex.onboarding.auth.options.view.AuthBottomSheetFragment

fun OnBoardingActivity.initDagger() = daggerOnBoardingComponent().inject(this)

fun AppCompatActivity.daggerOnBoardingComponent(): OnBoardingComponent =
    DaggerOnBoardingComponent.builder()
        .activity(this)
        .coreComponent(coreComponent())
        .analyticsConfigComponent(analyticsConfigComponent(this))
        .build()

/**
 * A fragment's requireActivity() is typed FragmentActivity, so fragments resolve to this overload.
 * An AppCompatActivity receiver picks the more specific one above.
 */
fun FragmentActivity.daggerOnBoardingComponent(): OnBoardingComponent =
    DaggerOnBoardingComponent.builder()
        .activity(this)
        .coreComponent(coreComponent())
        .analyticsConfigComponent(analyticsConfigComponent(this))
        .build()

/**
 * requireActivity() throws if the fragment is not attached, so call this only while attached.
 */
fun Fragment.daggerCountryComponent(): CountryComponent = DaggerCountryComponent
    .builder()
    .activity(requireActivity())
    .coreComponent(requireActivity().coreComponent())
    .analyticsConfigComponent(analyticsConfigComponent(requireActivity()))
    .build()

fun CountryFragment.initDagger() = daggerCountryComponent().inject(this)

/**
 * Builds a fresh component instead of reusing the activity's, so FeatureScope bindings are not
 * shared with it.
 */
fun AuthBottomSheetFragment.initDagger() {
    requireActivity().daggerOnBoardingComponent().inject(this)
}

fun OnBoardingFragment.initDagger() {
    requireActivity().daggerOnBoardingComponent().inject(this)
}
