/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.audio.music;

/** A piece of music from an asset. No audio device here: it keeps its playing, looping and position state. */
public class Music {
    private boolean mPlaying, mLooping, mReleased;
    private int mPositionMillis;

    Music(final MusicManager pMusicManager) {
    }

    public void play() {
        if (mReleased) {
            throw new IllegalStateException("Music already released!");
        }
        mPlaying = true;
    }

    public void resume() { play(); }

    public void pause() { mPlaying = false; }

    public void seekTo(final int pMilliseconds) { mPositionMillis = pMilliseconds; }

    public boolean isPlaying() { return mPlaying; }

    public boolean isLooping() { return mLooping; }

    public void setLooping(final boolean pLooping) { mLooping = pLooping; }

    public void release() {
        mPlaying = false;
        mReleased = true;
    }
}
