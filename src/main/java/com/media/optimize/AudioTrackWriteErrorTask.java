/*
 * Delivers an audio track write error to a renderer's event listener as a Runnable, so the report
 * can be queued and run later; the renderer and the error are both fixed at construction.
 */
package com.media.optimize;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.audio.AudioTrack;

public class AudioTrackWriteErrorTask implements Runnable {
    public final AudioTrack.WriteException error;
    public final MediaCodecAudioTrackRenderer renderer;

    public AudioTrackWriteErrorTask(MediaCodecAudioTrackRenderer mediaCodecAudioTrackRenderer, AudioTrack.WriteException writeException) {
        this.renderer = mediaCodecAudioTrackRenderer;
        this.error = writeException;
    }

    @Override
    public void run() {
        this.renderer.eventListener.onAudioTrackWriteError(this.error);
    }
}
