package animal.sounds.noises.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import animal.sounds.noises.GameHarness;
import animal.sounds.noises.manager.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.junit.Test;

public class MenuTest extends GameHarness
{
    /** Drags a finger from one x to another on the screen (in camera units from its left edge). */
    private void drag(float fromX, float toX)
    {
        Camera camera = ResourcesManager.getInstance().camera;
        touch(MotionEvent.ACTION_DOWN, camera.getXMin() + fromX, 230);
        touch(MotionEvent.ACTION_MOVE, camera.getXMin() + (fromX + toX) / 2, 230);
        touch(MotionEvent.ACTION_MOVE, camera.getXMin() + toX, 230);
        touch(MotionEvent.ACTION_UP, camera.getXMin() + toX, 230);
    }

    @Test
    public void dragTapAnAnimalThenLeaveThroughTheRatePrompt()
    {
        launchToTitle();
        tap("start");
        idle(1000);
        MenuScrollerActivity menu = (MenuScrollerActivity) scene();
        Camera camera = ResourcesManager.getInstance().camera;

        drag(400, 200);
        assertEquals(520, camera.getCenterX(), 0.01);
        assertNull(menu.zvuk);

        // The third column's top animal is on screen now.
        tap(457, 340);
        assertEquals("rooster", MenuScrollerActivity.ZIVOTINJE[menu.izabrana]);
        assertTrue(menu.zvuk.isPlaying());

        // The camera stops at the last habitat's edge.
        drag(600, -5000);
        assertEquals(3840 - 320, camera.getCenterX(), 0.01);

        // While the app has never asked for a rating, the back button asks first.
        assertEquals("0", animal.sounds.noises.GameActivity.glasoLi);
        tap(camera.getXMin() + 40, 35);
        assertTrue(scene() instanceof GlasajScene);
        backKey();
        assertSame(menu, scene());
        backKey();
        assertTrue(scene() instanceof NivoScene);
        assertFalse(menu.zvuk.isPlaying());
        assertEquals(320, camera.getCenterX(), 0.01);
        assertEquals(200, camera.getCenterY(), 0.01);
    }
}
