/*
 * Client-only particle that moves each tick by a fixed step whose direction comes from three
 * angles, then re-aims those angles at a center point given in its options. The provider builds
 * one per spawn from the options and its sprite set, and the constructor copies color, center,
 * starting angles and speeds from those options and sets f_107225_ to 360. Each m_5989_ shrinks
 * the quad and hitbox by the ratio f_107224_/f_107225_, steps the position using the current
 * angles, then replaces the angles with the yaw and pitch from the particle toward the center
 * through getDeltaRotation, calculateTargetYawPitch and normalizeAngle.
 */
package xox.labvorty.ssm;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TheSendingParticle<T extends TheSendingParticleOptions> extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    /**
     * Size captured at construction, so the per-tick shrink scales from the starting value and
     * does not compound on the already shrunk one.
     */
    private final float baseQuadSize;
    protected double centerx, centery, centerz;
    protected double degreesx, degreesy, degreesz;
    protected double speedx, speedy, speedz;
    protected double startx, starty, startz;
    protected double radius;
    protected double currentdegrees;
    protected double specradius;
    protected boolean initialized;

    public static TheSendingParticleProvider provider(SpriteSet spriteSet) {
        return new TheSendingParticleProvider(spriteSet);
    }

    public static class TheSendingParticleProvider implements ParticleProvider<TheSendingParticleOptions> {

        private final SpriteSet spriteSet;

        public TheSendingParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(TheSendingParticleOptions typeIn, ClientLevel worldIn, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {

            return new TheSendingParticle<>(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, typeIn, this.spriteSet);
        }
    }

    protected TheSendingParticle(ClientLevel clevel, double x, double y, double z, double vx, double vy, double vz, T options, SpriteSet spriteSet) {
        super(clevel, x, y, z, vx, vy, vz);

        this.spriteSet = spriteSet;
        this.baseQuadSize = this.f_107663_;
        // This box only holds until the first tick, which replaces it with 0.2 scaled by the
        // remaining-life ratio.
        this.m_107250_(.15F, .15F);

        f_107225_ = 360;
        f_107226_ = 0;

        f_107219_ = true;

        f_107227_ = options.getColor().x();
        f_107228_ = options.getColor().y();
        f_107229_ = options.getColor().z();

        this.centerx = options.getCenterX();
        this.centery = options.getCenterY();
        this.centerz = options.getCenterZ();

        this.degreesx = options.getDegreesX();
        this.degreesy = options.getDegreesY();
        this.degreesz = options.getDegreesZ();

        this.speedx = options.getSpeedX();
        this.speedy = options.getSpeedY();
        this.speedz = options.getSpeedZ();

        startx = x;
        starty = y;
        startz = z;

        // Straight-line distance from the spawn point to the center; spawning at (3,4,0) around
        // (0,0,0) gives 5. m_5989_ recomputes its own local radius and does not update this field.
        radius = Math.sqrt(Math.pow(x - centerx, 2) + Math.pow(y - centery, 2) + Math.pow(z - centerz, 2));

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        this.m_108335_(spriteSet); // Pick a sprite from the set
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public int m_6355_(float partialTick) { // getBrightnessForRender partialticks
        return 0xf000f0;
    }

    @Override
    public void m_5989_() {

        super.m_5989_();

        // Calculate size based on remaining lifetime
        float ageRatio = (float) this.f_107224_ / this.f_107225_;
        // ageRatio is cast to float before dividing so it is not truncated to 0; with f_107224_ at
        // 90 and f_107225_ at 360 it is 0.25, giving 0.75 of baseQuadSize and a 0.15 by 0.15 box.
        this.f_107663_ = this.baseQuadSize * (1.0F - ageRatio); // Shrink as particle ages
        this.m_107250_(0.2F * (1.0F - ageRatio), 0.2F * (1.0F - ageRatio));

        // Position relative to the center point
        double relX = this.f_107212_ - centerx;
        double relY = this.f_107213_ - centery;
        double relZ = this.f_107214_ - centerz;

        // Calculate the particle's distance from the center
        double radius = Math.sqrt(relX * relX + relY * relY + relZ * relZ);

        // Calculate the initial spherical coordinates
        double theta = Math.atan2(relZ, relX);
        double phi = Math.acos(relY / radius);

        // x steps by the cosine of degreesx while y and z step by the sine of their angles, each
        // times its speed; degreesx 0 with speedx 0.1 moves x by 0.1, while degreesz 0 leaves z
        // unchanged whatever speedz is.
        double modx = f_107212_ + (Math.cos(Math.toRadians(degreesx)) * speedx);
        double mody = f_107213_ + (Math.sin(Math.toRadians(degreesy)) * speedy);
        double modz = f_107214_ + (Math.sin(Math.toRadians(degreesz)) * speedz);

        // The angles change only after modx, mody and modz are computed, so this tick's step uses
        // the previous angles and the re-aim affects the next tick.
        Vec3 deltaRot = getDeltaRotation(new Vec3(degreesx,degreesy,degreesz),new Vec3(f_107212_, f_107213_, f_107214_),new Vec3(centerx,centery,centerz));

        // Adding each normalized delta puts degreesx on the target pitch and degreesy on the
        // target yaw, and degreesz on 0, each up to a multiple of 360; at (1,0,0) with center
        // (0,0,0) the target is yaw 180 and pitch 0, so degreesx becomes 0 and degreesy 180.
        degreesx += deltaRot.f_82479_;
        degreesy += deltaRot.f_82480_;
        degreesz += deltaRot.f_82481_;

        this.m_107264_(modx, mody, modz);
    }

    public double calculateDegrees(double x1, double y1, double z1, double x2, double y2, double z2){
        double result = Math.atan2(x2 - x1, y2 - y1);
        return result;
    }


    public double normalizeAngle(double angle) {
        // Java's % keeps the sign of angle, so this gives a value in (-360, 360) that the two
        // checks fold into [-180, 180]: 190 becomes -170, -190 becomes 170, and 540 becomes 180.
        angle = angle % 360;
        if (angle > 180) {
            angle -= 360;
        }
        if (angle < -180) {
            angle += 360;
        }
        return angle;
    }

    public Vec2 calculateTargetYawPitch(double fromX, double fromY, double fromZ, double toX, double toY, double toZ) {
        double dx = toX - fromX;
        double dy = toY - fromY;
        double dz = toZ - fromZ;

        // Pitch is taken against this XZ distance, which is never negative, so it stays within
        // [-90, 90] and its normalize call leaves it unchanged; yaw from atan2 already falls in
        // [-180, 180].
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

        // Yaw: angle on the XZ plane
        double yaw = Math.toDegrees(Math.atan2(dz, dx));
        // Pitch: angle above the XZ plane
        double pitch = Math.toDegrees(Math.atan2(dy, horizontalDistance));

        // Normalize yaw to [-180°, 180°]
        yaw = normalizeAngle(yaw);
        // Normalize pitch to [-180°, 180°]
        pitch = normalizeAngle(pitch);

        return new Vec2((float) yaw, (float) pitch);
    }

    /**
     * Returns degrees in the order pitch, yaw, roll, reading currentRotation's x as pitch, y as
     * yaw and z as roll; each delta is normalized, so adding it reaches the target along the
     * shorter way round.
     */
    public Vec3 getDeltaRotation(Vec3 currentRotation, Vec3 position, Vec3 center) {
        // Calculate target yaw and pitch
        Vec2 targetYawPitch = calculateTargetYawPitch(
                position.f_82479_, position.f_82480_, position.f_82481_,
                center.f_82479_, center.f_82480_, center.f_82481_
        );

        // Calculate deltas
        double deltaPitch = normalizeAngle(targetYawPitch.f_82471_ - currentRotation.f_82479_);
        double deltaYaw = normalizeAngle(targetYawPitch.f_82470_ - currentRotation.f_82480_);

        // The roll is not affected by looking at a point, so it is brought back to 0
        double deltaRoll = normalizeAngle(0 - currentRotation.f_82481_);

        return new Vec3(deltaPitch, deltaYaw, deltaRoll);
    }
}
