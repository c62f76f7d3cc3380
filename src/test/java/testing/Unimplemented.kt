package testing

import java.lang.reflect.Proxy

/**
 * An instance of [T] whose every member throws; tests delegate to it and override only what the
 * use case under test calls.
 */
inline fun <reified T : Any> unimplemented(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
