/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.opengl.vbo;

/** Holds no GPU buffers here; entities take it as on a device. */
public class VertexBufferObjectManager {
}
