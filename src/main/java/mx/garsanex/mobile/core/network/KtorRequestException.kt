package mx.garsanex.mobile.core.network

/**
 * error holds the error body's message (else the response text) for the HTTP cases;
 * ConnectionNetworkException leaves it null, so readers must handle null. It is also the message.
 */
sealed class KtorRequestException(val error: String? = null) : Exception(error) {
    data class ClientException(val httpResponse: String) : KtorRequestException(httpResponse)
    data class AuthenticationException(val httpResponse: String) : KtorRequestException(httpResponse)
    data class NotFoundException(val httpResponse: String) : KtorRequestException(httpResponse)
    data class UnavailableServerException(val httpResponse: String) : KtorRequestException(httpResponse)
    data object ConnectionNetworkException : KtorRequestException()
}
