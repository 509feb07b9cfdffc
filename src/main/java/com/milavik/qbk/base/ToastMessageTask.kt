/*
 * Main-thread task that shows its message as a short toast using the application instance as
 * context.
 */
package com.milavik.qbk.base

import android.widget.Toast
import com.milavik.qbk.App
import helper.MainThreadHelper

class ToastMessageTask(private val message: String) : MainThreadHelper.Task {
    override fun execute() {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()
    }
}
