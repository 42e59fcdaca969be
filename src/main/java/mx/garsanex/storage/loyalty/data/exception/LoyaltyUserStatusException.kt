/*
 * Exception subtype that adds no message, cause, fields or behavior.
 */
package mx.garsanex.storage.loyalty.data.exception

class LoyaltyUserStatusException : Exception()
