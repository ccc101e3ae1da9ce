/*
 * Checks the ringtone prompt when storage permission is refused. The prompt stays open, no file is
 * written, and cancelling returns to the menu with the animal's sound playing again. A grant on a
 * second attempt then writes the sound file.
 */
package animal.sounds.noises.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;

import animal.sounds.noises.GameHarness;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class RingtoneDeniedTest extends GameHarness
{
    @Test
    public void deniedKeepsThePromptAndGrantingLaterSaves() throws Exception
    {
        // Registers a media-store provider at the standard authority, so the save step's
        // media-store insert has a provider to reach.
        Robolectric.setupContentProvider(LegacyMediaProvider.class, MediaStore.AUTHORITY);
        launchToTitle();
        tap("start");
        idle(1000);
        tap(91, 340);
        MenuScrollerActivity menu = (MenuScrollerActivity) scene();
        // The tapped animal's sound is expected to be saved under this name in the public
        // Ringtones folder.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "cow.mp3");

        tap("ringtone");
        // Opening the prompt pauses the animal's sound, and cancelling later must resume it.
        assertFalse(menu.zvuk.isPlaying());
        tap("ok");
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Delivers a refusal as the system dialog would; the shadow application has not been
        // granted the permission at this point.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle(100);
        assertTrue(scene() instanceof RingtoneScene);
        assertFalse(saved.exists());
        tap("cancel");
        assertTrue(scene() instanceof MenuScrollerActivity);
        assertTrue(menu.zvuk.isPlaying());

        // The second attempt answers with the first request's code and permission list, since the
        // test delivers the result itself.
        tap("ringtone");
        tap("ok");
        // The permission is granted in the shadow before the result arrives, so the app's
        // permission state agrees with the granted result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Waits until the ringtone picker is launched, then checks that the file was written.
        awaitRingtonePicker();
        assertTrue(saved.length() > 0);
    }
}
