/*
 * Forwards Facebook login and profile requests to FacebookRemoteDataSource and returns its Result
 * unchanged; callers take the AccessToken from login and pass it to fetchProfile to get the user's
 * first and last name.
 */
package mx.garsanex.storage.account.auth.facebook.data

import com.facebook.AccessToken

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.auth.domain.FacebookProfile
import mx.garsanex.storage.account.auth.facebook.data.datasource.FacebookRemoteDataSource

class FacebookRepository(
    private val facebookRemoteDataSource: FacebookRemoteDataSource
) {

    suspend fun login(): Result<AccessToken> {
        return facebookRemoteDataSource.login()
    }

    suspend fun fetchProfile(accessToken: AccessToken): Result<FacebookProfile> {
        return facebookRemoteDataSource.fetchUserProfile(accessToken)
    }
}
