/*
 * Checks that pausing the activity stops the engine and the title music, and that resuming starts
 * both.
 */
package animal.sounds.noises;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import animal.sounds.noises.manager.ResourcesManager;

import org.junit.Test;

public class PauseResumeTest extends GameHarness
{
    @Test
    public void pauseStopsEngineAndMusicResumeStartsThem()
    {
        launchToTitle();
        controller.pause();
        assertFalse(activity.getEngine().isRunning());
        assertFalse(ResourcesManager.getInstance().ratrace.isPlaying());
        controller.resume();
        assertTrue(activity.getEngine().isRunning());
        assertTrue(ResourcesManager.getInstance().ratrace.isPlaying());
    }
}
