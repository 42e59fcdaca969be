package mx.garsanex.mobile

/**
 * All five properties are abstract, so implementations must provide every value.
 */
interface PlatformHeaders {
	val isDebugBuild: Boolean
	val buildType: String
	val name: String
	val url: String
	val version: String
}
