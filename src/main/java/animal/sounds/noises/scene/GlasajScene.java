/*
 * Shows a black prompt asking the user to rate the app, with a "rate" button and a "back" button.
 * When built, it makes itself the scene manager's current scene and sets GameActivity.glasoLi to
 * "1". Pressing either button plays the switch sound, brightens it and logs an analytics event,
 * "Plus" or "Minus", and rate also calls ZaXML.PisiXml("1"). Lifting the finger then either opens
 * the store listing or restarts the music. Both buttons, and the back key, finally ask the scene
 * manager to dispose this scene.
 */
package animal.sounds.noises.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import animal.sounds.noises.GameActivity;
import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.SceneManager;
import animal.sounds.noises.manager.SceneManager.SceneType;
import animal.sounds.noises.manager.ZaXML;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class GlasajScene extends BaseScene
{

	ZaXML   zx;
	
	boolean isIsMenijaDe;
	private static final String APP_PNAME = "animal.sounds.noises";// Package name

	@Override
	public void createScene()
	{
		SceneManager.getInstance().setScene(this);
		setBackground(new Background(Color.BLACK));
		GameActivity.glasoLi = "1";

		attachChild(new Text(camera.getCenterX(), camera.getCenterY() + 80, resourcesManager.font, "Please rate app!", vbom));

		final Text rate = new Text(camera.getCenterX() - 160, camera.getCenterY() - 70, resourcesManager.font, "rate", vbom);
		Rectangle rateArea = new Rectangle(rate.getX(), rate.getY(), rate.getWidth() + 40, rate.getHeight() + 24, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pTouchEvent.isActionDown())
				{
					resourcesManager.switchAudio.play();
					setAlpha(1.0f);
					// A new ZaXML is made on every press and replaces the one in zx. PisiXml runs
					// on the down event, before the store is opened on the up event.
					zx = new ZaXML();
					zx.PisiXml("1");

					Bundle params = new Bundle();
					params.putString("ocel_da_glasa", "Plus");
					// Logged on the down event, so the event is recorded even for a press whose up
					// event never arrives.
					resourcesManager.activity.mFirebaseAnalytics.logEvent("Plus", params);
				}

				if (pTouchEvent.isActionUp())
				{

					// APP_PNAME must equal the application's own package for the listing to open
					// on this app. Without a store app the prompt just closes.
					try
					{
						// The store URI is the details path for APP_PNAME with fixed tracking
						// parameters appended. The catch only logs, so the dispose below still
						// runs.
						resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + APP_PNAME + "&referrer=&utm_source=izappa&utm_medium=cpc&utm_campaign=Dobardan&utm_term=Glasanje")));
					}
					catch (ActivityNotFoundException e)
					{
						Log.d("Glasaj Plus", e.toString());
					}
					SceneManager.getInstance().disposeGlasajScene();
				}
				return true;
			}
		};

		final Text menu = new Text(camera.getCenterX() + 160, camera.getCenterY() - 70, resourcesManager.font, "back", vbom);

		Rectangle menuArea = new Rectangle(menu.getX(), menu.getY(), menu.getWidth() + 40, menu.getHeight() + 24, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pTouchEvent.isActionDown())
				{
					resourcesManager.switchAudio.play();
					setAlpha(1.0f);
					Bundle params = new Bundle();
					params.putString("ocel_da_glasa", "Minus");
					resourcesManager.activity.mFirebaseAnalytics.logEvent("Minus", params);
				}

				
				if (pTouchEvent.isActionUp())
				{
					// Only this path restarts the music; the rate path leaves the track as onPause
					// or earlier code left it.
					if(!resourcesManager.ratrace.isPlaying())
					{
						resourcesManager.ratrace.play();
					}
					Log.d("Glasaj Minus", "" + isIsMenijaDe);
					SceneManager.getInstance().disposeGlasajScene();
				}
				return true;
			}
		};

		rateArea.setAlpha(0.2f);
		menuArea.setAlpha(0.2f);

		registerTouchArea(rateArea);
		registerTouchArea(menuArea);

		attachChild(rateArea);
		attachChild(menuArea);

		attachChild(rate);
		attachChild(menu);
		// Binds up events to the area that got the down event, so each button receives the release
		// of its own press.
		setTouchAreaBindingOnActionDownEnabled(true);

	}

	@Override
	public void onBackKeyPressed()
	{
		Log.d("onBackKeyPressed()", "" + SceneManager.getInstance().getCurrentScene() + ";");
		// Logs the current scene, then closes the prompt the same way both buttons do.
		SceneManager.getInstance().disposeGlasajScene();
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_Glasaj;
	}

	@Override
	public void onPause()
	{
		// Pauses the music with the activity. onResume below is empty, so the track stays paused
		// until the back button's release plays it.
		if (resourcesManager.ratrace.isPlaying())
		{
			resourcesManager.ratrace.pause();
		}
	}

	@Override
	public void disposeScene()
	{
		detachSelf();
		dispose();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

	}

	@Override
	public void onResume() {
		
	}
}
