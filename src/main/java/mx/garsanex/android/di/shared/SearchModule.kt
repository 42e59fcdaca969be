/*
 * Makes the Koin-registered IGetSearchUseCase injectable through Dagger by fetching it from Koin's
 * root scope.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.search.domain.IGetSearchUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SearchModule : KoinComponent {

    @Provides
    fun provideGetSearchUseCase(): IGetSearchUseCase {
        // The provider is unscoped, so Dagger calls it per request; instance reuse depends on the
        // Koin definition.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetSearchUseCase>()
    }
}
