/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
