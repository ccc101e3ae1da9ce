/* Stand-in for the AndEngine engine (not served by any registry): only the members this game calls. It runs the game without drawing. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Steps through its region's tiles, one each frame duration, on the update thread. */
public class AnimatedSprite extends TiledSprite {
    private long mFrameDurationMillis;
    private boolean mLoop, mAnimationRunning;
    private float mSecondsInFrame;

    public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public void animate(final long pFrameDurationEach, final boolean pLoop) {
        mFrameDurationMillis = pFrameDurationEach;
        mLoop = pLoop;
        mAnimationRunning = true;
        setCurrentTileIndex(0);
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        super.onUpdate(pSecondsElapsed);
        if (!mAnimationRunning) {
            return;
        }
        mSecondsInFrame += pSecondsElapsed;
        final int tiles = getTiledTextureRegion().getTileCount();
        while (mAnimationRunning && mSecondsInFrame * 1000 >= mFrameDurationMillis) {
            mSecondsInFrame -= mFrameDurationMillis / 1000f;
            if (getCurrentTileIndex() + 1 < tiles) {
                setCurrentTileIndex(getCurrentTileIndex() + 1);
            } else if (mLoop) {
                setCurrentTileIndex(0);
            } else {
                mAnimationRunning = false;
            }
        }
    }
}
