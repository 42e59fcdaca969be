/*
 * Declares a parameterless marker annotation that is retained at runtime, so reflection can see
 * it.
 */
package mx.garsanex.compose

@Retention(AnnotationRetention.RUNTIME)
annotation class WhiteBackgroundPreview
