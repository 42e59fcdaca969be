/*
 * Logging contract whose level defaults to Debug and attributes to an empty map.
 */
package mx.garsanex.android.telemetry.data

interface ITelemetryLog {
    fun log(message: String, level: LogLevel = LogLevel.Debug, attributes: Map<String, Any?> = emptyMap(), instrumentationScopeName: String = "")
}
