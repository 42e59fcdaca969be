/*
 * Hands Dagger an ISetAddressUseCase by fetching it from the global Koin container each time the
 * binding is requested.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.shopping.address.domain.ISetAddressUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Module
object AddressModule : KoinComponent {

    @Provides
    fun provideSetAddressUseCase(): ISetAddressUseCase =
        this.get<ISetAddressUseCase>()
}
