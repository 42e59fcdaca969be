/*
 * Emits one OpenTelemetry log record per call through the SDK's logs bridge. The loosely typed
 * attribute map is first converted to Attributes. A logger for the requested scope then receives
 * the record, with the message as its body, a severity mapped from LogLevel and, on newer devices,
 * the current time.
 */
package mx.garsanex.android.opentelemetry.data

import android.os.Build

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Logger
import io.opentelemetry.api.logs.Severity
import io.opentelemetry.sdk.OpenTelemetrySdk

import java.time.Instant

import mx.garsanex.android.telemetry.data.ITelemetryLog
import mx.garsanex.android.telemetry.data.LogLevel

class OpenTelemetryLogAdapter(
    private val openTelemetrySdk: OpenTelemetrySdk,
) : ITelemetryLog {
    override fun log(
        message: String,
        level: LogLevel,
        attributes: Map<String, Any?>,
        instrumentationScopeName: String,
    ) {
        // Here the name attributes still means the parameter, because a local is not in scope in
        // its own initializer. Only String, Long, Int, Double, Float and Boolean values survive,
        // with Int widened to Long and Float to Double: mapOf("n" to 3, "x" to null) gives n=3L
        // and drops x.
        val attributes = Attributes.builder().apply {
            attributes.forEach { (key, value) ->
                when (value) {
                    is String -> put(key, value)
                    is Long -> put(key, value)
                    is Int -> put(key, value.toLong())
                    is Double -> put(key, value)
                    is Float -> put(key, value.toDouble())
                    is Boolean -> put(key, value)
                }
            }
        }.build()

        getLogger(instrumentationScopeName)
            .logRecordBuilder()
            .apply {
                setAllAttributes(attributes)
                setBody(message)
                setSeverity(level.toSeverity())

                // java.time.Instant is only available from API 26
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.setTimestamp(Instant.now())
                }
            }.emit()
    }

    private fun getLogger(instrumentationScopeName: String): Logger = openTelemetrySdk
        .logsBridge
        .loggerBuilder(instrumentationScopeName)
        .build()

    private fun LogLevel.toSeverity(): Severity = when (this) {
        LogLevel.Debug -> Severity.DEBUG
        LogLevel.Info -> Severity.INFO
        LogLevel.Warning -> Severity.WARN
        LogLevel.Error -> Severity.ERROR
        LogLevel.Fatal -> Severity.FATAL
    }
}
