/*
 * Gives Dagger the IGetMmpConfigurationUseCase registered in Koin, looked up from the root scope
 * on each call.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.mmp.domain.IGetMmpConfigurationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SharedMmpModule : KoinComponent {

    @Provides
    fun provideGetMmpConfigurationUseCase(): IGetMmpConfigurationUseCase {
        // Koin throws if the definition is absent.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetMmpConfigurationUseCase>()
    }
}
