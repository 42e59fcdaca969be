/*
 * Collects sign-up form fields: firstName, lastName, email, password, referralCode and both
 * consent flags must be given, while every other field defaults to String.empty() or, for
 * receiveNews, false.
 */
package mx.garsanex.storage.account.auth.domain

import mx.garsanex.core.extensions.empty

data class UserRegisterCredentials(
  val firstName: String,
  val lastName: String,
  val email: String,
  val zipCode: String = String.empty(),
  val district: String = String.empty(),
  val phone: String = String.empty(),
  val password: String,
  val confirmPassword: String = String.empty(),
  val referralCode: String,
  val ageOfConsent: Boolean,
  val acceptTermsAndConditions: Boolean,
  val birthDate: String = String.empty(),
  val fiscalId: String = String.empty(),
  val dni: String = String.empty(),
  val receiveNews: Boolean = false,
)
