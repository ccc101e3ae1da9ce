/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.engine.camera;

/** The part of the scene on screen: x from xMin to xMax, y from yMin to yMax (y up). */
public class Camera {
    private float mXMin, mXMax, mYMin, mYMax;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        mXMin = pX;
        mXMax = pX + pWidth;
        mYMin = pY;
        mYMax = pY + pHeight;
    }

    public float getXMin() { return mXMin; }

    public float getYMin() { return mYMin; }

    public float getWidth() { return mXMax - mXMin; }

    public float getHeight() { return mYMax - mYMin; }

    public float getCenterX() { return (mXMin + mXMax) / 2; }

    public float getCenterY() { return (mYMin + mYMax) / 2; }

    public void setCenter(final float pCenterX, final float pCenterY) {
        final float dX = pCenterX - getCenterX();
        final float dY = pCenterY - getCenterY();
        mXMin += dX;
        mXMax += dX;
        mYMin += dY;
        mYMax += dY;
    }
}
