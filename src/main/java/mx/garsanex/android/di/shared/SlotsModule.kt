/*
 * Supplies ISetSlotUseCase to Dagger by looking it up in Koin's root scope on each provider call.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.shopping.slots.domain.ISetSlotUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SlotsModule : KoinComponent {

    @Provides
    fun provideSetSlotUseCase(): ISetSlotUseCase {
        // Throws if Koin lacks this definition.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<ISetSlotUseCase>()
    }
}
