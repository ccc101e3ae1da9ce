/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Changes an entity over a duration; finishes once, calling onModifierFinished. */
public abstract class EntityModifier {
    private final float mDuration;
    private float mSecondsElapsed;
    private boolean mFinished;

    protected EntityModifier(final float pDuration) {
        mDuration = pDuration;
    }

    public float getDuration() { return mDuration; }

    public boolean isFinished() { return mFinished; }

    public final void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (mFinished) {
            return;
        }
        final float step = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += step;
        onModifierUpdate(step, mDuration == 0 ? 1 : mSecondsElapsed / mDuration, pItem);
        if (mSecondsElapsed >= mDuration) {
            mFinished = true;
            onModifierFinished(pItem);
        }
    }

    /** A fresh copy, for another entity; subclasses' callbacks are not copied. */
    public abstract EntityModifier deepCopy();

    protected abstract void onModifierUpdate(float pSecondsStep, float pPercentage, IEntity pItem);

    protected void onModifierFinished(final IEntity pItem) {
    }
}
