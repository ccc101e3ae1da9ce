/*
 * Builds a fixed landscape 640x400 game on one shared camera, then walks it from splash to title.
 * onCreateResources readies ResourcesManager, reads the rating flag, sets up analytics and starts
 * loading the interstitial. onCreateScene shows the splash, and onPopulateScene arms a two-second
 * timer that loads the title. Back key, pause and resume go to whatever scene SceneManager holds
 * at that moment. The ad and ringtone paths end in posleReklame and the kept ZaReklame, so
 * addZaInterfejsDe must run before checkWriteExternalStoragePermission.
 */
package animal.sounds.noises;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.ResourcesManager;
import animal.sounds.noises.manager.SceneManager;
import animal.sounds.noises.manager.ZaXML;
import animal.sounds.noises.scene.ZaReklame;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity. It shows the splash, then after a short timer the title scene, and hands the
 * back key, pause and resume to the current scene. It shows the interstitial ad, and asks for the
 * storage permission and takes the ringtone picker's result for the ringtone scene.
 */
public class GameActivity extends BaseGameActivity
{
    //---------------------------------------------
    // CONSTANTS
    //---------------------------------------------

    // The splash art is 640x400 and the title stretches it over the whole camera.
    private static final int CAMERA_WIDTH = 640;
    private static final int CAMERA_HEIGHT = 400;
    /**
     * How long the splash stays before the timer in onPopulateScene loads the title; the tests
     * wait 2500 ms to be past it.
     */
    private static final float SPLASH_SECONDS = 2f;
    /**
     * Request code matched in onRequestPermissionsResult, so answers to any other request are
     * ignored there.
     */
    private static final int WRITE_STORAGE_REQUEST = 1;
    /**
     * Ad unit the interstitial loads from, set once in onCreateResources.
     */
    private static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    /**
     * set.txt's value, read at start: "1" once the rate prompt has been shown, else "0".
     */
    public static String glasoLi;

    /**
     * Null until onCreateResources runs.
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * What follows the interstitial when it closes: 0 opens the animal menu.
     */
    public int kojiInterstitial;

    /**
     * Built in onCreateEngineOptions and handed to ResourcesManager, so every scene moves this one
     * camera.
     */
    private ZoomCamera camera;
    /**
     * Reloaded after every close, so each display can find a fresh ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Null until addZaInterfejsDe; onActivityResult checks for that, the permission methods call
     * it directly.
     */
    private ZaReklame zaReklame;

    //---------------------------------------------
    // GAME LIFE CYCLE
    //---------------------------------------------

    @Override
    public EngineOptions onCreateEngineOptions()
    {
        // ZoomCamera is a bound camera, which the animal menu's setBounds and setCenter need for
        // scrolling.
        camera = new ZoomCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // The first argument asks for fullscreen; the ratio policy keeps the 640:400 shape on any
        // screen.
        return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
    {
        // Before anything touches SceneManager, which reads the engine once.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        // Static, so it stays set across scenes; a missing file comes back as "0".
        glasoLi = new ZaXML().readFromFile();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT);
        // On close the next ad is requested first, then the game goes on as if no ad were shown.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                posleReklame();
            }
        });
        // The first request starts here so an ad may be ready by the time start is tapped.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Must come last: the engine only moves on to onCreateScene after this call.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
    {
        // The splash reaches the engine through the callback and becomes its scene.
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
    {
        mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                // Taking the handler off the engine's list keeps the title from loading a second
                // time.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().loadNivoScene(0);
            }
        }));
        // Returns at once; the title comes later, when the timer fires on the update thread.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The back key is consumed here, so the activity never finishes on its own; each scene
            // decides what back means.
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPauseGame()
    {
        // super pauses the engine first; the scene then pauses its own sound.
        super.onPauseGame();
        SceneManager.getInstance().getCurrentScene().onPause();
    }

    @Override
    public void onResumeGame()
    {
        super.onResumeGame();
        SceneManager.getInstance().getCurrentScene().onResume();
    }

    //---------------------------------------------
    // ADS
    //---------------------------------------------

    public void displayInterstitial()
    {
        // The ad calls run on the UI thread, while callers may be on the update thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
                else
                {
                    // With no ad loaded the game goes on at once instead of waiting.
                    posleReklame();
                }
            }
        });
    }

    private void posleReklame()
    {
        // Only 0 has a follow-up; with any other value nothing happens after the ad.
        if (kojiInterstitial == 0)
        {
            // Scene building is moved onto the update thread so it does not run alongside the
            // engine's frame.
            runOnUpdateThread(new Runnable()
            {
                @Override
                public void run()
                {
                    SceneManager.getInstance().createMenuScene();
                }
            });
        }
    }

    //---------------------------------------------
    // RINGTONE
    //---------------------------------------------

    /**
     * Keeps the scene whose save runs once the storage permission is held, and which takes the
     * ringtone picker's result.
     */
    public void addZaInterfejsDe(ZaReklame zaReklame)
    {
        this.zaReklame = zaReklame;
    }

    public void checkWriteExternalStoragePermission()
    {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            // Permission already held: the save starts at once on the caller's thread.
            zaReklame.ScenaZaRingtone();
        }
        else
        {
            // The answer arrives later in onRequestPermissionsResult.
            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_STORAGE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request gives an empty grantResults, and a refusal fails the check; in
        // both cases nothing happens.
        if (requestCode == WRITE_STORAGE_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            // Results arrive on the UI thread, so the save is moved onto the update thread.
            runOnUpdateThread(new Runnable()
            {
                @Override
                public void run()
                {
                    zaReklame.ScenaZaRingtone();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The kept object is cast, so whatever is passed to addZaInterfejsDe must also be a
        // BaseScene.
        super.onActivityResult(requestCode, resultCode, data);
        // The ringtone scene is already disposed when the picker answers, so it is kept here.
        if (zaReklame != null)
        {
            ((BaseScene) zaReklame).onActivityResult(requestCode, resultCode, data);
        }
    }
}
