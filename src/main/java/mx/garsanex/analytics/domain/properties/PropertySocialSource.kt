/*
 * Social share origin under "source"; DEFAULT reports the invite-friends button label and WHATSAPP
 * reports "Whatsapp".
 */
package mx.garsanex.analytics.domain.properties

enum class PropertySocialSource : AnalyticsPropertyValue {
	DEFAULT, WHATSAPP;

	override fun getName(): String = "source"

	override fun getValue(): String {
		return when (this) {
			DEFAULT -> "Invite friends button"
			WHATSAPP -> "Whatsapp"
		}
	}
}
