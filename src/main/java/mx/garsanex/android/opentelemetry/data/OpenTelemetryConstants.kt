/*
 * Holds shared names, log messages, timing values and field labels used by the OpenTelemetry setup
 * and adapters.
 */
package mx.garsanex.android.opentelemetry.data

object OpenTelemetryConstants {
    const val SERVICE_NAME = ""
    const val OTLP_EXPORTER_VALUE = ""
    const val TAG = "OpenTelemetry"
    const val LOG_EXPORTED = "Log Exported"
    const val SPAN_EXPORTED = "Span Exported"
    /**
     * SdkTracerProviderSetup reads this value as milliseconds for the batch span processor's
     * schedule delay.
     */
    const val BATCH_SPAN_PROCESSOR_DELAY = 100L
    const val TRACER_SECONDS_TIME_OUT = 2L

    /**
     * Label strings named after span and log-record fields.
     */
    const val TRACE_ID = "TraceId"
    const val SPAN_ID = "SpanId"
    const val NAME = "Name"
    const val PARENT_SPAN_ID = "ParentSpanId"
    const val START_EPOCH_NANOS = "StartEpochNanos"
    const val END_EPOCH_NANOS = "EndEpochNanos"
    const val ATTRIBUTES = "Attributes"
    const val EVENTS = "Events"
    const val MESSAGE = "Message"
    const val SEVERITY = "Severity"
    const val TIMESTAMP = "Timestamp"
}
