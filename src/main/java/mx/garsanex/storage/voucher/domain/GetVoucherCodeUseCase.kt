package mx.garsanex.storage.voucher.domain

import javax.inject.Inject
import mx.garsanex.storage.voucher.data.VoucherRepository

class GetVoucherCodeUseCase @Inject constructor(
    private val voucherRepository: VoucherRepository
) {

    /**
     * Returns a non-null String straight from the repository.
     */
    suspend fun getVoucherCode(): String = voucherRepository.getVoucherCode()
}
