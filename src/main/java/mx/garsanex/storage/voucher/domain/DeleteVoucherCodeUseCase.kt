/*
 * Use case that clears the stored voucher code by delegating directly to the repository.
 */
package mx.garsanex.storage.voucher.domain

import javax.inject.Inject
import mx.garsanex.storage.voucher.data.VoucherRepository

class DeleteVoucherCodeUseCase @Inject constructor(
    private val voucherRepository: VoucherRepository
) {

    suspend fun deleteVoucherCode() = voucherRepository.deleteVoucherCode()
}
