/*
 * Bridges four validation use cases, for phone, email, Cpf and Dni, from Koin into Dagger. Each
 * provider resolves its interface from Koin's root scope when Dagger requests it, so all four
 * definitions must be registered in a started Koin context before injection. A missing one throws
 * only when that provider runs.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.auth.verification.domain.IValidateCpfUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidateDniUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidateEmailUseCase
import mx.garsanex.mobile.features.auth.verification.domain.IValidatePhoneUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SharedVerificationModule : KoinComponent {
    @Provides
    fun provideValidatePhoneUseCase(): IValidatePhoneUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IValidatePhoneUseCase>()
    }


    @Provides
    fun provideValidateEmailUseCase(): IValidateEmailUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IValidateEmailUseCase>()
    }


    @Provides
    fun provideValidateCpfUseCase(): IValidateCpfUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IValidateCpfUseCase>()
    }


    @Provides
    fun provideValidateDniUseCase(): IValidateDniUseCase {
        // Koin selects the definition solely by the reified interface type.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IValidateDniUseCase>()
    }
}
