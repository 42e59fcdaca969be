/*
 * Declares a javax.inject scope annotation for analytics bindings, retained at runtime.
 */
package mx.garsanex.analytics.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsScope
