/*
 * Checks launch: splash first with looping music and a new set.txt holding "0"; after the timer
 * comes the title, with the textures it needs loaded.
 */
package animal.sounds.noises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import animal.sounds.noises.manager.ResourcesManager;
import animal.sounds.noises.scene.NivoScene;
import animal.sounds.noises.scene.SplashScene;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class StartTest extends GameHarness
{
    @Test
    public void splashPlaysMusicThenTitleShowsWithResourcesLoaded() throws Exception
    {
        launch();
        ResourcesManager resources = ResourcesManager.getInstance();
        assertTrue(scene() instanceof SplashScene);
        // The manager's current scene and the engine's scene are the same object.
        assertSame(scene(), activity.getEngine().getScene());
        assertTrue(resources.ratrace.isPlaying() && resources.ratrace.isLooping());
        // set.txt did not exist yet: it is read as "0" and written.
        assertEquals("0", GameActivity.glasoLi);
        assertEquals("0", new String(Files.readAllBytes(new File(activity.getFilesDir(), "set.txt").toPath())));

        // 2500 ms is past the two-second splash timer.
        idle(2500);
        assertTrue(scene() instanceof NivoScene);
        assertSame(scene(), activity.getEngine().getScene());
        // 63 thumbnails, one for each animal in the menu.
        assertEquals(63, resources.thcolumns.size());
        assertEquals(160, resources.thcolumns.get(62).getWidth(), 0);
        assertEquals(640, resources.mSavana.getWidth(), 0);
        assertEquals(64, resources.tile_region.getWidth(), 0);
        assertTrue(texts().contains("start"));
    }
}
