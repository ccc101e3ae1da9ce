/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the scene and runs the update loop: while started, a frame every 16 ms on the main thread's
 * Handler runs the queued update-thread work, the update handlers and the scene's entities. Touches
 * on the game's view reach the scene on that loop, in camera coordinates.
 */
public class Engine implements View.OnTouchListener {
    private static final long FRAME_MILLIS = 16;

    /**
     * Frames run on the main looper here, whereas AndEngine runs updates on its own update thread
     * and draws on a GL thread, so ordering against UI-thread work differs from a device.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Camera mCamera;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<>();
    private final Queue<Runnable> mUpdateThreadRunnables = new ConcurrentLinkedQueue<>();
    private final Runnable mFrame = this::onFrame;
    private Scene mScene;
    private boolean mRunning;
    private long mLastFrameMillis;

    public Engine(final EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    public Scene getScene() { return mScene; }

    public void setScene(final Scene pScene) { mScene = pScene; }

    public TextureManager getTextureManager() { return mTextureManager; }

    public FontManager getFontManager() { return mFontManager; }

    public SoundManager getSoundManager() { return mSoundManager; }

    public MusicManager getMusicManager() { return mMusicManager; }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }

    public void runOnUpdateThread(final Runnable pRunnable) { mUpdateThreadRunnables.add(pRunnable); }

    public boolean isRunning() { return mRunning; }

    public synchronized void start() {
        if (!mRunning) {
            mRunning = true;
            mLastFrameMillis = SystemClock.uptimeMillis();
            mHandler.postDelayed(mFrame, FRAME_MILLIS);
        }
    }

    public synchronized void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    private void onFrame() {
        final long now = SystemClock.uptimeMillis();
        final float secondsElapsed = (now - mLastFrameMillis) / 1000f;
        mLastFrameMillis = now;
        Runnable runnable;
        while ((runnable = mUpdateThreadRunnables.poll()) != null) {
            runnable.run();
        }
        for (final IUpdateHandler updateHandler : mUpdateHandlers) {
            updateHandler.onUpdate(secondsElapsed);
        }
        final Scene scene = mScene;
        if (scene != null) {
            scene.onUpdate(secondsElapsed);
        }
        synchronized (this) {
            if (mRunning) {
                mHandler.postDelayed(mFrame, FRAME_MILLIS);
            }
        }
    }

    /** Maps the view's pixels onto the camera (y up) when the update loop takes the touch. */
    @Override
    public boolean onTouch(final View pView, final MotionEvent pSurfaceMotionEvent) {
        // AndEngine passes touches through its touch controller and the camera's surface-to-scene
        // conversion; this stub maps the touch by its share of the view's width and height only.
        final int action = pSurfaceMotionEvent.getActionMasked();
        final float xRatio = pSurfaceMotionEvent.getX() / pView.getWidth();
        final float yRatio = 1 - pSurfaceMotionEvent.getY() / pView.getHeight();
        runOnUpdateThread(() -> {
            final Scene scene = mScene;
            if (scene != null) {
                scene.onSceneTouchEvent(new TouchEvent(action,
                        mCamera.getXMin() + xRatio * mCamera.getWidth(), mCamera.getYMin() + yRatio * mCamera.getHeight()));
            }
        });
        return true;
    }
}
