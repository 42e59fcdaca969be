/*
 * Bridges the login, sign-up and logout use-case interfaces from Koin into Dagger. Each provider
 * resolves its interface from Koin's root scope when Dagger asks for it, so Koin must be started
 * with all three definitions before any Dagger injection.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase
import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase
import mx.garsanex.mobile.features.auth.auth.domain.ISignUpUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SharedAuthModule : KoinComponent {
    @Provides
    fun provideLoginUseCase(): ILoginUseCase {
        // The lookup uses the interface type alone; get receives no qualifier or parameters.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<ILoginUseCase>()
    }


    @Provides
    fun provideSignUpUseCase(): ISignUpUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<ISignUpUseCase>()
    }


    @Provides
    fun provideLogoutUseCase(): ILogoutUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<ILogoutUseCase>()
    }
}
