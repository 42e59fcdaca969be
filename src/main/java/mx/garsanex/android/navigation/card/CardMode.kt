/*
 * Card modes a caller can pass to the card screen through CardContractExtra.
 */
package mx.garsanex.android.navigation.card

enum class CardMode {
    CREDIT_DEBIT,
    VOUCHER
}
