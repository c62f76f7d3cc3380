package app.api

/** KeyValue 저장소 인터페이스 */
interface KeyValueStore {
    /**
     * Values go in as Any, so the store keeps no type information for callers.
     */
    fun put(key: String, value: Any)
    /**
     * Untyped and nullable, so callers must null-check and cast.
     */
    fun get(key: String): Any?
}
