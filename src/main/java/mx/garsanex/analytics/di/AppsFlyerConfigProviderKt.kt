/*
 * Private top-level values: an "hms" string and a listener value that holds null.
 */
package mx.garsanex.analytics.di

private const val HMS = "hms"

private val APPSFLYER_CONVERSION_LISTENER = null
