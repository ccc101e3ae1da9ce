/*
 * Builds the main screen: a splash-sprite background, three icon buttons cut from one tile region,
 * and a "start" label framed by a rectangle. The icons open the rating prompt and log an analytics
 * event, open a share chooser, or open the more-apps prompt, and each reacts only while the engine
 * runs. Pressing start once sets gasi, stops and rewinds the music, and hands the rectangle to
 * Gasi, which shrinks and fades it together with the label. When that animation finishes,
 * BriseBalon removes both on the update thread, and the activity is asked to show an interstitial
 * with kojiInterstitial set to 0. The back key opens the quit prompt.
 */
package animal.sounds.noises.scene;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.SceneManager;
import animal.sounds.noises.manager.SceneManager.SceneType;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseBackIn;

public class NivoScene extends BaseScene
{

	// set once the start button has been pressed, blocks further touches on it
	private boolean gasi;
	Text startText;

	@Override
	public void createScene()
	{
		// Reset on every creation, so a newly built scene accepts one start press.
		gasi = false;
		setBackground(new Background(Color.WHITE));
		// The sprite background replaces the plain white one set just above. The sprite is centred
		// on the camera.
		setBackground(new SpriteBackground(new Sprite(camera.getWidth() / 2, camera.getHeight() / 2, resourcesManager.splash_region, vbom)));

		// Placed 50 units from the left and 20 from the bottom, since y grows upward in this
		// engine.
		TiledSprite glasaj = new TiledSprite(50, 20, resourcesManager.tile_region, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// The engine check ignores taps while the engine is not running. True is returned
				// either way, so the touch is consumed.
				if (pTouchEvent.isActionDown() && engine.isRunning())
				{
					resourcesManager.switchAudio.play();
					SceneManager.getInstance().createGlasajScene();
					
					Bundle params = new Bundle();
					params.putString("ocel_da_glasa", "ide_iz_menija");
					resourcesManager.activity.mFirebaseAnalytics.logEvent("z_gls_doso_iz_mnij", params);
					
				}

				return true;
			}
		};
		// All three icons share tile_region. This one shows tile 3, share shows 7, and mgbutton
		// shows 0.
		glasaj.setCurrentTileIndex(3);
		glasaj.setOffsetCenterY(0);
		glasaj.setVisible(true);
		glasaj.setCullingEnabled(true);
		attachChild(glasaj);
		registerTouchArea(glasaj);

