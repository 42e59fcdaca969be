/*
 * Gives one entry point for account authentication. Work is split between a local store for the
 * signed-in user and a remote source for backend calls. Local calls turn the domain user into an
 * entity and return the local source's results unchanged. Remote calls pass their credentials or
 * token straight through. The remote source is set only when the two-argument constructor is used.
 */
package mx.garsanex.storage.account.auth.data

import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource
import mx.garsanex.storage.account.auth.data.datasource.AuthRemoteDataSource
import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials
import mx.garsanex.storage.account.auth.domain.RecoverAccountCredentials
import mx.garsanex.storage.account.auth.domain.UserCredentials
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.storage.account.user.domain.toUserEntity

class AuthRepository(
    private val authLocalDataSource: AuthLocalDataSource,
) {

    /**
     * Only the two-argument constructor assigns this. An instance built with the one-argument
     * constructor throws on any remote call, because reading an unset lateinit property throws.
     */
    private lateinit var authRemoteDataSource: AuthRemoteDataSource

    /**
     * With the remote source as well, for the backend calls (sign in and up, account recovery,
     * password change, session close).
     */
    constructor(authLocalDataSource: AuthLocalDataSource, authRemoteDataSource: AuthRemoteDataSource) : this(authLocalDataSource) {
        this.authRemoteDataSource = authRemoteDataSource
    }

    /**
     * Converts the user to an entity first, then returns the id-like `Long` from the local insert
     * as it comes.
     */
    suspend fun storeUser(user: User): Long =
        authLocalDataSource.storeUser(user.toUserEntity())

    suspend fun clearUser(): Int =
        authLocalDataSource.clearUser()

    suspend fun signIn(userCredentials: UserCredentials) = authRemoteDataSource.signIn(userCredentials)

    suspend fun signUp(userRegisterCredentials: UserRegisterCredentials) = authRemoteDataSource.signUp(userRegisterCredentials)

    suspend fun recoverAccount(recoverAccountCredentials: RecoverAccountCredentials) =
        authRemoteDataSource.recoverAccount(recoverAccountCredentials)

    suspend fun changePassword(changePasswordCredentials: ChangePasswordCredentials) =
        authRemoteDataSource.changePassword(changePasswordCredentials)

    /**
     * The session is closed through the remote source's `logout`, using the given token.
     */
    suspend fun closeSession(authToken: String) = authRemoteDataSource.logout(authToken)
}
