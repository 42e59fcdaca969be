/*
 * Each create returns a new, unstarted OpenTelemetryTraceAdapter, so the caller must call start
 * before anything is recorded.
 */
package mx.garsanex.android.opentelemetry.data

import io.opentelemetry.sdk.OpenTelemetrySdk

import mx.garsanex.android.telemetry.data.ITelemetryTrace

class OpenTelemetryTraceUseCase(
    private val openTelemetrySdk: OpenTelemetrySdk,
) : IOpenTelemetryTraceUseCase {

    override fun create(name: String): ITelemetryTrace {
        return OpenTelemetryTraceAdapter(openTelemetrySdk, name)
    }
}
