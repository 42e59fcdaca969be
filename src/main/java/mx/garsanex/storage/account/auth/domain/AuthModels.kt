/*
 * Extension functions turn the domain credential models into mutation objects through their
 * generated builders, for sign-in, sign-up, account recovery and password change. Each one copies
 * the model's fields into an input builder and wraps the result in the mutation.
 */
package mx.garsanex.storage.account.auth.domain

import android.os.Build
import mx.garsanex.storage.account.ChangePasswordMutation
import mx.garsanex.storage.account.RecoverAccountMutation
import mx.garsanex.storage.account.SignInMutation
import mx.garsanex.storage.account.SignUpMutation
import mx.garsanex.storage.type.CustomerPasswordResetInput
import mx.garsanex.storage.type.CustomerRegisterInput
import mx.garsanex.storage.type.SetNewPasswordInput

/**
 * Sign-in sends the handset model name from Build.MODEL as the device field, so the same
 * credentials produce different device values on different phones.
 */
fun UserCredentials.toSignInMutation(): SignInMutation {
    return SignInMutation
            .builder()
            .email(email)
            .password(password)
            .device(Build.MODEL)
            .build()
}

/**
 * Convert UserRegisterCredentials model to SignUpMutation
 */
fun UserRegisterCredentials.toSignUpMutation(): SignUpMutation {
    val customerRegisterInputBuilder = CustomerRegisterInput.builder()
            .firstName(firstName)
            .lastName(lastName)
            .email(email)

    // Empty optional text is treated as absent: an empty zip code, birth date, tax id or dni
    // leaves that builder field unset instead of sending an empty string.
    if (zipCode.isNotEmpty()) // Zip code is not required.
        customerRegisterInputBuilder.zipCode(zipCode)

    // PhoneNumber is not required.
    customerRegisterInputBuilder.phoneNumber(phone.ifEmpty { null })

    // Password and referral code are always set, and the referral code is passed as it is, even
    // when empty.
    customerRegisterInputBuilder.password(password)
            .referralCode(referralCode)

    // Giving a phone also marks it validated. For example, phone "5512345678" sets
    // isPhoneValidated(true), while an empty phone sends a null number and leaves the flag unset.
    if (phone.isNotEmpty())
        customerRegisterInputBuilder.isPhoneValidated(true)

    if (birthDate.isNotEmpty())
        customerRegisterInputBuilder.birthdate(birthDate)

    if (fiscalId.isNotEmpty())
        customerRegisterInputBuilder.taxId(fiscalId)

    if (dni.isNotEmpty())
        customerRegisterInputBuilder.dni(dni)

    // The newsletter flag is always sent, taken from receiveNews as given.
    customerRegisterInputBuilder.newsletter(receiveNews)

    return SignUpMutation.builder()
            .input(customerRegisterInputBuilder.build())
            .build()
}

/**
 * Convert RecoverAccountCredentials model to RecoverAccountMutation
 */
fun RecoverAccountCredentials.toRecoverAccountMutation(): RecoverAccountMutation {
    // Recovery needs only the email, which is built into the input first and then set as the
    // mutation's input.
    val recoverAccountInput = CustomerPasswordResetInput.builder()
            .email(email)
            .build()

    return RecoverAccountMutation.builder()
            .input(recoverAccountInput)
            .build()
}

/**
 * Convert ChangePasswordCredentials model to ChangePasswordMutation
 */
fun ChangePasswordCredentials.toChangePasswordMutation(): ChangePasswordMutation {
    // All three values are copied from the credentials without checks before the input is built.
    val changePasswordInput = SetNewPasswordInput.builder()
            .token(token)
            .uidb64(uidb64)
            .newPassword(newPassword)
            .build()

    return ChangePasswordMutation.builder()
            .input(changePasswordInput)
            .build()
}
