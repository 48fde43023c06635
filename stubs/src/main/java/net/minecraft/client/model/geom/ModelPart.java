// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.ModelPart, a tree of named parts with pose and cubes; rendering only walks the tree.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;
    public float f_104203_, f_104204_, f_104205_;
    public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;
    public boolean f_104207_ = true;
    public boolean f_233556_;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public boolean m_233562_(String name) { return children.containsKey(name); }

    public Map<String, ModelPart> children() { return children; }

    public List<Cube> cubes() { return cubes; }

    public boolean m_171326_() { return cubes.isEmpty(); }

    public PartPose m_233560_() { return PartPose.m_171423_(f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_); }

    public PartPose m_233566_() { return initialPose; }

    public void m_233558_(PartPose pose) { initialPose = pose; }

    public void m_233569_() { m_171322_(initialPose); }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_;
        f_104201_ = pose.f_171406_;
        f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_;
        f_104204_ = pose.f_171409_;
        f_104205_ = pose.f_171410_;
        f_233553_ = f_233554_ = f_233555_ = 1.0F;
    }

    public void m_104315_(ModelPart other) {
        f_233553_ = other.f_233553_;
        f_233554_ = other.f_233554_;
        f_233555_ = other.f_233555_;
        f_104203_ = other.f_104203_;
        f_104204_ = other.f_104204_;
        f_104205_ = other.f_104205_;
        f_104200_ = other.f_104200_;
        f_104201_ = other.f_104201_;
        f_104202_ = other.f_104202_;
    }

    public void m_104227_(float x, float y, float z) {
        f_104200_ = x;
        f_104201_ = y;
        f_104202_ = z;
    }

    public void m_171327_(float xRot, float yRot, float zRot) {
        f_104203_ = xRot;
        f_104204_ = yRot;
        f_104205_ = zRot;
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) { m_104301_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F); }

    /** Walks the visible tree applying each part's pose; no vertex is emitted. */
    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!f_104207_ || (cubes.isEmpty() && children.isEmpty())) return;
        poseStack.m_85836_();
        m_104299_(poseStack);
        for (ModelPart child : children.values()) child.m_104301_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104205_ != 0.0F) poseStack.m_252781_(Axis.f_252403_.m_252961_(f_104205_));
        if (f_104204_ != 0.0F) poseStack.m_252781_(Axis.f_252436_.m_252961_(f_104204_));
        if (f_104203_ != 0.0F) poseStack.m_252781_(Axis.f_252529_.m_252961_(f_104203_));
        if (f_233553_ != 1.0F || f_233554_ != 1.0F || f_233555_ != 1.0F) poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
    }

    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }

    /** A box of the part, in model units (1/16 block). */
    public static final class Cube {
        public final float f_104335_, f_104336_, f_104337_, f_104338_, f_104339_, f_104340_;
        public final int texU, texV;
        public final boolean mirror;

        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth, float growX, float growY, float growZ, boolean mirror) {
            this.texU = texU;
            this.texV = texV;
            this.mirror = mirror;
            // These bounds include the grow amounts, so x 0, width 4, grow 1 gives -1 to 5; the
            // game's cube keeps 0 to 4 and applies the growth only to its polygons, none of which
            // are built here.
            this.f_104335_ = x - growX;
            this.f_104336_ = y - growY;
            this.f_104337_ = z - growZ;
            this.f_104338_ = x + width + growX;
            this.f_104339_ = y + height + growY;
            this.f_104340_ = z + depth + growZ;
        }
    }
}
