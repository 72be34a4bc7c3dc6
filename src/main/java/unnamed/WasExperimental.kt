package unnamed

import kotlin.reflect.KClass

/**
 * Names the opt-in markers that a declaration needed while it was experimental; stands in for
 * the stdlib's kotlin.WasExperimental, which is internal to it.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.TYPEALIAS)
@Retention(AnnotationRetention.BINARY)
annotation class WasExperimental(vararg val markerClass: KClass<out Annotation>)
