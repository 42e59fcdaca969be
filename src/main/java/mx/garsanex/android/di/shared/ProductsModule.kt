/*
 * Hands Dagger the IGetProductDetailUseCase that Koin holds; Koin must already be started, since
 * getKoin() reads the global Koin context.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.product.domain.IGetProductDetailUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object ProductsModule : KoinComponent {
    @Provides
    fun provideGetProductDetailUseCase(): IGetProductDetailUseCase {
        // This object is not a KoinScopeComponent, so the lookup goes to the root scope.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetProductDetailUseCase>()
    }
}
