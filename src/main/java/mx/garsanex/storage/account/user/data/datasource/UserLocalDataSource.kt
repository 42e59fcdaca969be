/*
 * Wraps UserDao to read and write the locally stored user, and turns a missing row into an error
 * result.
 */
package mx.garsanex.storage.account.user.data.datasource

import kotlinx.coroutines.flow.Flow
import mx.garsanex.core.exceptions.AuthenticationException
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.data.UserDao
import mx.garsanex.storage.account.user.data.UserEntity
import mx.garsanex.storage.account.user.data.toUser
import mx.garsanex.storage.account.user.domain.User

class UserLocalDataSource(
    private val userDao: UserDao
) {

    suspend fun storeUser(userEntity: UserEntity) {
        userDao.insertOrUpdate(userEntity)
    }

    suspend fun getUser(): Result<User> {
        val user = userDao.get()?.toUser()
        // A null row means no user is stored, and it becomes Result.Error carrying
        // AuthenticationException instead of a null.
        return user?.let { Result.Success(it) } ?: Result.Error(AuthenticationException())
    }

    fun getUserFlow(): Flow<List<UserEntity>> = userDao.getUserFlow()

    suspend fun updateUser(
        birthdate: String = String.empty(),
        cpf: String = String.empty(),
        dni: String = String.empty()
    ) {
        // An empty string means "leave unchanged", so a caller passes only the fields to change.
        // None of these fields can be cleared to '' through this method.
        if (birthdate.isNotEmpty()) userDao.updateBirthdate(birthdate)
        if (cpf.isNotEmpty()) userDao.updateCPF(cpf)
        if (dni.isNotEmpty()) userDao.updateDNI(dni)
    }

    suspend fun updateNewsletter(receiveNews: Boolean) {
        userDao.updateNewsletter(receiveNews)
    }
}
