/*
 * Room relation result that pairs a user with the voucher whose userEntityId matches the user's
 * generated id, or null when none exists.
 */
package mx.garsanex.storage.account.user.data

import androidx.room.Embedded
import androidx.room.Relation
import mx.garsanex.storage.voucher.data.datasource.local.VoucherEntity

data class UserEntityWithVoucherEntity(
    @Embedded
    val userEntity: UserEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "userEntityId"
    )
    val voucherEntity: VoucherEntity?
)
