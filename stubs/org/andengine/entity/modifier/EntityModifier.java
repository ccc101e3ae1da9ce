/* Stand-in for the AndEngine engine (not served by any registry): only the members this game calls. It runs the game without drawing. */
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

    protected abstract void onModifierUpdate(float pSecondsStep, float pPercentage, IEntity pItem);

    protected void onModifierFinished(final IEntity pItem) {
    }
}
