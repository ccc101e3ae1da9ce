/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
