package mx.garsanex.analytics.domain.properties

/**
 * Property for storing user status on analytics
 * @param userStatus information about user's account status
 */
class PropertyUserStatus(private val userStatus: String) : AnalyticsPropertyValue {
	override fun getName(): String {
		return "user_status"
	}

	/**
	 * The status text is forwarded unchanged, not mapped to fixed values.
	 */
	override fun getValue(): String {
		return userStatus
	}
}
