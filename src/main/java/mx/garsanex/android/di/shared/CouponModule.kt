/*
 * Supplies ISetCouponUseCase to Dagger from the global Koin container. The lookup throws if Koin
 * lacks that definition.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.shopping.coupon.domain.ISetCouponUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Module
object CouponModule : KoinComponent {

    @Provides
    fun provideSetCouponUseCase(): ISetCouponUseCase =
        this.get<ISetCouponUseCase>()
}
