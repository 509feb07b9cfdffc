/*
 * Bottom sheet for reading aloud. Chapter, play, stop, engine and follow-system buttons go to
 * lambdas or click-listener classes that get this sheet. Speed and pitch bars (0 to 20) store
 * their preference when released and restart BaseReadAloudService if it is running; the volume bar
 * sets the music stream directly as it moves. The play label follows the service's isRunning and
 * pause flags and is refreshed on the "aloud_state" event, after moving to the next chapter, and
 * when SpeakEngineDialog, shown as a child, reports a new engine through onEngineChanged.
 */
package com.milavik.qbk.ui.book.read.config

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.click.ActionClickListener
import app.click.TaggedClickListener
import app.ui.action.ActionClickListener2
import app.ui.listener2.ClickHandler
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseDialogFragment
import com.milavik.qbk.databinding.DialogReadAloudBinding
import com.milavik.qbk.service.BaseReadAloudService
import com.milavik.qbk.utils.observeEvent
import prefs.getPrefBoolean
import prefs.getPrefInt
import prefs.putPrefInt
import reader.BookInfoFlags
import viewbinding.viewBinding

/**
 * The read-aloud sheet: previous and next chapter, play and pause, leaving; the speech speed and
 * pitch (when the system's settings are not followed) and the volume.
 */
class ReadAloudDialog : BaseDialogFragment(R.layout.dialog_read_aloud), SpeakEngineDialog.CallBack {

    /** The reading screen's play-or-pause. */
    interface ReadAloudCallback {
        fun onAction()
    }

    val binding by viewBinding(DialogReadAloudBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        tvPre.setOnClickListener(ClickHandler(this@ReadAloudDialog, 7))
        tvNext.setOnClickListener {
            // The label is refreshed right after the chapter moves so it matches the service's
            // state.
            BookInfoFlags.moveToNextChapter(true)
            updatePlayState()
        }
        tvPlayPause.setOnClickListener(ActionClickListener(this@ReadAloudDialog, 7))
        tvStop.setOnClickListener(TaggedClickListener(this@ReadAloudDialog, 8))
        // Shown through childFragmentManager so the engine dialog's parentFragment is this sheet,
        // which is how it reaches onEngineChanged.
        tvEngine.setOnClickListener { SpeakEngineDialog().show(childFragmentManager, "speakEngine") }
        tvFollowSys.setOnClickListener(ActionClickListener2(this@ReadAloudDialog, 12))
        speedView.max = 20
        // Defaults to 10, the middle of 0 to 20; a value saved here is never below 1 (see
        // PrefSeekListener).
        speedView.progress = getPrefInt("ttsSpeechRate", 10)
        speedView.setOnSeekBarChangeListener(PrefSeekListener("ttsSpeechRate"))
        pitchView.max = 20
        pitchView.progress = getPrefInt("ttsPitch", 10)
        pitchView.setOnSeekBarChangeListener(PrefSeekListener("ttsPitch"))
        val audio = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The bar uses the device's own maximum for STREAM_MUSIC, so each step is one volume step.
        volumeView.max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        volumeView.progress = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user change the volume, not the initial progress set above;
                // flags 0 shows no system volume panel.
                if (fromUser) audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        upFollowSys()
        updatePlayState()
        // Keeps the play label in step whenever the service posts its state.
        observeEvent<Boolean>("aloud_state") { updatePlayState() }
    }

    override fun onEngineChanged() = updatePlayState()

    private fun upFollowSys() {
        // Defaults to true, so speed and pitch stay disabled until the user stops following the
        // system settings.
        val followSys = getPrefBoolean("ttsFollowSys", true)
        binding.tvFollowSys.text = if (followSys) "跟随系统语音设置：开" else "跟随系统语音设置：关"
        binding.speedView.isEnabled = !followSys
        binding.pitchView.isEnabled = !followSys
    }

    /** Shows the stored speech settings again. */
    fun refreshVoices() {
        upFollowSys()
        binding.speedView.progress = getPrefInt("ttsSpeechRate", 10)
        binding.pitchView.progress = getPrefInt("ttsPitch", 10)
    }

    /** Reading aloud starts over with the settings now stored. */
    fun refreshSpeaker() {
        if (BaseReadAloudService.isRunning) BaseReadAloudService.start(requireContext())
    }

    fun updatePlayState() {
        // "暂停" shows only while the service runs and is not paused; stopped or paused shows "播放".
        binding.tvPlayPause.text =
            if (BaseReadAloudService.isRunning && !BaseReadAloudService.pause) "暂停" else "播放"
    }

    /** Stores a seek bar's value under [key] when the user lets go; reading starts over with it. */
    private inner class PrefSeekListener(private val key: String) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // A bar released at 0 is stored as 1, so reopening the sheet shows 1.
            putPrefInt(key, seekBar.progress.coerceAtLeast(1))
            if (BaseReadAloudService.isRunning) BaseReadAloudService.start(requireContext())
        }
    }
}
