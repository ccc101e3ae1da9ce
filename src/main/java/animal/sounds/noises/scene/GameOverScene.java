/*
 * Shows a black confirmation screen asking whether to quit, with a "quit" and a "back" button,
 * each a translucent rectangle drawn behind a text label. A button brightens when pressed and acts
 * when the finger lifts: quit ends the process, and back asks the scene manager to dispose this
 * scene, as the back key also does. The shared track ratrace plays when the activity resumes and
 * pauses when it pauses.
 */
package animal.sounds.noises.scene;

import android.content.Intent;

import animal.sounds.noises.base.BaseScene;
import animal.sounds.noises.manager.SceneManager;
import animal.sounds.noises.manager.SceneManager.SceneType;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class GameOverScene extends BaseScene
{

	@Override
	public void createScene()
	{
		setBackground(new Background(Color.BLACK));

		attachChild(new Text(camera.getCenterX(), camera.getCenterY() +80, resourcesManager.font, "really quit game?", vbom));

		final Text quit = new Text(camera.getCenterX() - 160, camera.getCenterY() - 70, resourcesManager.font, "quit", vbom);
		// The rectangle takes the label's position and is 40 wider and 24 taller, so with both
		// centred it leaves 20 units on each side and 12 above and below the text.
		Rectangle quitArea = new Rectangle(quit.getX(), quit.getY(), quit.getWidth() + 40, quit.getHeight() + 24, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pTouchEvent.isActionDown())
				{
					setAlpha(1.0f);
				}
				
				if (pTouchEvent.isActionUp())
				{
					// Ends the whole process at once, so nothing after this runs and no scene is
					// disposed first.
					System.exit(0);
				}

				return true;
			}
		};
		// Buttons rest at 20% opacity. A press raises them to full opacity, and nothing here
		// lowers it again.
		quitArea.setAlpha(0.2f);

		final Text menu = new Text(camera.getCenterX() + 160, camera.getCenterY() - 70, resourcesManager.font, "back", vbom);

		Rectangle menuArea = new Rectangle(menu.getX(), menu.getY(), menu.getWidth() + 40, menu.getHeight() + 24, vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pTouchEvent.isActionDown())
				{
					setAlpha(1.0f);
				}
				if (pTouchEvent.isActionUp())
				{
					SceneManager.getInstance().disposeGameOverScene();
				}

				return true;
			}
		};
		menuArea.setAlpha(0.2f);
		registerTouchArea(quitArea);
		registerTouchArea(menuArea);

		// Rectangles are attached before the labels so the labels draw on top of them.
		attachChild(quitArea);
		attachChild(menuArea);
		attachChild(quit);
		attachChild(menu);
		// Binds a touch's move and up events to the area that got its down event, so lifting the
		// finger outside a button still fires that button's action.
		setTouchAreaBindingOnActionDownEnabled(true);

		setBackgroundEnabled(true);

	}

	@Override
	public void onBackKeyPressed()
	{
		SceneManager.getInstance().disposeGameOverScene();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

	}

	@Override
	public void onResume()
	{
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
	public SceneType getSceneType()
	{
		return SceneType.SCENE_GAME_OVER;
	}

	@Override
	public void disposeScene()
	{
		detachSelf();
		dispose();
	}

}
