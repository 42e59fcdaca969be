/*
 * Page property "page" sending title-cased labels, for example HOME sends "Home"; the exhaustive
 * when requires a label for any added constant.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertyPage: AnalyticsPropertyValue  {
    ACCOUNT_WALLET, REFER_AND_EARN, HOME, CONFIRMATION, CLUB_JUSTO;

    override fun getName() = "page"
    override fun getValue() = when(this) {
        ACCOUNT_WALLET -> "Account Wallet"
        REFER_AND_EARN -> "Refer And Earn"
        HOME -> "Home"
        CONFIRMATION -> "Confirmation"
        CLUB_JUSTO -> "Club Justo"
    }
}
