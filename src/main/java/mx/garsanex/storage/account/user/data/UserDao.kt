/*
 * Room DAO for a single current user row: insertOrUpdate clears the table before inserting, and
 * every read or field update targets the row with the highest id.
 */
package mx.garsanex.storage.account.user.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * Emits a list of at most one row and emits again when the table changes; an empty list means
     * no user is stored.
     */
    @Query("SELECT * FROM UserEntity ORDER BY id DESC LIMIT 1")
    fun getUserFlow(): Flow<List<UserEntity>>

    @Query("SELECT * FROM UserEntity ORDER BY id DESC LIMIT 1")
    suspend fun get(): UserEntity?

    @Transaction
    @Query("SELECT * FROM UserEntity ORDER BY id DESC LIMIT 1")
    suspend fun getUserEntityEntityWithVoucherEntity(): UserEntityWithVoucherEntity?

    @Query("UPDATE UserEntity SET receiveNews = :receiveNews WHERE id = (SELECT id FROM UserEntity ORDER BY id DESC LIMIT 1)")
    suspend fun updateNewsletter(receiveNews: Boolean)

    @Insert
    suspend fun insert(userEntity: UserEntity): Long

    @Query("DELETE FROM UserEntity")
    suspend fun delete(): Int

    /**
     * Runs delete and then insert in one transaction, so a failed insert rolls back the delete and
     * the old row stays.
     */
    @Transaction
    suspend fun insertOrUpdate(userEntity: UserEntity) {
        delete()

        insert(userEntity)
    }

    @Query("UPDATE UserEntity SET dni = :dni WHERE id = (SELECT id FROM UserEntity ORDER BY id DESC LIMIT 1)")
    suspend fun updateDNI(dni: String)

    @Query("UPDATE UserEntity SET fiscalId = :cpf WHERE id = (SELECT id FROM UserEntity ORDER BY id DESC LIMIT 1)")
    suspend fun updateCPF(cpf: String)

    @Query("UPDATE UserEntity SET birthDate = :birthdate WHERE id = (SELECT id FROM UserEntity ORDER BY id DESC LIMIT 1)")
    suspend fun updateBirthdate(birthdate: String)

}
