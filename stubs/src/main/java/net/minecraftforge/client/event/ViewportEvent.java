// Stand-in for Forge 47: net.minecraftforge.client.event.ViewportEvent, the fog and camera hooks of a frame.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
    private final GameRenderer renderer;
    private final Camera camera;
    private final double partialTick;

    protected ViewportEvent(GameRenderer renderer, Camera camera, double partialTick) {
        this.renderer = renderer;
        this.camera = camera;
        this.partialTick = partialTick;
    }

    public GameRenderer getRenderer() { return renderer; }

    public Camera getCamera() { return camera; }

    public double getPartialTick() { return partialTick; }

    /** Listeners may change the fog colour; the host reads it back. */
    public static class ComputeFogColor extends ViewportEvent {
        private float red, green, blue;

        public ComputeFogColor(GameRenderer renderer, Camera camera, double partialTick, float red, float green, float blue) {
            super(renderer, camera, partialTick);
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public float getRed() { return red; }

        public void setRed(float red) { this.red = red; }

        public float getGreen() { return green; }

        public void setGreen(float green) { this.green = green; }

        public float getBlue() { return blue; }

        public void setBlue(float blue) { this.blue = blue; }
    }

    /** Listeners may move the fog planes; cancel the event for the changes to count. */
    @Cancelable
    public static class RenderFog extends ViewportEvent {
        /**
         * Forge's version also carries the fog mode, type and shape; this stub keeps only the two
         * planes.
         */
        private float nearPlaneDistance, farPlaneDistance;

        public RenderFog(GameRenderer renderer, Camera camera, double partialTick, float nearPlaneDistance, float farPlaneDistance) {
            super(renderer, camera, partialTick);
            this.nearPlaneDistance = nearPlaneDistance;
            this.farPlaneDistance = farPlaneDistance;
        }

        public float getNearPlaneDistance() { return nearPlaneDistance; }

        public void setNearPlaneDistance(float distance) { nearPlaneDistance = distance; }

        public float getFarPlaneDistance() { return farPlaneDistance; }

        public void setFarPlaneDistance(float distance) { farPlaneDistance = distance; }
    }

    public static class ComputeCameraAngles extends ViewportEvent {
        private float yaw, pitch, roll;

        public ComputeCameraAngles(GameRenderer renderer, Camera camera, double partialTick, float yaw, float pitch, float roll) {
            super(renderer, camera, partialTick);
            this.yaw = yaw;
            this.pitch = pitch;
            this.roll = roll;
        }

        public float getYaw() { return yaw; }

        public void setYaw(float yaw) { this.yaw = yaw; }

        public float getPitch() { return pitch; }

        public void setPitch(float pitch) { this.pitch = pitch; }

        public float getRoll() { return roll; }

        public void setRoll(float roll) { this.roll = roll; }
    }
}
