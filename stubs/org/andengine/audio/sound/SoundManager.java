/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

/** Pauses every playing sound made with it, and resumes those. */
public class SoundManager {
    private final List<Sound> mSounds = new ArrayList<>();
    private final List<Sound> mPausedSounds = new ArrayList<>();

    void add(final Sound pSound) { mSounds.add(pSound); }

    public void onPause() {
        for (final Sound sound : mSounds) {
            if (sound.isPlaying()) {
                sound.pause();
                mPausedSounds.add(sound);
            }
        }
    }

    public void onResume() {
        for (final Sound sound : mPausedSounds) {
            sound.resume();
        }
        mPausedSounds.clear();
    }
}
