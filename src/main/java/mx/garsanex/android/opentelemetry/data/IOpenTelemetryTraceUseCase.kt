/*
 * Declares a factory that produces a named ITelemetryTrace for the caller to start and stop.
 */
package mx.garsanex.android.opentelemetry.data

import mx.garsanex.android.telemetry.data.ITelemetryTrace

interface IOpenTelemetryTraceUseCase {
    fun create(name: String): ITelemetryTrace
}
