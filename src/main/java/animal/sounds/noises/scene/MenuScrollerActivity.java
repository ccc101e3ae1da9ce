package animal.sounds.noises.scene;

import android.content.Intent;

import animal.sounds.noises.GameActivity;
import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.SceneManager;
import animal.sounds.noises.manager.SceneManager.SceneType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.debug.Debug;

/**
 * The animal menu: the 63 animal thumbnails over the six habitat backgrounds, wider than the camera
 * and scrolled sideways by dragging. A tap on an animal plays its sound and chooses it; the
 * "ringtone" pad offers the chosen sound as ringtone; the back button and the back key leave.
 */
public class MenuScrollerActivity extends BaseScene implements IOnSceneTouchListener
{
    /**
     * The animals in thumbnail order (thmenu0x.jpg onwards). Each one's sound is audio/name.mp3.
     */
    static final String[] ZIVOTINJE = {
            "cow", "horse", "pig", "sheep", "goat", "chicken", "rooster", "duck", "goose", "turkey", "donkey",
            "wolf", "bear", "fox", "deer", "owl", "woodpecker", "boar", "squirrel", "cuckoo", "frog",
            "cat", "dog", "kitten", "puppy", "mouse", "parrot", "canary", "hamster", "budgie", "cricket", "bee",
            "eagle", "yak", "llama", "ram", "hawk", "vulture", "cougar", "marmot", "lynx", "falcon",
            "dolphin", "whale", "seal", "seagull", "walrus", "penguin", "sealion", "orca", "pelican", "albatross",
            "lion", "elephant", "zebra", "giraffe", "hippo", "rhino", "hyena", "cheetah", "monkey", "gorilla", "ostrich"};

    private static final int REDOVA = 3;

    // A touch that moves further than this is a drag, not a tap.
    private static final float POMAK_ZA_VUCU = 10;

    private List<Sprite> slicice;
    // The back button and the ringtone pad; they move with the camera.
    private Entity kontrole;
    Music zvuk;
    private boolean zvukPauziran;
    int izabrana;
    private float dodirX;
    private boolean vuce;

    @Override
    public void createScene()
    {
        izabrana = -1;
        slicice = new ArrayList<>();

        final ITextureRegion[] stanista = {resourcesManager.mFarm, resourcesManager.mForest, resourcesManager.mHouse,
                resourcesManager.mMountain, resourcesManager.mOcean, resourcesManager.mSavana};
        for (int i = 0; i < stanista.length; i++)
        {
            attachChild(new Sprite(camera.getWidth() * (i + 0.5f), camera.getHeight() / 2, stanista[i], vbom));
        }
        final float sirina = camera.getWidth() * stanista.length;

        // Column after column, top row first; thcolumns holds each thumbnail once per load, so the
        // first 63 are used.
        final int kolona = (ZIVOTINJE.length + REDOVA - 1) / REDOVA;
        for (int i = 0; i < ZIVOTINJE.length; i++)
        {
            final ITextureRegion slika = resourcesManager.thcolumns.get(i);
            final Sprite slicica = new Sprite(sirina / kolona * (i / REDOVA + 0.5f), camera.getHeight() - 60 - (slika.getHeight() + 10) * (i % REDOVA), slika, vbom);
            attachChild(slicica);
            slicice.add(slicica);
        }

        kontrole = new Entity();
        final Sprite nazad = new Sprite(40, 35, resourcesManager.backRegion, vbom)
        {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                if (pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.switchAudio.play();
                    izadji();
                }
                return true;
            }
        };

        final Text ringtoneTekst = new Text(camera.getWidth() - 110, 35, resourcesManager.font, "ringtone", vbom);
        final Rectangle ringtonePad = new Rectangle(ringtoneTekst.getX(), ringtoneTekst.getY(), ringtoneTekst.getWidth() + 40, ringtoneTekst.getHeight() + 24, vbom)
        {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                if (pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.switchAudio.play();
                    setAlpha(1.0f);
                }
                if (pSceneTouchEvent.isActionUp())
                {
                    setAlpha(0.2f);
                    // Nothing happens until an animal has been tapped.
                    if (izabrana >= 0)
                    {
                        SceneManager.getInstance().createRingtoneScene(ZIVOTINJE[izabrana] + ".mp3", ZIVOTINJE[izabrana]);
                    }
                }
                return true;
            }
        };
        ringtonePad.setAlpha(0.2f);

        kontrole.attachChild(ringtonePad);
        kontrole.attachChild(ringtoneTekst);
        kontrole.attachChild(nazad);
        attachChild(kontrole);
        registerTouchArea(nazad);
        registerTouchArea(ringtonePad);
        setTouchAreaBindingOnActionDownEnabled(true);
        setOnSceneTouchListener(this);

        camera.setBounds(0, 0, sirina, camera.getHeight());
        camera.setBoundsEnabled(true);
    }

    /**
     * Touches off the buttons: a drag scrolls the camera, a tap plays the animal under it.
     */
    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent)
    {
        final float x = pSceneTouchEvent.getX();
        if (pSceneTouchEvent.isActionDown())
        {
            dodirX = x;
            vuce = false;
        }
        else if (pSceneTouchEvent.isActionMove())
        {
            vuce = vuce || Math.abs(x - dodirX) > POMAK_ZA_VUCU;
            if (vuce)
            {
                // The camera follows the finger; dodirX stays the scene point under the finger.
                final float prije = camera.getCenterX();
                camera.setCenter(prije - (x - dodirX), camera.getCenterY());
                dodirX = x + camera.getCenterX() - prije;
                kontrole.setX(camera.getXMin());
            }
        }
        else if (pSceneTouchEvent.isActionUp() && !vuce)
        {
            for (int i = 0; i < slicice.size(); i++)
            {
                if (slicice.get(i).contains(x, pSceneTouchEvent.getY()))
                {
                    pusti(i);
                    break;
                }
            }
        }
        return true;
    }

    private void pusti(final int i)
    {
        if (zvuk != null)
        {
            zvuk.release();
        }
        izabrana = i;
        zvukPauziran = false;
        MusicFactory.setAssetBasePath("audio/");
        try
        {
            zvuk = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, ZIVOTINJE[i] + ".mp3");
            zvuk.play();
        }
        catch (final IOException e)
        {
            zvuk = null;
            Debug.e(e);
        }
    }

    /**
     * Asks for a rating first while it has never been asked; the rate prompt returns here.
     */
    private void izadji()
    {
        if ("0".equals(GameActivity.glasoLi))
        {
            SceneManager.getInstance().createGlasajScene();
        }
        else
        {
            SceneManager.getInstance().disposeMenuScene();
        }
    }

    @Override
    public void onBackKeyPressed()
    {
        izadji();
    }

    @Override
    public SceneType getSceneType()
    {
        return SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene()
    {
        if (zvuk != null)
        {
            zvuk.release();
        }
        // The title lays itself out on the camera's start position.
        camera.setBoundsEnabled(false);
        camera.setCenter(camera.getWidth() / 2, camera.getHeight() / 2);
        detachSelf();
        dispose();
    }

    @Override
    public void onPause()
    {
        if (zvuk != null && zvuk.isPlaying())
        {
            zvuk.pause();
            zvukPauziran = true;
        }
    }

    @Override
    public void onResume()
    {
        if (zvukPauziran)
        {
            zvuk.resume();
            zvukPauziran = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }
}
