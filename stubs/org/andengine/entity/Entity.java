/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

/**
 * A node of the scene tree. Its x,y is its anchor (the centre unless an offset centre is set),
 * relative to the bottom-left corner of its parent; y points up.
 */
public class Entity implements IEntity {
    protected float mX, mY, mWidth, mHeight;
    private float mOffsetCenterX = 0.5f, mOffsetCenterY = 0.5f;
    private float mAlpha = 1, mScaleX = 1, mScaleY = 1;
    private Color mColor = Color.WHITE;
    private boolean mVisible = true, mCullingEnabled, mDisposed;
    private Entity mParent;
    private final List<Entity> mChildren = new CopyOnWriteArrayList<>();
    private final List<EntityModifier> mEntityModifiers = new CopyOnWriteArrayList<>();

    public Entity() {
    }

    public Entity(final float pX, final float pY) {
        this(pX, pY, 0, 0);
    }

    public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() { return mX; }

    public float getY() { return mY; }

    public void setX(final float pX) { mX = pX; }

    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public float getWidth() { return mWidth; }

    public float getHeight() { return mHeight; }

    public void setOffsetCenterY(final float pOffsetCenterY) { mOffsetCenterY = pOffsetCenterY; }

    public boolean isVisible() { return mVisible; }

    public void setVisible(final boolean pVisible) { mVisible = pVisible; }

    public void setCullingEnabled(final boolean pCullingEnabled) { mCullingEnabled = pCullingEnabled; }

    /**
     * Alpha, scale, colour, visibility and culling are only stored here, while AndEngine uses them
     * when drawing; nothing is drawn in this stub.
     */
    @Override
    public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }

    @Override
    public void setScale(final float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    public void setColor(final Color pColor) { mColor = pColor; }

    public Entity getParent() { return mParent; }

    public int getChildCount() { return mChildren.size(); }

    public Entity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

    /**
     * Unlike AndEngine, which also calls onAttached on the child after linking it, this stub only
     * links parent and child.
     */
    public void attachChild(final Entity pEntity) {
        if (pEntity.mParent != null) {
            throw new IllegalStateException("pEntity already has a parent!");
        }
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public boolean detachChild(final IEntity pEntity) {
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        ((Entity) pEntity).mParent = null;
        return true;
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    public void registerEntityModifier(final EntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    public void dispose() {
        if (mDisposed) {
            throw new IllegalStateException("Entity already disposed!");
        }
        mDisposed = true;
    }

    /** Runs once a frame on the update thread: this entity's modifiers, then its children. */
    public void onUpdate(final float pSecondsElapsed) {
        for (final EntityModifier modifier : mEntityModifiers) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                mEntityModifiers.remove(modifier);
            }
        }
        for (final Entity child : mChildren) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    private float getSceneX() {
        return mParent == null ? mX : mParent.getSceneX() - mParent.mWidth * mParent.mOffsetCenterX + mX;
    }

    private float getSceneY() {
        return mParent == null ? mY : mParent.getSceneY() - mParent.mHeight * mParent.mOffsetCenterY + mY;
    }

    @Override
    public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
        // Only position, size and offset centre count here, whereas AndEngine's scene-to-local
        // transform also applies scale and rotation.
        return new float[] {pX - getSceneX() + mWidth * mOffsetCenterX, pY - getSceneY() + mHeight * mOffsetCenterY};
    }

    /** Hit test on the entity's box. */
    @Override
    public boolean contains(final float pX, final float pY) {
        final float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;
    }
}
