/*
 * Trace contract with start and stop; event attribute values may be null, while span attribute
 * values may not.
 */
package mx.garsanex.android.telemetry.data

interface ITelemetryTrace {
    fun start()
    fun stop()
    fun addEvent(name: String, attributes: Map<String, Any?> = emptyMap())
    fun addAttributes(attributes: Map<String, Any> = emptyMap())
    fun addAttribute(key: String, value: Any)
}
