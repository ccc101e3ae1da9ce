/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float pSecondsElapsed, float pDuration);
}
