package common

/** Gets each value of a window dim animation and applies it as the window's alpha. */
fun interface WindowAlphaListener {
    fun applyWindowAlpha(alpha: Float)
}
