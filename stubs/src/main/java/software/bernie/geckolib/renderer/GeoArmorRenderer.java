// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.renderer.GeoArmorRenderer, the armour model of an animated item; it loads the model, takes its armour bones and shows those of the worn slot, drawing nothing.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    @Nullable protected T animatable;
    @Nullable protected HumanoidModel<?> baseModel;
    @Nullable protected Entity currentEntity;
    @Nullable protected ItemStack currentStack;
    @Nullable protected EquipmentSlot currentSlot;
    @Nullable protected GeoBone head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot;

    public GeoArmorRenderer(GeoModel<T> model) {
        super(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F).m_171576_().m_171583_(64, 32));
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    @Nullable
    public T getAnimatable() { return animatable; }

    @Nullable
    public Entity getCurrentEntity() { return currentEntity; }

    @Nullable
    public ItemStack getCurrentStack() { return currentStack; }

    @Nullable
    public EquipmentSlot getCurrentSlot() { return currentSlot; }

    /** Remembers what is about to be rendered: the wearer, the armour stack, its slot and the wearer's model. */
    @SuppressWarnings("unchecked")
    public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot, @Nullable HumanoidModel<?> baseModel) {
        if (entity == null || slot == null || baseModel == null) return;
        this.baseModel = baseModel;
        this.currentEntity = entity;
        this.currentStack = stack;
        this.animatable = (T) stack.m_41720_();
        this.currentSlot = slot;
    }

    /** Loads the model and runs the animations, takes the armour bones from it and applies the slot's bone visibility; nothing is drawn. */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (animatable == null || currentSlot == null) return;
        prepareRender(animatable, GeoItem.getId(currentStack), 0);
        grabRelevantBones();
        applyBoneVisibilityBySlot(currentSlot);
    }

    /** The worn bones are the model's bones of GeckoLib's armour bone names (null where the model has none). */
    protected void grabRelevantBones() {
        head = model.getBone("armorHead").orElse(null);
        body = model.getBone("armorBody").orElse(null);
        rightArm = model.getBone("armorRightArm").orElse(null);
        leftArm = model.getBone("armorLeftArm").orElse(null);
        rightLeg = model.getBone("armorRightLeg").orElse(null);
        leftLeg = model.getBone("armorLeftLeg").orElse(null);
        rightBoot = model.getBone("armorRightBoot").orElse(null);
        leftBoot = model.getBone("armorLeftBoot").orElse(null);
    }

    /** Shows only the bones of the slot the armour is worn in. */
    protected void applyBoneVisibilityBySlot(EquipmentSlot currentSlot) {
        m_8009_(false);
        switch (currentSlot) {
            case HEAD -> setBoneVisible(head, true);
            case CHEST -> {
                setBoneVisible(body, true);
                setBoneVisible(rightArm, true);
                setBoneVisible(leftArm, true);
            }
            case LEGS -> {
                setBoneVisible(rightLeg, true);
                setBoneVisible(leftLeg, true);
            }
            case FEET -> {
                setBoneVisible(rightBoot, true);
                setBoneVisible(leftBoot, true);
            }
            default -> {}
        }
    }

    @Override
    public void m_8009_(boolean visible) {
        super.m_8009_(visible);
        setBoneVisible(head, visible);
        setBoneVisible(body, visible);
        setBoneVisible(rightArm, visible);
        setBoneVisible(leftArm, visible);
        setBoneVisible(rightLeg, visible);
        setBoneVisible(leftLeg, visible);
        setBoneVisible(rightBoot, visible);
        setBoneVisible(leftBoot, visible);
    }

    protected void setBoneVisible(@Nullable GeoBone bone, boolean visible) {
        if (bone != null) bone.setHidden(!visible);
    }
}
