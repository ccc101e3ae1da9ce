/*
 * Loads and holds the textures, font, sound and music that the scenes draw and play, as one shared
 * instance with public fields. prepareManager must first hand it the engine, activity, camera and
 * vertex buffer manager, since every loader reaches the texture, font and sound managers through
 * the activity. The splash loader runs first. Later, loadMenuResources loads the level, menu,
 * audio and font assets in that order, and scenes then read the resulting region, font and sound
 * fields directly.
 */
package animal.sounds.noises.manager;

import android.graphics.Color;
import android.util.Log;

import animal.sounds.noises.GameActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Engine engine;
    public GameActivity activity;
    public ZoomCamera camera;
    public VertexBufferObjectManager vbom;
    /**
     * Only ever set to false in this class, and only after all four loaders in loadMenuResources
     * finish without an exception.
     */
    public boolean hasPermissions;
    /**
     * Reassigned for each thumbnail, so after loading it holds the last one, thmenu62x.jpg.
     */
    public TextureRegion mMenuLeftTextureRegion;
    /**
     * Filled by loadMenuGraphics in index order, so on the first load entry i is thmenu{i}x.jpg.
     * Another call appends a further 63 entries rather than replacing them.
     */
    public List<TextureRegion> thcolumns = new ArrayList<>();

    //Splash
    public ITextureRegion splash_region;


    //Nivo
    public ITextureRegion backRegion;
    /**
     * Eight frames in one row, cut from spinner1.png.
     */
    public ITiledTextureRegion spinner_region;

    public ITextureRegion mFarm;

    public ITextureRegion mForest;

    public ITextureRegion mHouse;

    public ITextureRegion mMountain;

    public ITextureRegion mOcean;

    public ITextureRegion mSavana;

    //Fonts
    public Font font;

    //Sound and Music
    public Sound switchAudio;

    public Music ratrace;

    /**
     * Ten tiles, five columns by two rows, cut from tile.png.
     */
    public ITiledTextureRegion tile_region;
    private BitmapTextureAtlas splashTextureAtlas;
    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------



    public void loadMenuResources()
    {
        // The four loaders share one try. An exception in any of them skips the ones after it,
        // leaves hasPermissions unchanged, and is only printed.
        try {
            loadNivoResources();
            loadMenuGraphics();
            loadAudio();
            loadMenuFonts();
            hasPermissions = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadMenuFonts()
    {
        // Font assets are looked up under font/. The glyphs are drawn into a 256 by 512 atlas at
        // size 34, antialiased, in white.
        FontFactory.setAssetBasePath("font/");
        final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 512, TextureOptions.BILINEAR);
        font = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "joejack.otf", 34, true, Color.WHITE);
        font.load();
    }

    private void loadMenuGraphics()
    {

        // The region factory's asset base path is a static setting shared with loadNivoResources
        // and loadSplashScreen, so it is set here right before the thumbnail names are resolved
        // against it.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");

        // Each of the 63 thumbnails, thmenu0x.jpg to thmenu62x.jpg, gets its own 160 by 100 atlas
        // with the image placed at the origin, so each atlas holds exactly one image.
        for(int i = 0; i<63; i++){
            BitmapTextureAtlas mMenuLeftTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 160, 100, TextureOptions.BILINEAR);
            mMenuLeftTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMenuLeftTextureAtlas, activity, "thmenu"+i+"x.jpg", 0, 0);
            activity.getTextureManager().loadTexture(mMenuLeftTextureAtlas);
            thcolumns.add(mMenuLeftTextureRegion);
            mMenuLeftTextureAtlas.load();
        }
        ITexture savanaTex, forestTex, mountainTex, oceanTex, houseTex, farmTex;
        savanaTex = null;
        forestTex = null;
        mountainTex = null;
        oceanTex = null;
        houseTex = null;
        farmTex = null;
        try {

            // These are full asset paths and do not depend on the factory base path set above.
            savanaTex = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/savana.png");
            forestTex = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/forest.png");
            mountainTex = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/mountain.png");
            oceanTex = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/ocean.png");
            houseTex = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/house.png");
            farmTex = new AssetBitmapTexture(activity.getTextureManager(), activity.getAssets(), "gfx/bckgr/farm.png");


        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each region spans its whole texture, so each background keeps the image's own size.
        mSavana = TextureRegionFactory.extractFromTexture(savanaTex);
        mForest = TextureRegionFactory.extractFromTexture(forestTex);
        mMountain = TextureRegionFactory.extractFromTexture(mountainTex);
        mOcean = TextureRegionFactory.extractFromTexture(oceanTex);
        mHouse = TextureRegionFactory.extractFromTexture(houseTex);
        mFarm = TextureRegionFactory.extractFromTexture(farmTex);
        savanaTex.load();
        forestTex.load();
        mountainTex.load();
        oceanTex.load();
        houseTex.load();
        farmTex.load();
        Log.d("loadMenuGraphics()", "loadMenuGraphics()");
    }

