/*
 * Checks the quit prompt the title's back key opens, and that both back key and "back" return to
 * the title.
 */
package animal.sounds.noises;

import static org.junit.Assert.assertTrue;

import animal.sounds.noises.scene.GameOverScene;
import animal.sounds.noises.scene.NivoScene;

import org.junit.Test;

public class QuitPromptTest extends GameHarness
{
    @Test
    public void backKeyOnTitleAsksToQuitAndBackReturns()
    {
        launchToTitle();
        backKey();
        assertTrue(scene() instanceof GameOverScene);
        assertTrue(texts().contains("really quit game?"));
        backKey();
        assertTrue(scene() instanceof NivoScene);
        // Opens the prompt again to leave it by its button this time.
        backKey();
        tap("back");
        assertTrue(scene() instanceof NivoScene);
    }
}
