/*
 * Frees a captured MediaPlayer when playback completes, releasing the stored player rather than
 * the one passed to onCompletion.
 */
package config;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public ReleaseOnCompletionListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.player.release();
    }
}
