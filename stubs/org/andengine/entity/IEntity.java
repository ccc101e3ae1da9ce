/* Stand-in for the AndEngine engine, which no registry serves: called members only; draws nothing. */
package org.andengine.entity;

import org.andengine.entity.scene.ITouchArea;

public interface IEntity extends ITouchArea {
    void setAlpha(float pAlpha);

    void setScale(float pScale);
}
