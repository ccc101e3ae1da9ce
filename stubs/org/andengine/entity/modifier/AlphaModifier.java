/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
    private final float mFromAlpha, mToAlpha;

    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
        super(pDuration);
        mFromAlpha = pFromAlpha;
        mToAlpha = pToAlpha;
    }

    @Override
    public AlphaModifier deepCopy() {
        return new AlphaModifier(getDuration(), mFromAlpha, mToAlpha);
    }

    @Override
    protected void onModifierUpdate(final float pSecondsStep, final float pPercentage, final IEntity pItem) {
        // The fade is always linear; AndEngine's version also accepts an easing function and a
        // modifier listener.
        pItem.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * pPercentage);
    }
}
