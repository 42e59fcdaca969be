package mx.garsanex.mobile.features.user

interface IGetAuthTokenUseCase {
    suspend fun getAuthToken(): String
    /**
     * Unlike getAuthToken, anonymousId is a plain property that is read without suspending.
     */
    val anonymousId: String
}
