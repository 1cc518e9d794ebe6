package unnamed

import kotlin.reflect.KClass

/** Names the class SubstitutableFactory makes for a Substitutable type that has no substitute. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultImplementation(val clazz: KClass<*>)
