package com.milavik.qbk.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Calls [observer] with each event posted under one of [tags] while this owner is alive. */
inline fun <reified T : Any> LifecycleOwner.observeEvent(vararg tags: String, noinline observer: (T) -> Unit) {
    val o = Observer<T> { observer(it) }
    tags.forEach { LiveEventBus.get(it, T::class.javaObjectType).observe(this, o) }
}
