package mx.garsanex.webviewmodule.shared

interface WebViewAnalytics {
  /**
   * The props values are non-null; pass an empty map for an event with no properties.
   */
  fun sendTrack(name: String, props: Map<String, Any>)
}
