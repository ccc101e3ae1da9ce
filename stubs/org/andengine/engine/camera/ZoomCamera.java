/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.engine.camera;

/** A camera that, with bounds enabled, keeps its view inside them. */
public class ZoomCamera extends Camera {
    private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;
    private boolean mBoundsEnabled;

    public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    public void setBounds(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
        mBoundsXMin = pXMin;
        mBoundsYMin = pYMin;
        mBoundsXMax = pXMax;
        mBoundsYMax = pYMax;
    }

    public void setBoundsEnabled(final boolean pBoundsEnabled) { mBoundsEnabled = pBoundsEnabled; }

    @Override
    public void setCenter(final float pCenterX, final float pCenterY) {
        if (!mBoundsEnabled) {
            super.setCenter(pCenterX, pCenterY);
            return;
        }
        final float halfWidth = getWidth() / 2, halfHeight = getHeight() / 2;
        super.setCenter(Math.max(mBoundsXMin + halfWidth, Math.min(mBoundsXMax - halfWidth, pCenterX)),
                Math.max(mBoundsYMin + halfHeight, Math.min(mBoundsYMax - halfHeight, pCenterY)));
    }
}
