/*
 * Login type that LoginUseCase writes into every email-and-password LoginRequest.
 */
package mx.garsanex.mobile.features.auth.auth.domain

const val EMAIL_TYPE = "email"
