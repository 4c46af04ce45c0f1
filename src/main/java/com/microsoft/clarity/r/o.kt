package com.microsoft.clarity.r

import java.lang.reflect.Field
import java.lang.reflect.Method

object o {
    // Finds and caches the class if not already loaded
    @Throws(ClassNotFoundException::class)
    fun a(name: String): Class<*> {
        val cache = p.a
        if (cache[name] == null) {
            // Class.forName throws for an unknown name before the cache is written, so failed
            // names are looked up again later.
            cache[name] = Class.forName(name)
        }
        return cache[name]!!
    }

    // Finds and caches the specified method if not already present
    fun a(cls: String, method: String, vararg parameterTypes: Class<out Any?>?): Method? {
        // An unknown class or method, or any other Exception from the lookup, yields null instead
        // of throwing.
        return try {
            n(cls, method, parameterTypes as Array<out Class<*>>).invoke()
        } catch (e: Exception) {
            null
        }
    }

    // Finds and caches the specified field if not already present
    fun a(cls: String, field: String): Field? {
        // Returns null whenever the lookup throws an Exception.
        return try {
            m(cls, field).invoke()
        } catch (e: Exception) {
            null
        }
    }
}
