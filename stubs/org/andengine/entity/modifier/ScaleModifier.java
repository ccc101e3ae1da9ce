/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends EntityModifier {
    private final float mFromScale, mToScale;
    private final IEaseFunction mEaseFunction;

    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale, final IEaseFunction pEaseFunction) {
        super(pDuration);
        mFromScale = pFromScale;
        mToScale = pToScale;
        mEaseFunction = pEaseFunction;
    }

    @Override
    public ScaleModifier deepCopy() {
        return new ScaleModifier(getDuration(), mFromScale, mToScale, mEaseFunction);
    }

    @Override
    protected void onModifierUpdate(final float pSecondsStep, final float pPercentage, final IEntity pItem) {
        pItem.setScale(mFromScale + (mToScale - mFromScale) * mEaseFunction.getPercentage(pPercentage, 1));
    }
}
