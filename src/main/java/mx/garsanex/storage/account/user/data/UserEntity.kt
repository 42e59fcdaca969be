/*
 * Room table row for the stored user; Room generates id when it is left at 0, and it is separate
 * from userId.
 */
package mx.garsanex.storage.account.user.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val userId: String,
    val jwtToken: String,
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val birthDate: String,
    val receiveNews: Boolean,
    val fiscalId: String,
    val dni:String
)