		// Top-right corner, 50 in from the right edge and 90 below the top; on an 800 by 480
		// camera that is (750, 390).
		TiledSprite share = new TiledSprite(camera.getWidth() - 50, camera.getHeight() - 90, resourcesManager.tile_region, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pTouchEvent.isActionDown() && engine.isRunning())
				{
					resourcesManager.switchAudio.play();
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=animal.sounds.noises");
					share.putExtra(Intent.EXTRA_SUBJECT, "Check out this app!");

					// The chooser lets the user pick which app receives the plain-text link and
					// subject.
					resourcesManager.activity.startActivity(Intent.createChooser(share, "Share"));

				}
				return true;
			}
		};

		share.setOffsetCenterY(0);
		share.setCullingEnabled(true);
		share.setCurrentTileIndex(7);
		attachChild(share);
		registerTouchArea(share);

		TiledSprite mgbutton = new TiledSprite(50, camera.getHeight() - 90, resourcesManager.tile_region, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pTouchEvent.isActionDown() && engine.isRunning())
				{
					resourcesManager.switchAudio.play();
					SceneManager.getInstance().createMoreGamesScene();
				}

				return true;
			}
		};
		mgbutton.setCurrentTileIndex(0);
		mgbutton.setOffsetCenterY(0);
		mgbutton.setVisible(true);
		mgbutton.setCullingEnabled(true);
		attachChild(mgbutton);
		registerTouchArea(mgbutton);

		PraviStartBalon();

	}

	private void PraviStartBalon()
	{
		// Sits 90 units left of the right edge and 60 above the bottom; on an 800-wide camera that
		// is x = 710.
		startText = new Text(camera.getWidth() - 90, 60, resourcesManager.font, "start", vbom);
		startText.setVisible(true);

		final Rectangle balun = new Rectangle(startText.getX(), startText.getY(), startText.getWidth() + 40, startText.getHeight() + 24, vbom)
		{

			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// After the first press this returns false, so later touches are not consumed and
				// the animation cannot start twice.
				if (gasi)
					return false;

				if (pTouchEvent.isActionDown() && resourcesManager.engine.isRunning())
				{
					gasi = true;

					resourcesManager.switchAudio.play();

					// Rewinds only a track that was playing, so the next play call starts it from
					// the beginning. A track that was already paused keeps its position.
					if (resourcesManager.ratrace.isPlaying())
					{
						resourcesManager.ratrace.pause();
						resourcesManager.ratrace.seekTo(0);
					}

					// Passes this rectangle itself so Gasi can animate it and later detach it.
					Gasi(this);
				}
				return true;
			}
		};

		balun.setVisible(true);
		balun.detachSelf();
		balun.setCullingEnabled(true);
		attachChild(balun);
		registerTouchArea(balun);
		attachChild(startText);
		// Starts invisible and fades from 0 to 0.2 over 0.55 s, reaching about 0.1 halfway and
		// ending at the same resting opacity as the prompt buttons.
		balun.setAlpha(0);
		AlphaModifier globusFadeOutAlpha2 = new AlphaModifier(.55f, 0.0f, .20f);
		balun.registerEntityModifier(globusFadeOutAlpha2);
	}

	private void Gasi(final Rectangle balun)
	{
		// Removes the fade-in so it cannot keep setting alpha during the fade-out, as when start
		// is pressed within its first 0.55 s.
		balun.clearEntityModifiers();

		// Over 0.55 s the scale goes from 1.0 to 0.12 with EaseBackIn, which first swells slightly
		// past 1.0 before shrinking, while alpha falls from 0.8 to 0.
		ParallelEntityModifier globusfadeOut = new ParallelEntityModifier(new ScaleModifier(.55f, 1.0f, .12f, EaseBackIn.getInstance()), new AlphaModifier(.55f, .8f, 0.0f))
		{

			@Override
			protected void onModifierFinished(IEntity pItem)
			{
				super.onModifierFinished(pItem);
				BriseBalon(balun);
				// Runs in the finish callback of the rectangle's animation, so the interstitial is
				// requested after the button has shrunk away.
				resourcesManager.activity.kojiInterstitial = 0;
				resourcesManager.activity.displayInterstitial();
			}
		};

		balun.registerEntityModifier(globusfadeOut);
		// The label gets its own copy because a modifier instance keeps its own progress and
		// should drive a single entity.
		startText.registerEntityModifier(globusfadeOut.deepCopy());

	}

	private void BriseBalon(final IEntity entitys)
	{
		// Detaching is posted to the update thread because this is reached from a modifier
		// callback during the entity update pass. Changing the child list there directly would
		// disturb that iteration.
		resourcesManager.activity.runOnUpdateThread(new Runnable()
		{

			@Override
			public void run()
			{

				detachChild(entitys);
				detachChild(startText);

			}
		});
	}

	@Override
	public void onBackKeyPressed()
	{
		Log.d("onBackKeyPressed()", "" + SceneManager.getInstance().getCurrentScene() + ";");
		// On the main screen, the back key opens the quit prompt instead of leaving at once.
		SceneManager.getInstance().createGameOverScene();

	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_Nivo;
	}

	@Override
	public void disposeScene()
	{
		dispose();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

	}

	@Override
	public void onResume()
	{
		// Restarts the shared track on resume, from the start if the start press rewound it.
		if(!resourcesManager.ratrace.isPlaying())
		{
			resourcesManager.ratrace.play();
		}
	}

	@Override
	public void onPause() {
		if (resourcesManager.ratrace.isPlaying())
		{
			resourcesManager.ratrace.pause();
		}
		
	}
	
}
