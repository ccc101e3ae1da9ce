/*
 * Checks the title's start pad: the tap stops the music, the pad goes within a second, the
 * interstitial step runs once and the animal menu follows.
 */
package animal.sounds.noises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import animal.sounds.noises.manager.ResourcesManager;
import animal.sounds.noises.scene.MenuScrollerActivity;
import animal.sounds.noises.scene.NivoScene;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartButtonTest extends GameHarness
{
    @Test
    public void startPadFadesAwayThenTheAdThenTheMenu()
    {
        launchToTitle();
        Text start = text(scene(), "start");
        tap("start");
        assertTrue(scene() instanceof NivoScene);
        assertFalse(ResourcesManager.getInstance().ratrace.isPlaying());

        // One second covers the pad's fade and the ad step.
        idle(1000);
        assertNull(start.getParent());
        // 0 is the value for which the end of the ad step opens the menu.
        assertEquals(0, activity.kojiInterstitial);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").size() == 1);
        assertTrue(scene() instanceof MenuScrollerActivity);
    }
}
