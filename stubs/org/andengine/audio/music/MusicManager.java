/* Stand-in for the AndEngine engine (not served by any registry): only the members this game calls. It runs the game without drawing. */
package org.andengine.audio.music;

public class MusicManager {
}
