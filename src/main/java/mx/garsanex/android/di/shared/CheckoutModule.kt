/*
 * Lets Dagger inject IGetCheckoutUseCase by fetching it from the global Koin container, which must
 * already be started with that definition.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.shopping.checkout.domain.IGetCheckoutUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Module
object CheckoutModule : KoinComponent {

    @Provides
    fun provideGetCheckoutUseCase(): IGetCheckoutUseCase =
        this.get<IGetCheckoutUseCase>()
}
