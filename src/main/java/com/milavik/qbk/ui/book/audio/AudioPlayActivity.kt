/*
 * Shows and controls the playback held in AudioBookFlags. initView opens the book from the
 * "bookUrl" extra, observes titleData and status for the labels, and starts a ticker that polls
 * position and duration once a second. Seeking, chapter changes and play or pause all go back to
 * AudioBookFlags. The chapter-list and book-info screens return results through the two launchers,
 * and onDestroy stops the ticker.
 */
package com.milavik.qbk.ui.book.audio

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.activity.viewModels
import app.click.ActionClickListener
import app.click.DispatchClickListener
import app.click.TaggedClickListener
import app.observer.ClickDispatcher
import app.ui.action.ActionClickListener3
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.databinding.ActivityAudioPlayBinding
import com.milavik.qbk.ui.book.info.AudioInfoActivityResult
import com.milavik.qbk.ui.book.toc.TocActivityResult
import model.AudioBookFlags
import java.util.Locale

/**
 * The player of an audio book (its url in the intent): the chapter playing and its progress, play
 * and pause, the previous and next chapter, double speed, the chapter list and the book's page.
 */
class AudioPlayActivity : VMFullBaseActivity<ActivityAudioPlayBinding, BaseViewModel>() {

    override val binding by lazy { ActivityAudioPlayBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<BaseViewModel>()
    @JvmField
    var isDoubleSpeed = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 1000 ms, so it keeps running until onDestroy removes it.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            upProgress()
            handler.postDelayed(this, 1000)
        }
    }

    @JvmField

    val launcher = registerForActivityResult(TocActivityResult()) {
        // The first component of the result is taken as the chapter index to play; a null result
        // does nothing.
        it?.let { (index, _) -> AudioBookFlags.playChapter(this, index) }
    }

    @JvmField

    val bookInfoLauncher = registerForActivityResult(AudioInfoActivityResult()) {
        // inBookShelf changes only when the result reports changeShelf. A missing inBookShelf
        // extra keeps the current value.
        if (it?.getBooleanExtra("changeShelf", false) == true) {
            AudioBookFlags.inBookShelf = it.getBooleanExtra("inBookShelf", AudioBookFlags.inBookShelf)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            tvBack.setOnClickListener(TaggedClickListener(this@AudioPlayActivity, 2))
            tvPlayStop.setOnClickListener(ClickDispatcher(this@AudioPlayActivity, 2))
            tvPre.setOnClickListener { AudioBookFlags.prev(this@AudioPlayActivity) }
            tvNext.setOnClickListener { AudioBookFlags.next(this@AudioPlayActivity) }
            tvSpeed.setOnClickListener(DispatchClickListener(this@AudioPlayActivity, 1))
            tvToc.setOnClickListener(ActionClickListener(this@AudioPlayActivity, 1))
            tvInfo.setOnClickListener(ActionClickListener3(this@AudioPlayActivity, 3))
            playerProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                // Seeks once, when the finger lifts, rather than at every step of a drag.
                override fun onStopTrackingTouch(seekBar: SeekBar) = AudioBookFlags.seekTo(seekBar.progress)
            })
            AudioBookFlags.titleData.observe(this@AudioPlayActivity) {
                // Each new chapter title also refreshes the book name and author.
                tvBookName.text = AudioBookFlags.book?.name
                tvAuthor.text = AudioBookFlags.book?.author
                tvChapter.text = it
            }
            AudioBookFlags.status.observe(this@AudioPlayActivity) {
                tvPlayStop.text = if (it == AudioBookFlags.PLAY) "暂停" else "播放"
            }
        }
        // A missing bookUrl is passed as an empty string.
        AudioBookFlags.open(this, intent.getStringExtra("bookUrl").orEmpty())
        handler.post(progressTicker)
    }

    /** Plays or pauses. */
    fun onControlClick() = AudioBookFlags.togglePlay(this)

    private fun upProgress() {
        // max is set before progress because SeekBar clamps progress to the current max.
        binding.playerProgress.max = AudioBookFlags.duration
        binding.playerProgress.progress = AudioBookFlags.position
        binding.tvDurTime.text = time(AudioBookFlags.position)
        binding.tvAllTime.text = time(AudioBookFlags.duration)
    }

    /**
     * Minutes are not wrapped into hours. Example: 125000 ms gives "02:05", and 3725000 ms gives
     * "62:05". Locale.ROOT keeps the digits ASCII.
     */
    private fun time(ms: Int) = String.format(Locale.ROOT, "%02d:%02d", ms / 60000, ms / 1000 % 60)

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the ticker would keep posting after the activity is gone.
        handler.removeCallbacks(progressTicker)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val initMarker = 0
    }
}
