/* Stand-in for the AndEngine engine (not served by any registry): only the members this game calls. It runs the game without drawing. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

/** An atlas whose images are placed when it is built; an image larger than the atlas fails the build. */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final List<int[]> mSourceSizes = new ArrayList<>();

    public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    void addSource(final int pWidth, final int pHeight) {
        mSourceSizes.add(new int[] {pWidth, pHeight});
    }

    public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<?, ?> pTextureAtlasBuilder) throws TextureAtlasBuilderException {
        for (final int[] size : mSourceSizes) {
            try {
                checkSourceBounds(0, 0, size[0], size[1]);
            } catch (final IllegalArgumentException e) {
                throw new TextureAtlasBuilderException(e.getMessage());
            }
        }
        return this;
    }
}
