package mx.garsanex.styling.widget.loyalty.banner

/**
 * Data class that contains information about the User's wallet.
 */

data class LoyaltyWalletAmountUi(val balanceAmount: Double, val color: String)
