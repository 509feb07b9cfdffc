package request

/** The headers of a request to the app server, as the search screen names them. */
fun stringMap(): Map<String, String> = util.defaultHeaders()
