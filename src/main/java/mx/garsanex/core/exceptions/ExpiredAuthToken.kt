package mx.garsanex.core.exceptions

/**
 * The backend no longer accepts the user's token; screens close the session on it.
 */
class ExpiredAuthToken : Exception()
