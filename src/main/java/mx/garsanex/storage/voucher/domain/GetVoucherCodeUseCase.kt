package mx.garsanex.storage.voucher.domain

import javax.inject.Inject
import mx.garsanex.storage.voucher.data.VoucherRepository

class GetVoucherCodeUseCase @Inject constructor(
    private val voucherRepository: VoucherRepository
) {

    /**
     * Returns the stored code straight from the repository; null when none is stored.
     */
    suspend fun getVoucherCode(): String? = voucherRepository.getVoucherCode()
}
