/*
 * Exception with the fixed message "Invalid Zip Code" and no other data.
 */
package mx.garsanex.storage.account.location.exception

class InvalidZipCode : Exception("Invalid Zip Code")
