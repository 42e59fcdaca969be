/*
 * Builds the SDK tracer provider for the app's resource with two span processors. Every ended span
 * is passed to both of them. A simple processor sends each span to ConsoleSpanExporter one at a
 * time, and a batch processor collects spans for the OTLP gRPC exporter.
 */
package mx.garsanex.android.opentelemetry.data

import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporter
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.SpanProcessor
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor

import java.util.concurrent.TimeUnit

class SdkTracerProviderSetup(
    private val resource: Resource,
    private val otlpGrpcSpanExporter: OtlpGrpcSpanExporter,
) {
    fun build(): SdkTracerProvider {
        return SdkTracerProvider
            .builder()
            .setResource(resource)
            .addSpanProcessor(getSimpleSpanProcessor())
            .addSpanProcessor(getBatchSpanProcessor())
            .build()
    }

    private fun getSimpleSpanProcessor(): SpanProcessor {
        return SimpleSpanProcessor.create(ConsoleSpanExporter())
    }

    /**
     * The 100 ms schedule delay comes from BATCH_SPAN_PROCESSOR_DELAY, read here as milliseconds.
     */
    private fun getBatchSpanProcessor(): BatchSpanProcessor {
        return BatchSpanProcessor
            .builder(otlpGrpcSpanExporter)
            .setScheduleDelay(OpenTelemetryConstants.BATCH_SPAN_PROCESSOR_DELAY, TimeUnit.MILLISECONDS)
            .build()
    }
}
