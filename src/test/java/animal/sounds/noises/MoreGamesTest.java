/*
 * Checks the title's more-apps tile. The back key and "cancel" return to the title and start
 * nothing. "ok" opens a store search and rebuilds the title, even when no store app can take it.
 */
package animal.sounds.noises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.scene.MoreGames;
import animal.sounds.noises.scene.NivoScene;

import org.junit.Test;

public class MoreGamesTest extends GameHarness
{
    /**
     * The more-apps tile on the title, given in scene coordinates.
     */
    private static final float MORE_TILE_X = 50, MORE_TILE_Y = 342;

    @Test
    public void moreAppsCancelBackAndOk()
    {
        launchToTitle();
        tap(MORE_TILE_X, MORE_TILE_Y);
        assertTrue(scene() instanceof MoreGames);
        backKey();
        assertTrue(scene() instanceof NivoScene);
        tap(MORE_TILE_X, MORE_TILE_Y);
        tap("cancel");
        assertTrue(scene() instanceof NivoScene);
        assertNull(shadowOf(activity).getNextStartedActivity());

        BaseScene title = scene();
        tap(MORE_TILE_X, MORE_TILE_Y);
        tap("ok");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://search?q="));
        assertTrue(scene() instanceof NivoScene);
        // "ok" leaves a new title scene, not the one shown before the prompt.
        assertNotSame(title, scene());
        assertTrue(text(scene(), "start") != null);

        // With no store app, "ok" still leaves the prompt.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(MORE_TILE_X, MORE_TILE_Y);
        tap("ok");
        assertTrue(scene() instanceof NivoScene);
    }
}
