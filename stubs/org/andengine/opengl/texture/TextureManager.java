/* Stand-in for the AndEngine engine (not served by any registry): only the members this game calls. It runs the game without drawing. */
package org.andengine.opengl.texture;

public class TextureManager {
    public boolean loadTexture(final ITexture pTexture) {
        final boolean wasLoaded = pTexture.isLoadedToHardware();
        pTexture.load();
        return !wasLoaded;
    }
}
