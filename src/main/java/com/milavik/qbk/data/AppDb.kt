package com.milavik.qbk.data

/** [appDb] for the Kotlin callers that ask for it as a function. */
fun getAppDb(): AppDatabase = appDb
