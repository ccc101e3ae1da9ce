/*
 * Base for every screen the scene manager switches between. Its constructor copies the shared
 * engine, activity, camera and vertex buffer manager from the ResourcesManager singleton, then
 * builds the scene. Subclasses supply creation, teardown, pause, resume and back-key handling.
 */
package animal.sounds.noises.base;

import android.app.Activity;
import android.content.Intent;

import animal.sounds.noises.manager.ResourcesManager;
import animal.sounds.noises.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected ZoomCamera camera;
    protected Engine engine;
    protected Activity activity;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public BaseScene()
    {
        // ResourcesManager.prepareManager must have run before any scene is built, or these
        // references are null. createScene is called last so it can use them, but it runs before
        // the subclass's own field initializers.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        createScene();
    }

    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    /**
     * SceneManager.setScene reads this to record which scene is showing.
     */
    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
