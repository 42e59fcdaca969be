/*
 * Logs the user out of Facebook through LoginManager, doing nothing when there is no current
 * access token.
 */
package mx.garsanex.storage.account.auth.facebook.domain

import com.facebook.AccessToken
import com.facebook.login.LoginManager

import javax.inject.Inject

class FacebookLogoutUseCase @Inject constructor() {

    fun logout() {
        if (AccessToken.getCurrentAccessToken() != null) {
            val facebookLoginManager = LoginManager.getInstance()
            facebookLoginManager.logOut()
        }
    }
}
