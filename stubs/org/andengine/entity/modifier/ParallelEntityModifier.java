/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers side by side; lasts as long as the longest. */
public class ParallelEntityModifier extends EntityModifier {
    private final EntityModifier[] mEntityModifiers;

    public ParallelEntityModifier(final EntityModifier... pEntityModifiers) {
        super(longest(pEntityModifiers));
        mEntityModifiers = pEntityModifiers;
    }

    private static float longest(final EntityModifier[] pEntityModifiers) {
        float duration = 0;
        for (final EntityModifier modifier : pEntityModifiers) {
            duration = Math.max(duration, modifier.getDuration());
        }
        return duration;
    }

    @Override
    public ParallelEntityModifier deepCopy() {
        final EntityModifier[] copies = new EntityModifier[mEntityModifiers.length];
        for (int i = 0; i < copies.length; i++) {
            copies[i] = mEntityModifiers[i].deepCopy();
        }
        return new ParallelEntityModifier(copies);
    }

    @Override
    protected void onModifierUpdate(final float pSecondsStep, final float pPercentage, final IEntity pItem) {
        for (final EntityModifier modifier : mEntityModifiers) {
            modifier.onUpdate(pSecondsStep, pItem);
        }
    }
}
