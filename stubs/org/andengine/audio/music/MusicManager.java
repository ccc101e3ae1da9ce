/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.audio.music;

public class MusicManager {
}
