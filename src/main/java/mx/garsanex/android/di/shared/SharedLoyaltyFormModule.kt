/*
 * Bridges the get and save loyalty-form use cases from Koin into Dagger. Each provider fetches its
 * interface from Koin's root scope on demand, so Dagger never constructs these objects itself.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.user.loyalty.form.domain.IGetLoyaltyFormUseCase
import mx.garsanex.mobile.features.user.loyalty.form.domain.ISaveLoyaltyFormUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SharedLoyaltyFormModule : KoinComponent {

    @Provides
    fun provideGetLoyaltyFormUseCase(): IGetLoyaltyFormUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetLoyaltyFormUseCase>()
    }

    @Provides
    fun provideSaveLoyaltyFormUseCase(): ISaveLoyaltyFormUseCase {
        // Resolved independently of the getter above.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<ISaveLoyaltyFormUseCase>()
    }
}
