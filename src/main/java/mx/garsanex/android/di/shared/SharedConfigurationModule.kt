/*
 * Supplies IGetConfigurationUseCase to Dagger by delegating the lookup to Koin's root scope each
 * time Dagger invokes the provider.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SharedConfigurationModule : KoinComponent {
    @Provides
    fun provideGetConfigurationUseCase(): IGetConfigurationUseCase {
        // Fails with a Koin exception if Koin was not started.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetConfigurationUseCase>()
    }
}
