/*
 * Identifies which sign-up field was left empty, reported under the "empty" key with a fixed label
 * for each constant.
 */
package mx.garsanex.analytics.domain.properties

enum class PropertySignUpEmpty : AnalyticsPropertyValue {
	NAME, LAST_NAME, MAIL, ZIP_CODE, PASSWORD, TERMS_AND_CONDITIONS, REFERRED_CODE,
	AGE, BIRTHDATE, CPF, PHONE, VERIFICATION_CODE, DNI, DISTRICT, FULL;

	override fun getName(): String = "empty"
	override fun getValue(): String {
		// The when has no else branch, so a new constant won't compile until it gets a label.
		return when (this) {
			NAME -> "name"
			LAST_NAME -> "last name"
			MAIL -> "mail"
			ZIP_CODE -> "zipcode"
			PASSWORD -> "password"
			TERMS_AND_CONDITIONS -> "terms and conditions"
			REFERRED_CODE -> "referred code"
			AGE -> "age"
			DNI -> "dni"
			CPF -> "cpf"
			DISTRICT -> "district"
			BIRTHDATE -> "birthdate"
			VERIFICATION_CODE -> "verification_code"
			PHONE -> "phone"
			FULL -> "full"
		}
	}
}
