// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.cache.object.GeoBone, a named bone with pose and visibility.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GeoBone {
    @Nullable private final GeoBone parent;
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final Boolean mirror;
    @Nullable private final Double inflate;
    private final boolean dontRender;
    private final boolean reset;
    private boolean hidden;
    private boolean childrenHidden;
    private float rotX, rotY, rotZ, posX, posY, posZ;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;

    public GeoBone(@Nullable GeoBone parent, String name, Boolean mirror, @Nullable Double inflate, @Nullable Boolean dontRender, @Nullable Boolean reset) {
        this.parent = parent;
        this.name = name;
        this.mirror = mirror;
        this.inflate = inflate;
        this.dontRender = dontRender != null && dontRender;
        this.reset = reset != null && reset;
        // Adds itself to the parent's children, which GeckoLib's constructor does not do; its
        // model factory adds child bones instead.
        if (parent != null) parent.children.add(this);
    }

    public String getName() { return name; }

    @Nullable
    public GeoBone getParent() { return parent; }

    public List<GeoBone> getChildBones() { return children; }

    public Boolean getMirror() { return mirror; }

    @Nullable
    public Double getInflate() { return inflate; }

    public boolean shouldNeverRender() { return dontRender; }

    public boolean getReset() { return reset; }

    public boolean isHidden() { return hidden; }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        setChildrenHidden(hidden);
    }

    public boolean isHidingChildren() { return childrenHidden; }

    public void setChildrenHidden(boolean hideChildren) { childrenHidden = hideChildren; }

    public float getRotX() { return rotX; }

    public float getRotY() { return rotY; }

    public float getRotZ() { return rotZ; }

    /**
     * These setters only store the value; GeckoLib's setters also mark the bone's rotation,
     * position or scale as changed.
     */
    public void setRotX(float v) { rotX = v; }

    public void setRotY(float v) { rotY = v; }

    public void setRotZ(float v) { rotZ = v; }

    public float getPosX() { return posX; }

    public float getPosY() { return posY; }

    public float getPosZ() { return posZ; }

    public void setPosX(float v) { posX = v; }

    public void setPosY(float v) { posY = v; }

    public void setPosZ(float v) { posZ = v; }

    public float getScaleX() { return scaleX; }

    public float getScaleY() { return scaleY; }

    public float getScaleZ() { return scaleZ; }

    public void setScaleX(float v) { scaleX = v; }

    public void setScaleY(float v) { scaleY = v; }

    public void setScaleZ(float v) { scaleZ = v; }

    @Override
    public String toString() { return "GeoBone[" + name + "]"; }
}
