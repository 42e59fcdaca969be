package mx.garsanex.storage.account.auth.data

import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource
import mx.garsanex.storage.account.user.domain.toUserEntity

/**
 * Converts the domain User to UserEntity before storing; results pass through unchanged from the
 * local source.
 */
class AuthRepository(
    private val authLocalDataSource: AuthLocalDataSource,
) {

    suspend fun storeUser(user: User): Long =
        authLocalDataSource.storeUser(user.toUserEntity())

    suspend fun clearUser(): Int =
        authLocalDataSource.clearUser()
}
