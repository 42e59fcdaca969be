/*
 * Hosts the phone verification step of sign-up. The three overrides supply CompatFragActivity with
 * the layout, the container view id and a fresh VerificationPhoneFragment to place in it.
 * createIntent starts the activity with each registration field copied from
 * UserRegisterCredentials into an intent extra under the matching companion key, along with the
 * entry point and sign-up source.
 */
package mx.garsanex.account.auth.signup.verification

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.account.auth.signup.verification.phone.VerificationPhoneFragment
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.styling.views.CompatFragActivity

class VerificationAccountActivity : CompatFragActivity() {

    override fun containerId(): Int = R.id.verification_account_container_view

    override fun layoutResId(): Int = R.layout.activity_verification_account

    override fun fragment(): VerificationPhoneFragment = VerificationPhoneFragment.newInstance()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button is treated like the system back action; every other item falls
        // through untouched.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns false in every case, including after handling home, so no item is reported as
        // consumed here.
        return false
    }

    companion object {

        /**
         * Extra keys written by createIntent; code reading these extras has to use the same
         * strings to get the values back.
         */
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val BIRTH_DATE = "birthdate"
        const val EMAIL = "email"
        const val FISCAL_ID = "fiscal_id"
        const val ZIP_CODE = "zip_code"
        const val PASSWORD = "password"
        const val REFERRAL_CODE = "referral_code"
        const val RECEIVE_NEWS = "receive_news"
        const val DNI = "dni"
        const val AUTH_ENTRY_POINT = "auth_entry_point"

        /**
         * Creates an intent to [VerificationAccountActivity]
         * @param userRegisterCredentials user credentials
         */
        fun createIntent(
            context: Context,
            userRegisterCredentials: UserRegisterCredentials,
            authEntryPoint: String,
            signUpSource: String
        ): Intent {
            // The sign-up source is stored under a literal key instead of a companion constant, so
            // readers must repeat that exact string.
            return Intent(context, VerificationAccountActivity::class.java)
                .putExtra(FIRST_NAME, userRegisterCredentials.firstName)
                .putExtra(LAST_NAME, userRegisterCredentials.lastName)
                .putExtra(BIRTH_DATE, userRegisterCredentials.birthDate)
                .putExtra(EMAIL, userRegisterCredentials.email)
                .putExtra(FISCAL_ID, userRegisterCredentials.fiscalId)
                .putExtra(ZIP_CODE, userRegisterCredentials.zipCode)
                .putExtra(PASSWORD, userRegisterCredentials.password)
                .putExtra(REFERRAL_CODE, userRegisterCredentials.referralCode)
                .putExtra(RECEIVE_NEWS, userRegisterCredentials.receiveNews)
                .putExtra(DNI, userRegisterCredentials.dni)
                .putExtra(AUTH_ENTRY_POINT, authEntryPoint)
                .putExtra("auth_entry_auth_source_key", signUpSource)
        }

    }
}
