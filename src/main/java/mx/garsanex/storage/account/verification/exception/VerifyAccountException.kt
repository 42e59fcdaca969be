/*
 * Defines the sealed set of errors that the verification data source places in Result.Error, one
 * per rejected field and reason.
 */
package mx.garsanex.storage.account.verification.exception

/**
 * Sealed, so a when over its subtypes can be exhaustive. Each subtype passes its own message up
 * through this constructor.
 */
sealed class VerifyAccountException(override val message: String?) : Exception() {

    /**
     * This is the only data class; it carries the server-supplied text, so two instances are equal
     * only when their messages match. The other subtypes are singleton objects with fixed texts.
     */
    data class InvalidCpfException(override val message: String?) :
        VerifyAccountException(message)

    object InvalidDNIException :
        VerifyAccountException("Account: DNI invalid")

    object NotAvailableDNIException :
        VerifyAccountException("Account: DNI Not Available")

    object InvalidEmailException :
        VerifyAccountException("Account: Email invalid")

    object EmailAlreadyExistsException :
        VerifyAccountException("Account: Email already exist")

    object InvalidPhoneException :
        VerifyAccountException("Account: Phone invalid")

    object PhoneAlreadyExistsException :
        VerifyAccountException("Account: Phone already exist")

    object InvalidReferralCodeException :
        VerifyAccountException("Account: ReferralCode invalid")

    object NotAvailableReferralCodeException :
        VerifyAccountException("Account: ReferralCode Not Available")
}
