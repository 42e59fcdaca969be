/*
 * Extension functions that inject the auth activity and each auth fragment from an AuthComponent
 * built against the hosting activity. Fragments must call initDagger only while attached, because
 * requireActivity throws IllegalStateException otherwise.
 */
package mx.garsanex.account.auth.di

import androidx.fragment.app.FragmentActivity
import mx.garsanex.account.auth.AuthActivity
import mx.garsanex.account.auth.recovery.RecoverAccountFragment
import mx.garsanex.account.auth.reset.ChangePasswordFragment
import mx.garsanex.account.auth.signin.SignInFragment
import mx.garsanex.account.auth.signup.verification.code.VerificationCodeFragment
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneFragment
import mx.garsanex.android.coreComponent

internal fun AuthActivity.initDagger() {
    this.daggerAuthComponent().inject(this)
}

internal fun SignInFragment.initDagger() {
    requireActivity().daggerAuthComponent().inject(this)
}

internal fun VerificationEmailFragment.initDagger() {
    requireActivity().daggerAuthComponent().inject(this)
}

internal fun VerificationPhoneFragment.initDagger() {
    requireActivity().daggerAuthComponent().inject(this)
}

internal fun VerificationCodeFragment.initDagger() {
    requireActivity().daggerAuthComponent().inject(this)
}

internal fun RecoverAccountFragment.initDagger() {
    requireActivity().daggerAuthComponent().inject(this)
}

internal fun ChangePasswordFragment.initDagger() {
    requireActivity().daggerAuthComponent().inject(this)
}

/**
 * Builds a fresh component on every call. The activity and each fragment therefore get separate
 * FeatureScope instances, such as their own FirebaseAuth provider results, instead of sharing one
 * graph.
 */
private fun FragmentActivity.daggerAuthComponent(): AuthComponent {
    return DaggerAuthComponent.builder()
        .activity(this)
        .coreComponent(coreComponent(this))
        .build()
}
