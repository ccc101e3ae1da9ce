/*
 * Checks that the title's share tile opens a chooser wrapping a send intent whose text ends with
 * the store link.
 */
package animal.sounds.noises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class ShareTest extends GameHarness
{
    @Test
    public void shareTileOpensTheChooserWithTheStoreLink()
    {
        launchToTitle();
        // The share tile in the title's top right corner, given in scene coordinates.
        tap(590, 342);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=animal.sounds.noises"));
    }
}
