/*
 * Holds one wallet transaction, with its dates and amount kept as strings.
 */
package mx.garsanex.storage.account.wallet.domain

data class WalletTransaction(val createdDate:String, val description:String, val orderId:String, val amount:String, val isExpired:Boolean, val expirationDate:String)
