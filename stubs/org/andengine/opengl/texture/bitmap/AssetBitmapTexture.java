/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;

/** A texture as large as the image asset it is read from. */
public class AssetBitmapTexture implements ITexture {
    private final int[] mSize;

    public AssetBitmapTexture(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) throws IOException {
        mSize = readSize(pAssetManager, pAssetPath);
    }

    /** Opens the image asset and reads its width and height; a missing or unreadable one throws. */
    public static int[] readSize(final AssetManager pAssetManager, final String pAssetPath) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pAssetManager.open(pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + pAssetPath);
        }
        return new int[] {options.outWidth, options.outHeight};
    }

    @Override
    public int getWidth() { return mSize[0]; }

    @Override
    public int getHeight() { return mSize[1]; }

    /** There is no GPU to upload to here. */
    @Override
    public void load() {
    }
}
