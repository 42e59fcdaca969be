package mx.garsanex.core.exceptions

/**
 * No signed-in user is stored.
 */
class AuthenticationException : Exception()
