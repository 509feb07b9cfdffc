package util

/** The headers every request to the app server carries. */
fun defaultHeaders(): Map<String, String> = mapOf("User-Agent" to "qbk/android")
