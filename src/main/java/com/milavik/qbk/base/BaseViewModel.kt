package com.milavik.qbk.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Base of the view models: runs work off the main thread in the model's scope, so it ends when
 * the model is cleared.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Application
        get() = getApplication()

    @JvmOverloads
    fun <T> execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine.async(scope, context) { block() }
}
