package com.kakao.beauty.data.local.internal

import app.api.KeyValueStore
import java.util.concurrent.ConcurrentHashMap

/**
 * KeyValueStore held in memory for the life of the process; the component keeps one instance, so
 * every ShopListCache built from it sees the same values.
 */
class MemoryKeyValueStore : KeyValueStore {

    private val values = ConcurrentHashMap<String, Any>()

    override fun put(key: String, value: Any) {
        values[key] = value
    }

    override fun get(key: String): Any? = values[key]
}
