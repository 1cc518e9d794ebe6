/*
 * Builds instances of a class by reflection: create scans its public constructors, takes the first
 * whose parameter count matches and whose parameter types each accept the argument in the same
 * position, then invokes it.
 */
package com.vallaro.core.helpers.factory

import androidx.annotation.Keep
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

@Keep
class Factory<T : Any>(private val kClass: KClass<out T>) {
    private fun accept(constructor: Constructor<*>, vararg args: Any): Boolean {
        val cs = constructor.parameterTypes

        // Checked first because isSame indexes the arguments by the parameter array's indices.
        if (cs.size != args.size) {
            return false
        }
        return cs.isSame(args, ParamTypeMatcher)
    }

    companion object

    private inline fun Array<Class<*>>.isSame(
        os: Array<out Any>,
        compare: (Class<*>, Any) -> Boolean
    ): Boolean {
        val cs = this

        for (type in indices) {
            val clazz = cs[type]

            val arg = os[type]

            if (!compare(clazz, arg)) {
                return false
            }
        }
        return true
    }

    fun create(vararg args: Any): T {
        val kJavaClass = kClass.java

        // Reflection returns constructors in no fixed order, so when several accept the arguments,
        // the choice is not fixed.
        val constructor = kJavaClass.constructors.firstOrNull { accept(it, *args) }

        constructor ?: throw RuntimeException("Not found constructor")

        return constructor.newInstance(*args) as T
    }

    // Matches an argument against a parameter type; primitives are compared through the wrapper's TYPE field
    private object ParamTypeMatcher : Function2<Class<*>, Any, Boolean> {
        override fun invoke(p1: Class<*>, p2: Any): Boolean {
            var result: Boolean

            val clazz = p1

            if (clazz.isPrimitive) {
                result = try {
                    // For an int parameter, an Integer argument matches because Integer.TYPE is
                    // int.class; an argument whose class has no public TYPE field throws and
                    // counts as no match.
                    val field = p2.javaClass.getField("TYPE")

                    field.get(null) == clazz
                } catch (e: Throwable) {
                    false
                }
            } else {
                result = clazz.isAssignableFrom(p2.javaClass)
            }
            return result
        }
    }
}
