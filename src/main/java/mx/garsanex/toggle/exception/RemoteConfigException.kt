/*
 * Exception for Remote Config failures, with a default message when none is given.
 */
package mx.garsanex.toggle.exception

class RemoteConfigException(
  override val message: String = "Error with Firebase Remote Config"
) : Exception(message)
