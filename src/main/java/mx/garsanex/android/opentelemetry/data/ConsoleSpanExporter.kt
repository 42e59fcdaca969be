/*
 * Implements the OpenTelemetry SpanExporter contract by writing one stdout line per span, in
 * collection order. Nothing is buffered, so flush and shutdown succeed at once.
 */
package mx.garsanex.android.opentelemetry.data

import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.export.SpanExporter

/**
 * Prints each finished span (name, trace and span ids, duration) to the console.
 */
class ConsoleSpanExporter : SpanExporter {

    override fun export(spans: Collection<SpanData>): CompletableResultCode {
        spans.forEach { span ->
            val durationMs = (span.endEpochNanos - span.startEpochNanos) / 1_000_000
            // Integer division truncates the duration: 2,999,999 ns prints as 2ms.
            println("span '${span.name}' trace=${span.traceId} span=${span.spanId} ${durationMs}ms ${span.attributes}")
        }
        // Success is reported even for an empty collection.
        return CompletableResultCode.ofSuccess()
    }

    override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()

    override fun shutdown(): CompletableResultCode = CompletableResultCode.ofSuccess()
}
