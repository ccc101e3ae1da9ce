/*
 * Asks whether to make an animal sound the phone ringtone, and on "ok" copies the sound from the
 * app assets into the public Ringtones folder, registers it in MediaStore and opens the system
 * ringtone picker. Below API 23 the ok button calls ScenaZaRingtone directly; on newer versions it
 * hands off to the activity's write-permission check. ScenaZaRingtone shows a busy screen and runs
 * saveas on a worker thread, then opens the picker on the update thread and closes the scene.
 * saveas fills path, filename, ringtoneFile and values, which PoslePermisije then reads, so
 * PoslePermisije must run after saveas. onActivityResult makes the picked URI the default
 * ringtone.
 */
package animal.sounds.noises.scene;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.SceneManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class RingtoneScene extends BaseScene implements ZaReklame {
    Text tekstPauza;
    AnimatedSprite spinner;
    Rectangle rectZaRingtone;
    String ZaRingtonepuni;
    String NazivRinga;
    /**
     * values, path, filename and ringtoneFile are set in saveas and read by PoslePermisije.
     */
    ContentValues values;
    File path;
    String filename;
    File ringtoneFile;

    /**
     * imeFajla is the file name under the "audio/" assets. naziv is the saved name, so
     * "cat" is stored as "cat.mp3".
     */
    public RingtoneScene(String imeFajla, String naziv) {
        ZaRingtonepuni = imeFajla;
        NazivRinga = naziv;
    }

    @Override
    public void createScene() {
        // Registers this scene as the SceneManager's current scene before any children are built.
        SceneManager.getInstance().setScene(this);
        setBackground(new Background(Color.BLACK));
        // Hands this ZaReklame implementation to the activity.
        resourcesManager.activity.addZaInterfejsDe(this);

        // kreiram tekstic - naslov
        final Text naslov = new Text(camera.getCenterX(), camera.getCenterY() + 80, resourcesManager.font, "Set sound as ringtone?", vbom);
        final Text oktekst = new Text(camera.getCenterX() - 160, camera.getCenterY() - 70, resourcesManager.font, "ok", vbom);
        final Text cantekst = new Text(camera.getCenterX() + 160, camera.getCenterY() - 70, resourcesManager.font, "cancel", vbom);

        // rect za ok za slatki ringtone
        final Rectangle ZaOk = new Rectangle(oktekst.getX(), oktekst.getY(), oktekst.getWidth() + 40, oktekst.getHeight() + 24, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    resourcesManager.switchAudio.play();
                    // Alpha goes from the 0.2 set in createScene to full as press feedback.
                    setAlpha(1.0f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    // From API 23 on, writing to external storage needs a runtime permission, so
                    // that check comes first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        resourcesManager.activity.checkWriteExternalStoragePermission();
                    }else
                        ScenaZaRingtone();
                }
                // Returning true consumes the event, so no other touch area receives it.
                return true;
            }
        };

        // rect za cancel
        final Rectangle ZaCancel = new Rectangle(cantekst.getX(), cantekst.getY(), cantekst.getWidth() + 40, cantekst.getHeight() + 24, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    resourcesManager.switchAudio.play();
                    setAlpha(1.0f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    // Cancel closes the dialog with nothing written.
                    SceneManager.getInstance().disposeRingtoneScene();
                }
                return true;
            }
        };

        attachChild(naslov);
        ZaOk.setAlpha(0.2f);
        ZaCancel.setAlpha(0.2f);
        registerTouchArea(ZaOk);
        registerTouchArea(ZaCancel);
        attachChild(ZaOk);
        attachChild(ZaCancel);
        attachChild(oktekst);
        attachChild(cantekst);
        // Binding on action down sends the matching up event to the box that got the down, even if
        // the finger slides off it.
        setTouchAreaBindingOnActionDownEnabled(true);
    }

    void CimaRingtonPickera() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        // The picker lists ringtones, and the picked URI is stored as TYPE_RINGTONE in
        // onActivityResult.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
        // Title shown at the top of the system picker.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Animal Sounds ringtone");
        resourcesManager.activity.startActivityForResult(intent, 123);
        try {
            SceneManager.getInstance().disposeRingtoneScene();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void ScenaZaRingtone() {
        // A black rectangle the size of the camera hides the dialog while the copy runs.
        rectZaRingtone = new Rectangle(camera.getCenterX(), camera.getCenterY(), camera.getWidth(), camera.getHeight(), vbom);
        rectZaRingtone.setColor(Color.BLACK);
        rectZaRingtone.setVisible(true);
        attachChild(rectZaRingtone);
        tekstPauza = new Text(camera.getCenterX(), camera.getCenterY(), resourcesManager.font, "Processing. Please wait!", vbom);
        attachChild(tekstPauza);
        // The spinner is attached after the text, so it is drawn above it.
        PaliProgress();
        // The copy and the MediaStore insert run off the engine thread. The picker opens, and the
        // scene closes, on the update thread after saveas returns.
        new Thread() {
            @Override
            public void run() {
                saveas();
                resourcesManager.activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        CimaRingtonPickera();
                    }
                });
            }
        }.start();
    }

    void PaliProgress() {
        // The spinner sits 70 pixels below centre at 1.5 scale and advances one frame every 100
        // ms, looping.
        spinner = new AnimatedSprite(camera.getWidth() / 2, camera.getHeight() / 2 - 70, resourcesManager.spinner_region, vbom);
        spinner.setScale(1.5f);
        spinner.setCullingEnabled(true);
        spinner.animate(100, true);
        spinner.setVisible(true);
        spinner.detachSelf();
        attachChild(spinner);
    }

    /**
     * Requires spinner from PaliProgress. Otherwise spinner is null. The spinner is removed on the
     * update thread, since saveas calls this from its worker thread.
     */
    void GasiProgress() {
        resourcesManager.activity.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                spinner.setVisible(false);
                spinner.detachSelf();
                spinner.dispose();
            }
        });
    }


    public boolean saveas() {
        String naziv = NazivRinga;
        // Environment's public Ringtones directory; mkdirs creates it if missing, and its result
        // is not checked.
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        path.mkdirs();
        filename = naziv + ".mp3";
        ringtoneFile = new File(path, filename);
        // A file with this name from an earlier save makes saveas return at once, skipping the
        // copy, the values and PoslePermisije; ScenaZaRingtone still opens the picker afterwards.
        if (ringtoneFile.exists()) {
            return true;
        } else {
            Spaja(naziv);
        }
        values = new ContentValues();
        // DATA holds the absolute file path, e.g. ".../Ringtones/cat.mp3".
        values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, naziv);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "Animal Sounds");
        // The four flags list the file under ringtones, notifications, alarms and music.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        PoslePermisije();
        // true is returned on every path; ScenaZaRingtone ignores the result.
        return true;
    }

    public void PoslePermisije() {
        try {
            // The spinner removal is queued first, so it happens even if the insert below throws.
            GasiProgress();
            resourcesManager.activity.sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + "/" + filename)));
            ContentResolver Contres = resourcesManager.activity.getContentResolver();
            // The content URI comes from the file path, picking the audio table that matches its
            // storage volume.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
            Contres.insert(uri, values);
        } catch (SecurityException se) {
            Log.d("PoslePermisije", "SecExc");
            Bundle bundle = new Bundle();
            bundle.putString("greska_de", "saveas secExc");
            resourcesManager.activity.mFirebaseAnalytics.logEvent("saveas_sec", bundle);
            SceneManager.getInstance().disposeRingtoneScene();
        }
    }

    /**
     * Copies the asset "audio/" plus ZaRingtonepuni into the Ringtones folder as naziv plus
     * ".mp3", one byte per read call.
     */
    void Spaja(String naziv) {
        naziv = naziv + ".mp3";
        InputStream myInput;
        try {
            myInput = resourcesManager.activity.getAssets().open("audio/" + ZaRingtonepuni);
        } catch (Exception e) {
            // If the asset cannot be opened nothing is written, but saveas still goes on to build
            // values and insert the record.
            return;
        }

        // The input stream opened above is closed when this block ends, whether or not the copy
        // succeeds.
        try (myInput) {
            File cacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
            File fileOut = new File(cacheDir, naziv);
            // A FileNotFoundException here is an IOException, so the outer catch handles it.
            FileOutputStream myOutput = new FileOutputStream(fileOut);
            int ch;
            try (myOutput) {
                while ((ch = myInput.read()) != -1) {
                    myOutput.write(ch);
                }
            } catch (IOException e) {

                e.printStackTrace();

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // posle izbora u ringtone Pickeru
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled picker leaves the ringtone as it was.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // The picker returns a null URI when silence is chosen, and then nothing is set.
            if (uri != null) {
                resourcesManager.activity.grantUriPermission("animal.sounds.noises", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Makes the picked sound the system's default phone ringtone.
                RingtoneManager.setActualDefaultRingtoneUri(resourcesManager.activity, RingtoneManager.TYPE_RINGTONE, uri);
            }
        }
    }

    @Override
    public void PosleReklame() {
    }

    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().disposeRingtoneScene();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_Ringtone;
    }

    @Override
    public void disposeScene() {
        // Detached from its parent before its resources are released.
        this.detachSelf();
        this.dispose();
    }

    @Override
    public void onPause() {
        // Pauses the engine's sound manager while the activity is paused.
        engine.getSoundManager().onPause();
    }

    @Override
    public void onResume() {
        engine.getSoundManager().onResume();
    }

}
