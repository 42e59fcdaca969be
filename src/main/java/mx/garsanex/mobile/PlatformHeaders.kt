package mx.garsanex.mobile

/**
 * All five functions are abstract, so implementations must provide every value.
 */
interface PlatformHeaders {
	fun isDebugBuild(): Boolean
	fun getBuildType(): String
	fun getName(): String
	fun getUrl(): String
	fun getVersion(): String
}
