/*
 * Exception for feature-flag failures; the message falls back to a default when omitted.
 */
package mx.garsanex.featureflag.exception

class FeatureFlagException(
    override val message: String = "Error with Growth Book"
) : Exception(message)
