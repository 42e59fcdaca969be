/*
 * Wraps one OpenTelemetry span behind ITelemetryTrace. start creates a CLIENT span from a tracer
 * and a span that are both named after the given name. Attributes and events go onto that span,
 * and stop ends it. Before start the span is null, so stop, events and supported attributes do
 * nothing.
 */
package mx.garsanex.android.opentelemetry.data

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.sdk.OpenTelemetrySdk

import mx.garsanex.android.telemetry.data.ITelemetryTrace

class OpenTelemetryTraceAdapter(
    private val openTelemetrySdk: OpenTelemetrySdk,
    private val name: String,
) : ITelemetryTrace {
    private var span: Span? = null

    override fun start() {
        span = openTelemetrySdk
            .tracerProvider
            .get(name)
            .spanBuilder(name)
            .setSpanKind(SpanKind.CLIENT)
            .startSpan()
    }

    override fun stop() {
        span?.end()
    }

    override fun addAttributes(attributes: Map<String, Any>) {
        attributes.forEach { (key, value) -> addAttribute(key, value) }
    }

    /**
     * Unsupported value types throw even before start. When this is called from addAttributes,
     * keys handled earlier in the map stay set on the span.
     */
    override fun addAttribute(key: String, value: Any) {
        when (value) {
            is String -> span?.setAttribute(key, value)
            is Long -> span?.setAttribute(key, value)
            is Int -> span?.setAttribute(key, value.toLong())
            is Double -> span?.setAttribute(key, value)
            is Float -> span?.setAttribute(key, value.toDouble())
            is Boolean -> span?.setAttribute(key, value)
            else -> throw IllegalArgumentException("Unsupported attribute type for key: $key")
        }
    }

    override fun addEvent(name: String, attributes: Map<String, Any?>) {
        // Unlike addAttribute, values of other types, and null values, are skipped silently rather
        // than rejected.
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

        span?.addEvent(name, attributes)
    }

}
