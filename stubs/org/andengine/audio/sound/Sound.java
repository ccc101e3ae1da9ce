/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.audio.sound;

/** A short sound from an asset. No audio device here: it keeps its playing and volume state. */
public class Sound {
    private boolean mPlaying;
    private float mVolume = 1;

    Sound() {
    }

    public void play() { mPlaying = true; }

    public void pause() { mPlaying = false; }

    public void resume() { mPlaying = true; }

    public boolean isPlaying() { return mPlaying; }

    public float getVolume() { return mVolume; }

    public void setVolume(final float pVolume) { mVolume = pVolume; }
}
