/*
 * Exposes the loyalty-club and user-information use cases to Dagger by resolving both from Koin's
 * root scope whenever Dagger invokes the providers. Koin must be started first.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase
import mx.garsanex.mobile.features.user.loyalty.domain.IGetLoyaltyClubUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SharedLoyaltyModule : KoinComponent {
    @Provides
    fun provideGetLoyaltyClubUseCase(): IGetLoyaltyClubUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetLoyaltyClubUseCase>()
    }

    @Provides
    fun provideGetUserInformationUseCase(): IGetUserInformationUseCase {
        // The safe cast never matches here, since this object is not a KoinScopeComponent.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetUserInformationUseCase>()
    }
}
