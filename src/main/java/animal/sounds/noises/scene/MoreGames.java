/*
 * Shows a black prompt inviting the user to discover more apps, with an "ok" button that opens a
 * store search and a "cancel" button. It makes itself the scene manager's current scene when
 * built. Both buttons play the switch sound and brighten on press, then on release ask the scene
 * manager to dispose this scene. Cancel first restarts the music if it is stopped. The back key
 * also disposes the scene, and the music pauses and resumes with the activity.
 */
package animal.sounds.noises.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.SceneManager;
import animal.sounds.noises.manager.SceneManager.SceneType;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class MoreGames extends BaseScene
{

	@Override
	public void createScene()
	{
		SceneManager.getInstance().setScene(this);
		setBackground(new Background(Color.BLACK));

		attachChild(new Text(camera.getCenterX(), camera.getCenterY() + 80, resourcesManager.font, "discover more apps", vbom));

		final Text ok = new Text(camera.getCenterX() - 160, camera.getCenterY() - 70, resourcesManager.font, "ok", vbom);
		// The rectangle takes the label's position and adds 40 to the width and 24 to the height,
		// framing the label as the button's touchable area.
		Rectangle okArea = new Rectangle(ok.getX(), ok.getY(), ok.getWidth() + 40, ok.getHeight() + 24, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pTouchEvent.isActionDown())
				{
					resourcesManager.switchAudio.play();
					setAlpha(1.0f);

				}

				if (pTouchEvent.isActionUp())
				{
					// Without a store app the prompt just closes.
					try
					{
						// Opens a store search by publisher rather than a single app's listing.
						resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleDev")));
					}
					catch (ActivityNotFoundException e)
					{
						Log.d("MoreGames", e.toString());
					}

					// Runs whether or not the store intent was handled, since the catch above only
					// logs.
					SceneManager.getInstance().disposeMoreGamesScene();
				}
				return true;
			}
		};

		final Text menu = new Text(camera.getCenterX() + 160, camera.getCenterY() - 70, resourcesManager.font, "cancel", vbom);

		Rectangle menuArea = new Rectangle(menu.getX(), menu.getY(), menu.getWidth() + 40, menu.getHeight() + 24, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pTouchEvent.isActionDown())
				{
					resourcesManager.switchAudio.play();
					setAlpha(1.0f);

				}
				if (pTouchEvent.isActionUp())
				{
					// Checks first, so play is only requested on a track that is stopped.
					if (!resourcesManager.ratrace.isPlaying())
					{
						resourcesManager.ratrace.play();
					}
					SceneManager.getInstance().disposeMoreGamesScene();
				}
				return true;
			}
		};

		okArea.setAlpha(0.2f);
		menuArea.setAlpha(0.2f);

		// Only registered areas receive touches; the labels are not registered, so taps land on
		// the rectangles beneath them.
		registerTouchArea(okArea);
		registerTouchArea(menuArea);

		// Rectangles go in before the labels so the labels draw on top.
		attachChild(okArea);
		attachChild(menuArea);

		attachChild(ok);
		attachChild(menu);
		// Sends each touch's up event to the area that got its down event, so a release after
		// sliding off a button still triggers it.
		setTouchAreaBindingOnActionDownEnabled(true);
	}

	@Override
	public void onBackKeyPressed()
	{
		Log.d("onBackKeyPressed()", "" + SceneManager.getInstance().getCurrentScene() + ";");
		SceneManager.getInstance().disposeMoreGamesScene();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_MoreGames;
	}

	@Override
	public void onResume()
	{
		// Resumes the shared track whenever the activity returns while this prompt is shown.
		if (!resourcesManager.ratrace.isPlaying())
		{
			resourcesManager.ratrace.play();
		}
	}

	@Override
	public void onPause()
	{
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

}
