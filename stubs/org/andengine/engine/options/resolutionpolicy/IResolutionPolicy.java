/* Stand-in for the AndEngine engine (not served by any registry): only the members this game calls. It runs the game without drawing. */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
