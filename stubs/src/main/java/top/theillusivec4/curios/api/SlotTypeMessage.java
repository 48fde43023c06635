// Stand-in for Curios 5 (1.20.1): top.theillusivec4.curios.api.SlotTypeMessage, the IMC message that asks Curios for a slot type.
package top.theillusivec4.curios.api;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public final class SlotTypeMessage {
    public static final String REGISTER_TYPE = "register_type";
    private final String identifier;
    @Nullable private final ResourceLocation icon;
    @Nullable private final Integer priority;
    private final int size;
    private final boolean cosmetic, visible, locked;

    private SlotTypeMessage(Builder b) {
        identifier = b.identifier;
        icon = b.icon;
        priority = b.priority;
        size = b.size;
        cosmetic = b.cosmetic;
        visible = b.visible;
        locked = b.locked;
    }

    public String getIdentifier() { return identifier; }

    @Nullable
    public ResourceLocation getIcon() { return icon; }

    @Nullable
    public Integer getPriority() { return priority; }

    public int getSize() { return size; }

    public boolean hasCosmetic() { return cosmetic; }

    public boolean isVisible() { return visible; }

    public boolean isLocked() { return locked; }

    public static class Builder {
        private final String identifier;
        @Nullable private ResourceLocation icon;
        @Nullable private Integer priority;
        private int size = 1;
        private boolean cosmetic, visible = true, locked;

        public Builder(String identifier) { this.identifier = identifier; }

        public Builder icon(ResourceLocation icon) {
            this.icon = icon;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder cosmetic() {
            cosmetic = true;
            return this;
        }

        public Builder hide() {
            visible = false;
            return this;
        }

        public Builder lock() {
            locked = true;
            return this;
        }

        public SlotTypeMessage build() { return new SlotTypeMessage(this); }
    }
}
