/*
 * A named event that kotlinx.serialization can encode and decode; its optional string properties
 * decode as null when the key is absent.
 */
package mx.garsanex.webviewmodule.ui.models

import kotlinx.serialization.Serializable

@Serializable
data class WebViewTrackEvent(
    val name: String,
    val properties: Map<String, String>? = null
)
