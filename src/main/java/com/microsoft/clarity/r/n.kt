package com.microsoft.clarity.r

import java.lang.reflect.Method

// Resolves the declared method once, makes it accessible and keeps it in p.b
class n(val a: String, val b: String, val c: Array<out Class<*>>) : Function0<Method> {
    override fun invoke(): Method {
            val key = Pair(a, b)
            val cacheMethodKey = key
            val cache = p.b
            // A failed class or method lookup throws before anything is stored, so a miss is never
            // cached and is retried next call.
            if (cache[key] == null) {
                val clz = o.a(a)
                cache[cacheMethodKey] =
                    clz.getDeclaredMethod(b, *c)
                cache[cacheMethodKey]!!.setAccessible(true)

            }
            return cache[cacheMethodKey]!!
        }
    }
