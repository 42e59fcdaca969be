/*
 * Exposes Koin's IGetPaymentMethodsUseCase definition to Dagger graphs that include this module,
 * resolving it from Koin on each unscoped injection.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.shopping.payments.domain.IGetPaymentMethodsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object PaymentMethodsModule : KoinComponent {
    @Provides
    fun provideGetPaymentMethodsUseCase(): IGetPaymentMethodsUseCase {
        // Koin's get throws if no matching definition is registered, so Dagger injection fails at
        // this point.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetPaymentMethodsUseCase>()
    }
}
