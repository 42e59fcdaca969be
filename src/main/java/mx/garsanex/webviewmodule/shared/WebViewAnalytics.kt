package mx.garsanex.webviewmodule.shared

interface WebViewAnalytics {
  /**
   * props is null for an event sent without properties.
   */
  fun sendTrack(name: String, props: Map<String, Any?>?)
}
