/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** An image cut into equal tiles; its width and height are one tile's. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    public TiledTextureRegion(final ITexture pTexture, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
        super(pTexture, 0, 0, pWidth / (float) pTileColumns, pHeight / (float) pTileRows);
    }
}
