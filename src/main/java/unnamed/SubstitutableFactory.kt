/*
 * Reads DefaultImplementation off the requested type by Java reflection and hands the chosen class
 * to a Factory, which does the building.
 */
package unnamed

import com.vallaro.core.helpers.factory.Factory
import com.vallaro.core.helpers.factory.Substitutable
import kotlin.reflect.KClass

/**
 * Makes the implementation of a Substitutable type: the class its DefaultImplementation names,
 * or the type itself when it has none.
 */
object SubstitutableFactory {
    @JvmStatic
    fun <T : Substitutable> providerFor(kClass: KClass<T>): Factory<T> {
        // getAnnotation sees only annotations kept at run time; with none, the requested type
        // itself is passed on.
        val implementation = kClass.java.getAnnotation(DefaultImplementation::class.java)?.clazz
        // The annotation's class must implement T; this cast cannot check it, as generics are
        // erased.
        @Suppress("UNCHECKED_CAST")
        return Factory((implementation ?: kClass) as KClass<out T>)
    }
}
