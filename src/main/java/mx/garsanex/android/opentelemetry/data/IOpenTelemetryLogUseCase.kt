/*
 * Declares the logging entry point. Callers may omit the attributes, which default to an empty
 * map, and the instrumentation scope, which defaults to OTLP_EXPORTER_VALUE.
 */
package mx.garsanex.android.opentelemetry.data

import mx.garsanex.android.telemetry.data.LogLevel

interface IOpenTelemetryLogUseCase {
    fun log(
        message: String,
        level: LogLevel,
        attributes: Map<String, Any?> = emptyMap(),
        instrumentationScopeName: String = OpenTelemetryConstants.OTLP_EXPORTER_VALUE
    )
}
