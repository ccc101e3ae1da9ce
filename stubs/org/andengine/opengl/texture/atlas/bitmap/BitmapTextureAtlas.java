/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** A texture of a fixed size that images are placed on. */
public class BitmapTextureAtlas implements ITexture {
    private final int mWidth, mHeight;

    public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    void checkSourceBounds(final int pX, final int pY, final int pWidth, final int pHeight) {
        if (pX < 0 || pY < 0 || pX + pWidth > mWidth || pY + pHeight > mHeight) {
            throw new IllegalArgumentException("Supplied image of " + pWidth + "x" + pHeight + " at " + pX + "," + pY + " exceeds the " + mWidth + "x" + mHeight + " texture");
        }
    }

    @Override
    public int getWidth() { return mWidth; }

    @Override
    public int getHeight() { return mHeight; }

    /** There is no GPU to upload to here. */
    @Override
    public void load() {
    }
}
