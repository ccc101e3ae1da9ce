/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();

    void load();
}
