/*
 * Dagger component that builds the auth feature's object graph on top of CoreComponent and injects
 * the auth activity and its fragments. Its Builder needs both the CoreComponent and the hosting
 * Activity before build. The Activity is bound as an instance, so provider methods such as
 * FirebaseModule's can take it as a parameter. The listed storage, analytics, feature flag,
 * toggle, cart and Firebase modules supply the bindings the injected screens request.
 */
package mx.garsanex.account.auth.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mx.garsanex.account.auth.AuthActivity
import mx.garsanex.account.auth.recovery.RecoverAccountFragment
import mx.garsanex.account.auth.reset.ChangePasswordFragment
import mx.garsanex.account.auth.signin.SignInFragment
import mx.garsanex.account.auth.signup.verification.code.VerificationCodeFragment
import mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneFragment
import mx.garsanex.analytics.di.AnalyticsModule
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule
import mx.garsanex.android.di.shared.CartModule
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.android.di.shared.SharedPasswordModule
import mx.garsanex.android.di.shared.SharedVerificationModule
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.featureflag.di.FeatureFlagModule
import mx.garsanex.storage.account.address.di.StoreAddressModule
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule
import mx.garsanex.storage.account.cart.di.CartModule as CartStorageModule
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.account.verification.di.VerifyAccountModule
import mx.garsanex.storage.configuration.di.Base64EncoderModule
import mx.garsanex.toggle.di.ToggleModule

/**
 * FeatureScope bindings are held once per AuthComponent instance, not once per app. Every
 * component built in Injector gets its own copies.
 */
@FeatureScope
@Component(dependencies = [CoreComponent::class],
    modules = [StorageUserModule::class, StorageAuthModule::class,
        VerifyAccountModule::class, StoreLocationAddressModule::class, StoreAddressModule::class, StorageFacebookModule::class,
        FirebaseModule::class,
        ToggleModule::class,
        AnalyticsModule::class,
        FeatureFlagModule::class,
        FeatureFlagUserIdModule::class,
        CartModule::class,
        SharedAuthModule::class,
        SharedPasswordModule::class,
        SharedVerificationModule::class,
        CartStorageModule::class,
        Base64EncoderModule::class])
interface AuthComponent{
    fun inject(authActivity: AuthActivity)
    fun inject(recoverAccountFragment: RecoverAccountFragment)
    fun inject(changePasswordFragment: ChangePasswordFragment)
    fun inject(signInFragment: SignInFragment)
    fun inject(verificationCodeFragment: VerificationCodeFragment)
    fun inject(verificationEmailFragment: VerificationEmailFragment)
    fun inject(verificationPhoneFragment: VerificationPhoneFragment)

    /**
     * Dagger generates DaggerAuthComponent.builder() from this interface. At runtime, build throws
     * IllegalStateException if coreComponent or activity was never set.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun build(): AuthComponent

        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
