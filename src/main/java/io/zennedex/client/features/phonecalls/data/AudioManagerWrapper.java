/*
 * Switches the device audio into communication mode and holds transient audio focus while a call
 * runs, then restores normal mode and releases focus. setInCallAudioFocus and removeInCallFocus
 * share the isInFocus flag, so a repeated call is ignored until the opposite method has run. The
 * constructor builds one focus request, and that same object is passed both when asking for focus
 * and when abandoning it.
 */
package io.zennedex.client.features.phonecalls.data;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import io.zennedex.client.ZennedexException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * This class takes care of switching mode during a call and
 * reverting to normal mode when the call is over.
 */
public final class AudioManagerWrapper {

    private final Context context;
    private final AudioAttributes playbackAttributes;
    private final AudioFocusRequest focusRequest;
    /**
     * Set to true after every request, even one the system refused, so a failed request is not
     * retried. Only removeInCallFocus clears it.
     */
    private boolean isInFocus = false;

    public AudioManagerWrapper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        playbackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        focusRequest =
                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(
                                new AudioManager.OnAudioFocusChangeListener() {
                                    @Override
                                    public void onAudioFocusChange(int focusChange) {
                                    }
                                })
                        .build();
    }

    /**
     * The service is looked up on each use rather than cached, and this throws if the context
     * cannot supply it.
     */
    private AudioManager getAudioManager() {
        final AudioManager audioManager = context.getSystemService(AudioManager.class);
        if (audioManager == null) {
            throw new IllegalStateException("Can not access AudioManager at this point");
        }
        return audioManager;
    }

    public final void setInCallAudioFocus() {
        if (isInFocus) {
            return;
        }
        getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
        // Only the failed code is logged. A delayed grant, which this request accepts, returns a
        // different code and passes silently.
        int res = getAudioManager().requestAudioFocus(focusRequest);
        if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            Timber.e(new ZennedexException("Audio focus request failed"));
        }
        isInFocus = true;
    }

    public final void removeInCallFocus() {
        if (!isInFocus) {
            return;
        }
        getAudioManager().setMode(AudioManager.MODE_NORMAL);
        int res = getAudioManager().abandonAudioFocusRequest(focusRequest);
        if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            Timber.e(new ZennedexException("Abandon audio focus request failed"));
        }
        isInFocus = false;
    }
}
