/*
 * Bridges the voucher-wallet and user-vouchers fetch use cases from Koin into Dagger, resolving
 * each from Koin's root scope whenever Dagger calls the provider. Koin must be started beforehand.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchUserVouchersUseCase
import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchVoucherWalletUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object VoucherModule : KoinComponent {

    @Provides
    fun provideFetchVoucherWalletUseCase(): IFetchVoucherWalletUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IFetchVoucherWalletUseCase>()
    }

    @Provides
    fun provideFetchUserVouchersUseCase(): IFetchUserVouchersUseCase {
        // This lookup is independent, so a failure here does not affect the wallet provider.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IFetchUserVouchersUseCase>()
    }
}
