package cos

/** Hears how a download from the file store goes. */
interface CosListener {
    /** Percent of the file received so far. */
    fun onProgress(progress: Int)

    fun onMessage(msg: String)

    /** The file's size in bytes, once known. */
    fun onSize(size: Long)
}
