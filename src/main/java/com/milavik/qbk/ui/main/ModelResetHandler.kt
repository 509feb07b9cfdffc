/*
 * On a threadCount event, copies AppConfig.threadCount into the main view model and closes its old
 * dispatcher before making a fixed pool capped at MAX_THREAD.
 */
package com.milavik.qbk.ui.main

import config.AppConfig
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import kotlin.math.min

class ModelResetHandler(private val activity: MainActivity) : (String) -> Unit {

    override operator fun invoke(event: String) {
        val viewModel = activity.mainViewModel()

        //重引线程池
        viewModel.threadCount = AppConfig.threadCount
        viewModel.threadPool.close()
        // For example, a count of 16 gives min(16, 9) = 9 threads, and a count of zero or less
        // makes newFixedThreadPool throw.
        viewModel.threadPool = Executors.newFixedThreadPool(min(viewModel.threadCount, MAX_THREAD))
            .asCoroutineDispatcher()
    }

    companion object {
        private const val MAX_THREAD = 9
    }
}
