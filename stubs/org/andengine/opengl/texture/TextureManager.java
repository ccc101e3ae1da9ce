/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.opengl.texture;

public class TextureManager {
    public boolean loadTexture(final ITexture pTexture) {
        pTexture.load();
        return true;
    }
}
