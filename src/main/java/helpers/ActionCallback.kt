package helpers

/** A step to run later, e.g. on the main thread through [helper.MainThreadHelper]. */
fun interface ActionCallback {
    fun onAction()
}
