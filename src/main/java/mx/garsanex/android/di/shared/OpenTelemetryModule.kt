/*
 * Bridges two OpenTelemetry use-case interfaces from Koin into Dagger. Each provider looks its
 * interface up in Koin at call time, so Koin must be started with both definitions before Dagger
 * injects them.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.android.opentelemetry.data.IOpenTelemetryLogUseCase
import mx.garsanex.android.opentelemetry.data.IOpenTelemetryTraceUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object OpenTelemetryModule : KoinComponent {

    @Provides
    fun provideOpenTelemetryTraceUseCase(): IOpenTelemetryTraceUseCase {
        // The object implements only KoinComponent, so the safe cast yields null and the lookup
        // always uses Koin's root scope.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IOpenTelemetryTraceUseCase>()
    }

    @Provides
    fun provideOpenTelemetryLogUseCase(): IOpenTelemetryLogUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IOpenTelemetryLogUseCase>()
    }
}
