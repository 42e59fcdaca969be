/*
 * Builds a WalletCashbackUi from fixed sample values for previews and tests. Each call constructs
 * a new instance with the same contents, and the values are private, so callers cannot change them
 * one by one.
 */
package mx.garsanex.compose.wallet

import mx.garsanex.styling.widget.loyalty.cashback.WalletCashbackUi

fun givenWalletCashbackUi(): WalletCashbackUi {
    return WalletCashbackUi(
        available = ANY_WALLET_CASHBACK_AVAILABLE,
        title = ANY_WALLET_CASHBACK_TITLE,
        amount = ANY_WALLET_CASHBACK_AMOUNT,
        description = ANY_WALLET_CASHBACK_DESCRIPTION,
        isLoyaltyClub = ANY_WALLET_CASHBACK_IS_LOYALTY_CLUB,
    )
}

/**
 * The amount and texts are given as ready-to-display strings, since WalletCashback shows them as
 * they are.
 */
private const val ANY_WALLET_CASHBACK_AVAILABLE = true
private const val ANY_WALLET_CASHBACK_TITLE = "Cashback en tu próxima compra"
private const val ANY_WALLET_CASHBACK_AMOUNT = "$150.00"
private const val ANY_WALLET_CASHBACK_DESCRIPTION = "Se verá reflejado en tu Saldo Mercado después de recibir el pedido"
private const val ANY_WALLET_CASHBACK_IS_LOYALTY_CLUB = false
