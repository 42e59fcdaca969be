/*
 * Use case that saves a voucher code together with a user id through the repository. It is the
 * write counterpart to the get and delete voucher code use cases.
 */
package mx.garsanex.storage.voucher.domain

import javax.inject.Inject
import mx.garsanex.storage.voucher.data.VoucherRepository

class StoreVoucherCodeUseCase @Inject constructor(
    private val voucherRepository: VoucherRepository
) {

    /**
     * Both values pass to the repository unchanged.
     */
    suspend fun storeVoucherCode(voucherCode: String, userId: String) {
        voucherRepository.storeVoucherCode(
            voucherCode = voucherCode,
            userId = userId
        )
    }
}
