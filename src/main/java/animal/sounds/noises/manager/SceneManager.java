/*
 * Switches the engine between the app's scenes and tracks which one is showing. Each create method
 * builds a fresh scene and shows it. Each matching dispose method shows the next scene first, then
 * tears the old one down and drops its reference. The level scene is central: leaving the menu,
 * game-over or more-games screens rebuilds it through loadNivoScene(1). The flag set there decides
 * whether closing the Glasaj screen returns to it or to the menu.
 */
package animal.sounds.noises.manager;

import android.util.Log;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.scene.GameOverScene;
import animal.sounds.noises.scene.GlasajScene;
import animal.sounds.noises.scene.MenuScrollerActivity;
import animal.sounds.noises.scene.MoreGames;
import animal.sounds.noises.scene.NivoScene;
import animal.sounds.noises.scene.RingtoneScene;
import animal.sounds.noises.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager
{
    //---------------------------------------------
    // SCENES
    //---------------------------------------------

    private BaseScene splashScene;
    private BaseScene glasajScene;
    private BaseScene moreGamesScene;
    private BaseScene gameOverScene;
    private BaseScene menuScene;
    private BaseScene nivoScene;
    private BaseScene ringtoneScene;

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static final SceneManager INSTANCE = new SceneManager();

    /**
     * Starts as the splash type and is updated only in setScene(BaseScene).
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    private BaseScene currentScene;

    /**
     * Copied once when the singleton is built, so ResourcesManager.prepareManager must run before
     * this class is first used. A later change to ResourcesManager.engine is not seen here.
     */
    private Engine engine = ResourcesManager.getInstance().engine;

    /**
     * Set true by loadNivoScene and false by createMenuScene. disposeGlasajScene reads it to pick
     * the scene to return to.
     */
    boolean isIsMenija;

    public enum SceneType
    {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_Nivo,
        SCENE_Glasaj,
        SCENE_Ringtone,
        SCENE_MoreGames,
        SCENE_GAME_OVER,
    }

    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    public void setScene(BaseScene scene)
    {
        // The scene must be non-null, since its own getSceneType supplies the recorded type.
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    public void setScene(SceneType sceneType)
    {
        // Shows the stored scene for the type, so the matching create or load method must have run
        // first.
        switch (sceneType)
        {
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_Nivo:
                setScene(nivoScene);
                break;
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_Glasaj:
                setScene(glasajScene);
                break;
            case SCENE_MoreGames:
                setScene(moreGamesScene);
                break;
            case SCENE_Ringtone:
                setScene(ringtoneScene);
                break;
            case SCENE_GAME_OVER:
                setScene(gameOverScene);
                break;

        }
    }

    public void createMenuScene()
    {
        menuScene = new MenuScrollerActivity();
        currentScene = menuScene;
        setScene(SceneType.SCENE_MENU);
        // The level scene is torn down only after the menu is showing, so it must exist when this
        // is called.
        nivoScene.disposeScene();
        nivoScene = null;
        isIsMenija = false;
        Log.d("SceneManager", "createMenuScene()");
    }

    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
    {
        // Splash resources load first because the scene's constructor calls createScene at once.
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        setScene(SceneType.SCENE_SPLASH);
        currentScene = splashScene;
        // Hands the splash scene to the engine's create-scene callback to finish start-up.
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    public void createMoreGamesScene()
    {
        moreGamesScene = new MoreGames();
        currentScene = moreGamesScene;
        setScene(SceneType.SCENE_MoreGames);
        nivoScene.disposeScene();
        nivoScene = null;
    }

    public void createGlasajScene()
    {
        glasajScene = new GlasajScene();
        currentScene = glasajScene;
        setScene(SceneType.SCENE_Glasaj);
    }

    public void createGameOverScene()
    {
        gameOverScene = new GameOverScene();
        currentScene = gameOverScene;
        setScene(SceneType.SCENE_GAME_OVER);
        nivoScene.disposeScene();
        nivoScene = null;
    }

    public void createRingtoneScene(String imeFajla, String naziv)
    {
        // The menu is paused while the ringtone screen covers it, and disposeRingtoneScene resumes
        // it, so the menu scene must exist here.
        menuScene.onPause();
        ringtoneScene = new RingtoneScene(imeFajla, naziv);
        currentScene = ringtoneScene;
        setScene(SceneType.SCENE_Ringtone);
    }

    public void disposeSplashScene()
    {
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
        Log.d("SceneManager", "disposeSplashScene()");
    }

    public void disposeRingtoneScene()
    {
        currentScene = menuScene;
        setScene(SceneType.SCENE_MENU);
        // The menu is shown and resumed before the ringtone scene is disposed, so the engine is
        // never left showing a disposed scene.
        menuScene.onResume();
        ringtoneScene.disposeScene();
        ringtoneScene = null;
    }

    public void disposeMenuScene()
    {
        // A fresh level scene is built and shown before the menu is disposed and dropped.
        loadNivoScene(1);
        menuScene.disposeScene();
        menuScene = null;
        Log.d("disposeMenuScene", "disposeMenuScene()");
    }

    public void disposeGameOverScene()
    {
        loadNivoScene(1);
        gameOverScene.disposeScene();
        gameOverScene = null;
        Log.d("disposeGameOverScene", "disposeGameOverScene()");
    }

    public void disposeGlasajScene()
    {
        // Returns to the level scene when it was the last one loaded, otherwise to the menu,
        // resuming the target before showing it.
        if(isIsMenija)
        {
            currentScene = nivoScene;
            nivoScene.onResume();
            setScene(SceneType.SCENE_Nivo);
        }else{
            currentScene = menuScene;
            menuScene.onResume();
            setScene(SceneType.SCENE_MENU);
        }

        glasajScene.disposeScene();
        glasajScene = null;
    }

    public void disposeMoreGamesScene()
    {
        loadNivoScene(1);
        moreGamesScene.disposeScene();
        moreGamesScene = null;
    }

    /**
     * entry 0 is the start-up path: loadMenuResources, then new NivoScene, then
     * setScene(SCENE_Nivo), then disposeSplashScene. Any other value, such as the callers' 1, only
     * rebuilds and shows the level scene.
     */
    public void loadNivoScene(int entry)
    {
        if(entry==0){
            ResourcesManager.getInstance().loadMenuResources();
        }
        nivoScene = new NivoScene();
        setScene(SceneType.SCENE_Nivo);
        if(entry==0){
            // The splash is disposed only after the level scene is on screen.
            disposeSplashScene();
        }
        isIsMenija = true;
    }

    public static SceneManager getInstance()
    {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType()
    {
        return currentSceneType;
    }

    public BaseScene getCurrentScene()
    {
        return currentScene;
    }
}
