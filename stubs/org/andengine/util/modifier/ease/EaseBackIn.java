/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.util.modifier.ease;

/** Starts by pulling back a little below 0, then speeds up to 1. */
public class EaseBackIn implements IEaseFunction {
    private static final EaseBackIn INSTANCE = new EaseBackIn();
    private static final float OVERSHOOT = 1.70158f;

    public static EaseBackIn getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        final float t = pSecondsElapsed / pDuration;
        return t * t * ((OVERSHOOT + 1) * t - OVERSHOOT);
    }
}
