package config

import java.util.concurrent.ConcurrentHashMap

/**
 * Objects handed from one screen to the next that are too large for an Intent: the sender puts
 * them under a key it passes in the Intent, and the receiver takes them out once.
 */
object SharedObjectStore {
    private val objects = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        objects[key] = value
    }

    fun get(key: String): Any? = objects.remove(key)
}
