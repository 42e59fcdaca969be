/*
 * Wraps the user DAO to store and clear the local user. It returns the DAO's insert and delete
 * results unchanged.
 */
package mx.garsanex.storage.account.auth.data.datasource

import mx.garsanex.storage.account.user.data.UserDao
import mx.garsanex.storage.account.user.data.UserEntity

class AuthLocalDataSource(private val userDao: UserDao) {
    suspend fun storeUser(userEntity: UserEntity): Long =
        userDao.insert(userEntity)

    suspend fun clearUser(): Int =
        userDao.delete()
}
