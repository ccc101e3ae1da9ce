/*
 * Checks the full ringtone path. Backing out of the prompt returns to the menu. With storage
 * permission already granted, OK copies the animal's bundled sound into the public Ringtones
 * folder, records it in the media store as a ringtone and opens the system ringtone picker.
 * Whatever URI the picker returns with RESULT_OK becomes the default ringtone.
 */
package animal.sounds.noises.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import animal.sounds.noises.GameHarness;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class RingtoneTest extends GameHarness
{
    @Test
    public void okWithPermissionSavesTheSoundAndThePickedOneBecomesTheRingtone() throws Exception
    {
        // The provider is kept so the rows it records can be read after saving.
        LegacyMediaProvider mediaStore = Robolectric.setupContentProvider(LegacyMediaProvider.class, MediaStore.AUTHORITY);
        launchToTitle();
        tap("start");
        idle(1000);
        // Selects the animal whose sound later lands in cow.mp3.
        tap(91, 340);
        tap("ringtone");
        assertTrue(scene() instanceof RingtoneScene);
        // Backing out of the prompt is checked first; the second opening below takes the OK path.
        backKey();
        assertTrue(scene() instanceof MenuScrollerActivity);

        tap("ringtone");
        // The permission is granted before OK, so no permission result has to be delivered and the
        // picker opens directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap("ok");
        IntentForResult picker = awaitRingtonePicker();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        assertEquals(123, picker.requestCode);
        // The menu is back on screen while the picker is out.
        assertTrue(scene() instanceof MenuScrollerActivity);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "cow.mp3");
        // The saved file must equal the bundled asset byte for byte; try-with-resources closes the
        // asset stream.
        try (InputStream asset = activity.getAssets().open("audio/cow.mp3"))
        {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }

        // The first inserted row must point at the saved file and carry the ringtone flag.
        ContentValues row = mediaStore.rows.get(0);
        assertEquals(saved.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));

        // The test builds a picked URI with ID 1 and hands it back as the picker's result.
        Uri picked = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        // Returning that URI with RESULT_OK must make it the system default ringtone.
        assertEquals(picked, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }
}
