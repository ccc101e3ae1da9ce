/* Stand-in for the AndEngine engine (not served by any registry): only the members this game calls. It runs the game without drawing. */
package org.andengine.opengl.vbo;

/** Holds no GPU buffers here; entities take it as on a device. */
public class VertexBufferObjectManager {
}
