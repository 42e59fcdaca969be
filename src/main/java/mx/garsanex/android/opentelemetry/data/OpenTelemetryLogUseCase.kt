/*
 * Builds a fresh OpenTelemetryLogAdapter on each log call and passes every argument through
 * unchanged. The adapter holds only the SDK, so nothing carries over between calls.
 */
package mx.garsanex.android.opentelemetry.data

import io.opentelemetry.sdk.OpenTelemetrySdk

import mx.garsanex.android.telemetry.data.LogLevel

class OpenTelemetryLogUseCase(
    private val openTelemetrySdk: OpenTelemetrySdk,
) : IOpenTelemetryLogUseCase {

    override fun log(
        message: String,
        level: LogLevel,
        attributes: Map<String, Any?>,
        instrumentationScopeName: String,
    ) = OpenTelemetryLogAdapter(openTelemetrySdk).log(message, level, attributes, instrumentationScopeName)
}
