/* Stand-in for the AndEngine engine (not served by any registry): only the members this game calls. It runs the game without drawing. */
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the width-to-height ratio on screen; the view here fills the window. */
public class RatioResolutionPolicy implements IResolutionPolicy {
    private final float mRatio;

    public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
        mRatio = pWidthRatio / pHeightRatio;
    }
}
