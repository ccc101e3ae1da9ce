/*
 * Checks the rate prompt. Back key and "back" return to the title; "back" also restarts the music
 * and logs a Minus event. "rate" writes "1" to set.txt, logs Plus, opens the store page and still
 * closes with no store app. A new launch reads the stored "1".
 */
package animal.sounds.noises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import animal.sounds.noises.manager.ResourcesManager;
import animal.sounds.noises.scene.GlasajScene;
import animal.sounds.noises.scene.NivoScene;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class RateTest extends GameHarness
{
    /**
     * The rate tile on the title, given in scene coordinates.
     */
    private static final float RATE_TILE_X = 50, RATE_TILE_Y = 52;

    @Test
    public void ratePromptBackAndRate() throws Exception
    {
        launchToTitle();
        tap(RATE_TILE_X, RATE_TILE_Y);
        assertTrue(scene() instanceof GlasajScene);
        backKey();
        assertTrue(scene() instanceof NivoScene);

        // "back" logs and starts the music again.
        ResourcesManager.getInstance().ratrace.pause();
        tap(RATE_TILE_X, RATE_TILE_Y);
        tap("back");
        assertTrue(scene() instanceof NivoScene);
        assertTrue(ResourcesManager.getInstance().ratrace.isPlaying());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("logEvent Minus")));
        // Leaving by "back" opens no store page.
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(RATE_TILE_X, RATE_TILE_Y);
        tap("rate");
        assertTrue(scene() instanceof NivoScene);
        // The flag in set.txt is what later stops the menu asking for a rating again.
        assertEquals("1", new String(Files.readAllBytes(new File(activity.getFilesDir(), "set.txt").toPath())));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("logEvent Plus")));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id=animal.sounds.noises&"));

        // With no store app, "rate" still leaves the prompt.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(RATE_TILE_X, RATE_TILE_Y);
        tap("rate");
        assertTrue(scene() instanceof NivoScene);

        // Started again, the app reads the "1" that was written.
        GameActivity.glasoLi = null;
        Robolectric.buildActivity(GameActivity.class).create();
        assertEquals("1", GameActivity.glasoLi);
    }
}
