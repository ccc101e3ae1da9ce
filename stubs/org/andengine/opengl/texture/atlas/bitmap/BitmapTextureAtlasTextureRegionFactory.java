/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Places image assets on atlases; the asset path is the shared base path plus the name. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    /**
     * Any path is kept here, unlike AndEngine, which throws IllegalStateException when a non-empty
     * path lacks a trailing slash.
     */
    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    private static int[] readSize(final Context pContext, final String pAssetName) {
        try {
            return AssetBitmapTexture.readSize(pContext.getAssets(), sAssetBasePath + pAssetName);
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading bitmap asset " + sAssetBasePath + pAssetName, e);
        }
    }

    public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
        final int[] size = readSize(pContext, pAssetPath);
        pBitmapTextureAtlas.checkSourceBounds(pTextureX, pTextureY, size[0], size[1]);
        return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1]);
    }

    /**
     * This stub only reads the image size and places nothing on the atlas, so a tiled image never
     * fails for lack of atlas space.
     */
    public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetName, final int pTileColumns, final int pTileRows) {
        final int[] size = readSize(pContext, pAssetName);
        return new TiledTextureRegion(pBuildableBitmapTextureAtlas, size[0], size[1], pTileColumns, pTileRows);
    }
}
