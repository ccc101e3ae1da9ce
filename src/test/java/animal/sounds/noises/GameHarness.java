package animal.sounds.noises;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.ResourcesManager;
import animal.sounds.noises.manager.SceneManager;
import animal.sounds.noises.scene.MenuScrollerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs GameActivity under Robolectric and uses it as a person would: touches on its content view at
 * scene positions, the back key, and time passing on the main looper. The managers are
 * process-wide, so each test class launches the game once (surefire gives each class its own JVM).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness
{
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    protected void launch()
    {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    /** Launches the game and waits out the splash timer. */
    protected void launchToTitle()
    {
        launch();
        idle(2500);
    }

    protected static void idle(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static BaseScene scene()
    {
        return SceneManager.getInstance().getCurrentScene();
    }

    /** Sends a touch to the game's view at a point of the scene, and lets a few frames run. */
    protected void touch(int action, float sceneX, float sceneY)
    {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Camera camera = ResourcesManager.getInstance().camera;
        float x = (sceneX - camera.getXMin()) / camera.getWidth() * view.getWidth();
        float y = (1 - (sceneY - camera.getYMin()) / camera.getHeight()) * view.getHeight();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle(50);
    }

    protected void tap(float sceneX, float sceneY)
    {
        touch(MotionEvent.ACTION_DOWN, sceneX, sceneY);
        touch(MotionEvent.ACTION_UP, sceneX, sceneY);
    }

    /** Taps the button whose label is the given text (each pad is centred on its label). */
    protected void tap(String label)
    {
        Text text = text(scene(), label);
        float x = text.getX(), y = text.getY();
        for (Entity parent = text.getParent(); parent != null; parent = parent.getParent())
        {
            x += parent.getX();
            y += parent.getY();
        }
        tap(x, y);
    }

    protected void backKey()
    {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(50);
    }

    /** The ringtone scene saves on a thread of its own, then starts the picker and closes. */
    protected ShadowActivity.IntentForResult awaitRingtonePicker() throws InterruptedException
    {
        for (int i = 0; i < 200; i++)
        {
            ShadowActivity.IntentForResult started = shadowOf(activity).peekNextStartedActivityForResult();
            if (started != null && scene() instanceof MenuScrollerActivity)
            {
                return started;
            }
            Thread.sleep(25);
            idle(25);
        }
        throw new AssertionError("the ringtone picker was not started");
    }

    protected static Text text(Entity entity, String label)
    {
        if (entity instanceof Text && label.contentEquals(((Text) entity).getText()))
        {
            return (Text) entity;
        }
        for (int i = 0; i < entity.getChildCount(); i++)
        {
            Text found = text(entity.getChildByIndex(i), label);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    /** The texts shown in the scene, top to bottom of the tree. */
    protected static List<String> texts(Entity entity, List<String> into)
    {
        if (entity instanceof Text && entity.isVisible())
        {
            into.add(((Text) entity).getText().toString());
        }
        for (int i = 0; i < entity.getChildCount(); i++)
        {
            texts(entity.getChildByIndex(i), into);
        }
        return into;
    }

    protected static List<String> texts()
    {
        return texts(scene(), new ArrayList<>());
    }
}
