/*
 * Keeps the stored voucher code. Reads go through the user's linked voucher in UserDao, while
 * writes and deletes go straight to VoucherDao.
 */
package mx.garsanex.storage.voucher.data.datasource.local

import mx.garsanex.storage.account.user.data.UserDao

class VoucherLocalDataSource(private val userDao: UserDao, private val voucherDao: VoucherDao) {

    /**
     * Null when no user row comes back or that user has no linked voucher.
     */
    suspend fun getVoucherCode(): String? =
        userDao.getUserEntityEntityWithVoucherEntity()?.voucherEntity?.voucherCode

    suspend fun storeVoucherCode(voucherEntity: VoucherEntity) {
        voucherDao.insertOrUpdate(voucherEntity)
    }

    suspend fun deleteVoucherCode() = voucherDao.deleteAll()
}
