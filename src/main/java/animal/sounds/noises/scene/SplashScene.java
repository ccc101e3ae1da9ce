/*
 * Shows the splash image centred on screen while a looping sound plays. Pausing stops and rewinds
 * the sound and stops the engine; resuming restarts the engine and resumes the sound only once the
 * activity reports the game as loaded. Back ends the whole process.
 */
package animal.sounds.noises.scene;

import android.content.Intent;
import android.util.Log;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.ResourcesManager;
import animal.sounds.noises.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class SplashScene extends BaseScene {
    private Sprite splash;


    @Override
    public void createScene() {
        resourcesManager.ratrace.play();
        resourcesManager.ratrace.setLooping(true);
        // Dithering is turned on before each draw, which smooths colour banding in the splash
        // image.
        splash = new Sprite(0, 0, resourcesManager.splash_region, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        };
        splash.setPosition(camera.getWidth() / 2, camera.getHeight() / 2);
        attachChild(splash);
    }

    @Override
    public void onBackKeyPressed() {
        // System.exit ends the whole process rather than going back to another scene.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        splash.detachSelf();
        splash.dispose();
        this.detachSelf();
        this.dispose();
    }

    @Override
    public void onPause() {
        if (ResourcesManager.getInstance().ratrace.isPlaying()) {
            ResourcesManager.getInstance().ratrace.pause();
            // Rewinding to 0 makes the next resume start the sound from its beginning.
            ResourcesManager.getInstance().ratrace.seekTo(0);
            Log.d("GasiZvuk()", "ratrace.isPlaying()");
        }
        engine.stop();
    }

    @Override
    public void onResume() {
        engine.start();
        Log.d("onResume isGameLoaded", "this.isGameLoaded()" );
        if (ResourcesManager.getInstance().activity.isGameLoaded()) {
            ResourcesManager.getInstance().ratrace.resume();

        }
        // Only a hint; the VM may or may not collect.
        System.gc();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
