/*
 * Bridges the change-password and recover-password use cases from Koin into Dagger. Each is
 * fetched from Koin's root scope at injection time, so both definitions must exist in a started
 * Koin context.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.auth.password.domain.IChangePasswordUseCase
import mx.garsanex.mobile.features.auth.password.domain.IRecoverPasswordUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SharedPasswordModule : KoinComponent {
    @Provides
    fun provideChangePasswordUseCase(): IChangePasswordUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IChangePasswordUseCase>()
    }

    @Provides
    fun provideRecoverPasswordUseCase(): IRecoverPasswordUseCase {
        // Dagger re-invokes this unscoped provider for every injection site.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IRecoverPasswordUseCase>()
    }
}
