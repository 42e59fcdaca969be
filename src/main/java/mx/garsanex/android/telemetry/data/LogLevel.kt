/*
 * Closed set of five log severities, Debug through Fatal, so a when over them can be exhaustive.
 */
package mx.garsanex.android.telemetry.data

sealed class LogLevel {
    data object Debug: LogLevel()
    data object Info: LogLevel()
    data object Warning: LogLevel()
    data object Error: LogLevel()
    data object Fatal: LogLevel()
}