//------------------------NIVO--------------------------

    private void loadNivoResources()
    {
        // Switches the shared base path to gfx/game/ for back.png, tile.png and spinner1.png.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
        // The back button image goes into its own 64 by 64 atlas at the origin.
        BitmapTextureAtlas texture = new BitmapTextureAtlas(activity.getTextureManager(), 64, 64, TextureOptions.BILINEAR);
        backRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture, activity, "back.png", 0, 0);
        activity.getTextureManager().loadTexture(texture);
        texture.load();

        // Buildable atlases must be built, which packs their sources, before they are loaded. The
        // builder arguments give no border spacing, one pixel between packed sources, and no
        // padding.
        try {
            // 1 - Create the texture atlas
            BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas(
                    activity.getTextureManager(), 320, 128,
                    TextureOptions.BILINEAR_PREMULTIPLYALPHA);

            // 2 - Create the tiled region from the texture atlas
            tile_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity, "tile.png", 5, 2);

            // 3 - Build the atlas
            atlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 0));

            // 4 - Load the texture into memory
            atlas.load();
            // A 192 by 24 atlas holds spinner1.png split into eight frames in one row. If the
            // image fills the atlas, each frame is 24 by 24.
            BuildableBitmapTextureAtlas texture1 = new BuildableBitmapTextureAtlas(
                    activity.getTextureManager(), 192, 24,
                    TextureOptions.BILINEAR);
        spinner_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texture1, activity, "spinner1.png", 8, 1);

        texture1.build(new BlackPawnTextureAtlasBuilder<>(
            0, 1, 0));
        texture1.load();

        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e){
            // A packing failure in either atlas is logged and ends this method, so regions that
            // would have been assigned after that point keep their previous values.
            Debug.e(e);
        }
    }

    private void loadAudio() {
        SoundFactory.setAssetBasePath("audio/");
        try
        {
            // click.ogg is resolved under audio/, the base path set just above.
            switchAudio = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "click.ogg");
            float glasnoca = switchAudio.getVolume();
            // Halves whatever volume the sound was created with; for example, 1.0 becomes 0.5.
            switchAudio.setVolume(glasnoca/2);
            Log.d("loadAudio()", "loadAudio()");
        }
        catch (final IOException e)
        {
            // If the file cannot be read, switchAudio keeps its previous value and the error is
            // only logged.
            Debug.e(e);
        }
    }

    /**
     * Loads only what the splash screen needs: the ambient music, and bckgr.png in a 640 by 400
     * atlas. It leaves the region factory base path at gfx/bckgr/, which the later loaders
     * overwrite with their own.
     */
    public void loadSplashScreen()
    {
        MusicFactory.setAssetBasePath("audio/");
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/bckgr/");
        try
        {
            // A read error is logged and leaves ratrace unset, while the splash texture below
            // still loads.
            ratrace = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "ambijent.mp3");
        }
        catch (IOException e)
        {
            Debug.e(e);
        }
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 640, 400, TextureOptions.BILINEAR);
        splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "bckgr.png", 0, 0);
        splashTextureAtlas.load();
    }

    public void unloadSplashScreen()
    {
        // loadNivoScene(0) has already loaded the menu and level resources. The splash atlas stays
        // loaded, since NivoScene uses splash_region as its background.
        Log.d("unloadSplashScreen()", "unloadSplashScreen()");
    }

    /**
     * Must run before any load method and before the first BaseScene or SceneManager is created,
     * since those copy these references when they are built.
     */
    public static void prepareManager(Engine engine, GameActivity activity, ZoomCamera camera, VertexBufferObjectManager vbom)
    {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
    }

    /**
     * The single instance is created when the class loads, so every caller shares the same fields.
     */
    public static ResourcesManager getInstance()
    {
        return INSTANCE;
    }
}
