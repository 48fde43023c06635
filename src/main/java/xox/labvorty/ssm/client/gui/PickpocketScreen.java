/*
 * Runs a pickpocketing minigame: the player steers an arm sprite toward a spinning coin while
 * avoiding a moving danger circle and a red light, and a noticed meter fills as they fail. The
 * static parallel lists filled by updateBaseData and the id from setId decide which loot rows are
 * listed on screen and which are claimed. m_88315_ stores the cursor position, m_181908_ moves the
 * arm toward it and updates the light, the meter and the win and lose checks, and m_7286_ draws
 * the panel, zone, arm, meter, loot cards, coin and glow from those fields. m_7856_ resets the arm
 * and zone positions when the screen is set up.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;

import xox.labvorty.ssm_reborn.SSMRebornMod;
import xox.labvorty.ssm.init.SsmRebornModItems;
import xox.labvorty.ssm.network.PickpocketButtonMessage;
import xox.labvorty.ssm.world.inventory.PickpocketMenu;

public class PickpocketScreen extends AbstractContainerScreen<PickpocketMenu> {
	private final static HashMap<String, Object> guistate = PickpocketMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Uses the same start formula as m_7856_, which sets the position again once the scale fields
	 * are known.
	 */
	private float handX=f_96543_/2 -150*(f_96543_/480f);
	private float handY=f_96544_/2;
	private float zoneSpeed=1;
	private float handSpeed=1;
	private float cursorX=0;
	private float cursorY=0;
	private List<String> items=new ArrayList<>();	
    private String lightState="green";
    /**
     * Grows with danger contact and with movement under the red light; m_181908_ closes the screen
     * once it reaches 1000, and the danger bar shows it as a fraction of 1000.
     */
    private float noticed=0;
    /**
     * Used by vertex2 and vertex3 to place ray corners 120 degrees apart on a circle.
     */
    private static final float HALF_SQRT_3 = (float) (Math.sqrt(3.0D) / 2.0D);
    /**
     * Counts calls to m_181908_; it drives the zone's sine motion, the 300-step light cycle and
     * the glow's phase.
     */
    private int time=0;
    /**
     * Hold the arm position from before the last move, so the red-light check can see whether the
     * arm moved.
     */
    private float previousHandX=0;
    private float previousHandY=0;
    private static int difficulty = 1;
    private float zone1X=0;
    private float zone1Y=0;
    private float zone2X=0;
    private float zone2Y=0;
    /**
     * The six lists are read by index as parallel columns (id, item key, min, max, chance, show
     * flag), so all must have the same length.
     */
    private static List<Integer> baseids = new ArrayList<>();
    private static List<String> baseitems = new ArrayList<>();
    private static List<Integer> basemin = new ArrayList<>();
    private static List<Integer> basemax = new ArrayList<>();
    private static List<Float> basechance = new ArrayList<>();
    private static List<String> baseshould = new ArrayList<>();
	/**
	 * Static, so the id set by setId is shared by every instance and applies to the next screen
	 * that opens.
	 */
	private static int currentid=0;
    
    public static void setId(int id) {
        currentid = id;
    }

	/**
	 * Stores the given list references as they are; later changes to the caller's lists show up in
	 * this screen.
	 */
	public static void updateBaseData (List<Integer> ids, List<String> items, List<Integer> mins, List<Integer> maxs, List<Float> chances, List<String> should) {
        // Update the static lists
	    baseids = ids;
	    baseitems = items;
	    basemin = mins;
	    basemax = maxs;
	    basechance = chances;
	    baseshould = should;
	}
	
	public PickpocketScreen(PickpocketMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Draws through the parent, then stores the mouse position; m_181908_ moves the arm toward
	 * this stored point.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		cursorX=mouseX;
		cursorY=mouseY;

	}
	
	/**
	 * Turns a percentage into display text: 50.0 gives "50%", 12.34 gives "12.3%", 0.456 gives
	 * "0.46%". Whole values take the first branch, so exactly 1 never reaches the last two.
	 */
	private String returnChance (float chanceVal) {
		String returnVal="0%";
		if (chanceVal==(int)chanceVal) {
			returnVal=((int)chanceVal) + "%";
		} else if (chanceVal>1) {
			DecimalFormat df=new DecimalFormat("#.#");
			returnVal=df.format(chanceVal) + "%";
		} else if (chanceVal<1) {
			DecimalFormat df=new DecimalFormat("#.##");
			returnVal=df.format(chanceVal) + "%";
		}
		return returnVal;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		PoseStack mx=guiGraphics.m_280168_();
		// Scale factor: 480 units of width map to 1, so on a width of 960 every panel size below
		// is doubled.
		float guiSize=f_96543_/480f;
		Minecraft minecraft=Minecraft.m_91087_();
		MultiBufferSource.BufferSource bufferSource=guiGraphics.m_280091_();

		//GUI
		mx.m_85836_();
		mx.m_85841_(guiSize/2f, guiSize/2f, 1f);
		// The scale is applied first, so the translation is divided by guiSize/2 to land on the
		// screen centre in pixels; the 678x374 texture then covers 339*guiSize by 187*guiSize.
		mx.m_252880_(f_96543_/2/(guiSize/2.0f), f_96544_/2/(guiSize/2.0f),1f);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/pickpocket_main.png"), -339, -187, 0, 0, 678, 374, 678, 374);
		
		String light="ssm_reborn:textures/screens/pickpocket_light_g.png";
		if (this.lightState.equals("green")) {
			light="ssm_reborn:textures/screens/pickpocket_light_g.png";
		} else if (this.lightState.equals("yellow")) {
			light="ssm_reborn:textures/screens/pickpocket_light_y.png";
		} else if (this.lightState.equals("red")) {
			light="ssm_reborn:textures/screens/pickpocket_light_r.png";
		} else {
			light="ssm_reborn:textures/screens/pickpocket_light_g.png";
		}
		
		guiGraphics.m_280163_(new ResourceLocation(light), -339, -187, 0, 0, 678, 374, 678, 374);
		
		mx.m_85849_();
		
		//ZONE1
		mx.m_85836_();
		mx.m_85841_(guiSize/2f, guiSize/2f, 1f);
		// The 141-unit zone texture at half scale spans about 70*guiSize, matching the 35*guiSize
		// radius used by doesHandTouchZone.
		mx.m_252880_(zone1X/(guiSize/2.0f), zone1Y/(guiSize/2.0f),1f);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/pickpocket_danger.png"), -70, -70, 0, 0, 141, 141, 141, 141);
		
		mx.m_85849_();
		
		//ARM
		mx.m_85836_();
		mx.m_85841_(guiSize/2f, guiSize/2f, 1f);
		// The 70x42 arm at half scale is 35 by 21 guiSize, matching the ellipse radii of 17.5 and
		// 10.5 guiSize used in m_181908_.
		mx.m_252880_(handX/(guiSize/2.0f), handY/(guiSize/2.0f),1f);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/pickpocket_arm.png"), -35, -21, 0, 0, 70, 42, 70, 42);
		
		mx.m_85849_();


		//Danger bar and items
		mx.m_85836_();
		mx.m_85841_(guiSize/2f, guiSize/2f, 1f);
		mx.m_252880_(f_96543_/2/(guiSize/2.0f), f_96544_/2/(guiSize/2.0f), 2f);
		
		// Example: noticed 500 gives 0.5, so the bar is drawn 145 of its 290 units wide.
		float dangerbaramount=noticed/1000f;
		dangerbaramount=Mth.m_14036_(dangerbaramount, 0, 1);
		
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/pickpocket_mainbar.png"), -164, 158, 0, 0, 300, 29, 300, 29);
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/pickpocket_dangerbar.png"), -159, 163, 0, 0, (int) (290*(dangerbaramount)), 19, (int)(290*(dangerbaramount)), 19);
	
		int renderPriority=0;
		
		// Only rows whose id matches currentid and whose flag is "true" get a card; each card is
		// 40 units wide and shifted 45 units right of the one before.
		for (int i = 0; i < baseids.size(); i++) {
		    if (currentid == baseids.get(i) && baseshould.get(i).equals("true")) {   
		        guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/pickpocket_itemlist.png"), -330 + renderPriority * 45, -217, 0, 0, 40, 60, 40, 60);
		        guiGraphics.m_280480_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(baseitems.get(i)))), -318 + renderPriority * 45, -203);
				// Chances are stored as fractions: 0.25 becomes 25 and shows as "25%".
				float chanceNum = basechance.get(i)*100;
				guiGraphics.m_280653_(this.f_96547_, Component.m_237113_(returnChance(chanceNum)), -310 + renderPriority * 45, -174, 16777215);
		        renderPriority++;
		    }
		}

		mx.m_85849_();

	
		//3D coin
		BakedModel bakedmodel=minecraft.m_91291_().m_174264_(new ItemStack(SsmRebornModItems.TEN_ST.get()), minecraft.f_91073_, minecraft.f_91074_, 0);
		
		boolean needsLighting=!bakedmodel.m_7547_();
		mx.m_85836_();
		// Places the coin at x = width/4*3, the same point that the win square in m_181908_ is
		// centred on; the y scale of -1 flips the model's vertical axis to match screen
		// coordinates.
		mx.m_252880_(f_96543_/4*3, f_96544_/2, 2000f);
		mx.m_252931_(new Matrix4f().scaling(1, -1, 1));
		mx.m_85841_(32*guiSize, 32*guiSize, 32*guiSize);
		mx.m_252781_(Axis.f_252436_.m_252977_(world.m_46468_()));
		if (needsLighting) {
			Lighting.m_84930_();
		}
		minecraft.m_91291_().m_115143_(new ItemStack(SsmRebornModItems.TEN_ST.get()), ItemDisplayContext.GUI, false, mx, guiGraphics.m_280091_(), 15728880, OverlayTexture.f_118083_, bakedmodel);

		guiGraphics.m_280262_();
		if (needsLighting) {
			Lighting.m_84931_();
		}
		mx.m_85849_();
	
		//Glow VFX
		RandomSource randomsource = RandomSource.m_216335_(432L);
		// The fixed seed repeats the same random sequence every frame, so the 20 rays keep their
		// directions and only the phase term turns them.
		VertexConsumer consumer=bufferSource.m_6299_(RenderType.m_110502_());
		// Cycles from 0 to 1 every 2000 counts of time, with partialTicks smoothing between
		// counts.
		float phase = (this.time + partialTicks) % 2000.0F / 2000.0F;
		float intensity = 0.5f;
		mx.m_85836_();
		mx.m_252880_(f_96543_/4*3, f_96544_/2, 1000f);
		mx.m_85841_(guiSize, guiSize, guiSize);
		
		// Rotations are applied without a push or pop per ray, so each ray's rotation builds on
		// all earlier ones.
		for (int i = 0; i < 20; i++) {
			mx.m_252781_(Axis.f_252529_.m_252977_(randomsource.m_188501_() * 360f));
			mx.m_252781_(Axis.f_252436_.m_252977_(randomsource.m_188501_() * 360f));
			mx.m_252781_(Axis.f_252403_.m_252977_(randomsource.m_188501_() * 360f));
			mx.m_252781_(Axis.f_252529_.m_252977_(randomsource.m_188501_() * 360f));
			mx.m_252781_(Axis.f_252436_.m_252977_(randomsource.m_188501_() * 360f));
			mx.m_252781_(Axis.f_252403_.m_252977_(randomsource.m_188501_() * 360f + phase * 90f));
			// With intensity 0.5 the length falls between 10 and 30 and the width between 2 and 4,
			// before the guiSize scale.
			float length = randomsource.m_188501_() * 20.0f + 5f + intensity * 10f;
			float width = randomsource.m_188501_() * 2.0f + 1f + intensity * 2f;
			
			Matrix4f matrix4f = mx.m_85850_().m_252922_();
			int alpha = 255;
			// Three triangles fan from an opaque centre to three transparent tips, so each ray
			// fades toward its end.
			vertex1(consumer, matrix4f, alpha);
			vertex2(consumer, matrix4f, length, width);
			vertex3(consumer, matrix4f, length, width);
			vertex1(consumer, matrix4f, alpha);
			vertex3(consumer, matrix4f, length, width);
			vertex4(consumer, matrix4f, length, width);
			vertex1(consumer, matrix4f, alpha);
			vertex4(consumer, matrix4f, length, width);
			vertex2(consumer, matrix4f, length, width);
		}
		
		mx.m_85849_();

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}
	
	private static void vertex1(VertexConsumer consumer, Matrix4f matrix, int alpha) {
	    consumer.m_252986_(matrix, 0.0F, 0.0F, 0.0F).m_6122_(209, 172, 127, alpha).m_5752_();
	}

	/**
	 * vertex2, vertex3 and vertex4 put the tips on a circle of radius width around the ray axis,
	 * at -120, 120 and 0 degrees.
	 */
	private static void vertex2(VertexConsumer consumer, Matrix4f matrix, float length, float width) {
	    consumer.m_252986_(matrix, -HALF_SQRT_3 * width, length, -0.5F * width).m_6122_(209, 172, 127, 0).m_5752_();
	}

	private static void vertex3(VertexConsumer consumer, Matrix4f matrix, float length, float width) {
	    consumer.m_252986_(matrix, HALF_SQRT_3 * width, length, -0.5F * width).m_6122_(209, 172, 127, 0).m_5752_();
	}

	private static void vertex4(VertexConsumer consumer, Matrix4f matrix, float length, float width) {
	    consumer.m_252986_(matrix, 0.0F, length, 1.0F * width).m_6122_(209, 172, 127, 0).m_5752_();
	}

	/**
	 * Maps the square into a space where the ellipse is the unit circle, then tests whether the
	 * square's closest point to the centre lies inside it.
	 */
	public boolean countHandEllipseExit(float ellipseX, float ellipseY, float radiusX, float radiusY, float rectX, float rectY, float rectSize) {
	    float scaledX = (rectX - ellipseX) / radiusX;
	    float scaledY = (rectY - ellipseY) / radiusY;
	    float scaledSizeX = rectSize / radiusX;
	    float scaledSizeY = rectSize / radiusY;

	    // Clamps 0 into the square's span on each axis. Example: ellipse at (0,0) with radii 10
	    // and 5, square at (5,0) of size 2: closestX is 0.5 and closestY is 0, giving 0.25 < 1, so
	    // true; a square at (12,0) gives 1.44 and false.
	    float closestX = Math.max(scaledX, Math.min(0, scaledX + scaledSizeX));
	    float closestY = Math.max(scaledY, Math.min(0, scaledY + scaledSizeY));

	    float distanceX = -closestX;
	    float distanceY = -closestY;

	    return (distanceX * distanceX + distanceY * distanceY) < 1;
	}

	// Samples points on the ellipse outline and checks whether any lies inside the circle
	public static boolean doesHandTouchZone(double ellipseX, double ellipseY, double xRadius, double yRadius, double circleX, double circleY, double circleRadius) {
	    
		// Only outline points are tested, so a circle wholly inside the ellipse that misses all
		// 100 points gives false.
		int samples = 100;
	    double angleStep = 2 * Math.PI / samples;

	    for (int i = 0; i < samples; i++) {
	        double theta = i * angleStep;
	        double x = ellipseX + xRadius * Math.cos(theta);
	        double y = ellipseY + yRadius * Math.sin(theta);

	        double dx = x - circleX;
	        double dy = y - circleY;
	        double distanceSquared = dx * dx + dy * dy;

	        if (distanceSquared < circleRadius * circleRadius) {
	            return true;
	        }
	    }

	    return false;
	}
	/**
	 * Order matters: the win check uses the arm position from the last call, and the red-light
	 * check compares the position before and after the last move, because previousHandX is updated
	 * only further down.
	 */
	@Override
	protected void m_181908_() {
		time++;
		float guiSize=f_96543_/480f;
		float sined=time/10f;
	    // The zone swings up and down around the vertical centre by up to 28*guiSize.
	    this.zone1Y = f_96544_ / 2 + Mth.m_14031_(sined)*28*guiSize;
	    // The target is a 16*guiSize square centred on the coin; any overlap with the arm ellipse
	    // counts as a grab.
	    if (countHandEllipseExit(handX, handY, 35/2f*(guiSize), 21/2f*(guiSize), f_96543_/4*3-4*2*(guiSize), f_96544_/2-4*2*(guiSize), 8*2*(guiSize))) {
	    	// Every row matching currentid sends a message, whether or not its show flag is
	    	// "true".
	    	for (int i = 0; i < baseids.size(); i++) {
		        if (baseids.get(i) == (currentid)) {
		        	String item = baseitems.get(i);
			    	int min=basemin.get(i);
			    	int max=basemax.get(i);
			    	float chance=basechance.get(i);
			    	// The same action is sent to the server and run locally with identical
			    	// arguments, then the screen is closed.
			    	SSMRebornMod.PACKET_HANDLER.sendToServer(new PickpocketButtonMessage(0, x, y, z, item, min, max,chance));
			    	PickpocketButtonMessage.handleButtonAction(entity, 0, x, y, z, item, min, max, chance);
		        }
		    }
	    	this.f_96541_.f_91074_.m_6915_();
	    }
	    
	    // Each call with contact adds 20, so 50 calls of contact fill the meter.
	    if (doesHandTouchZone(handX, handY, 35/2f*guiSize, 21/2f*guiSize, zone1X, zone1Y, 35*guiSize)) {
	        noticed+=20f;
	    }
	    
	
	    // Steps 1-149 are green, 151-199 yellow and 201-299 red; at 0, 150 and 200 the previous
	    // colour stays.
	    int currentTime=time%300;
	    if (currentTime > 0 && currentTime < 150) {
	        lightState = "green";
	    } else if (currentTime > 150 && currentTime < 200) {
	        lightState = "yellow";
	    } else if (currentTime > 200 && currentTime < 300) {
	        lightState = "red";
	    }

	    // Cost is 15 per guiSize-unit moved on each axis: with guiSize 2, a move of 4 pixels in x
	    // adds 30.
	    if (lightState.equals("red") && (previousHandX!=handX || previousHandY!=handY)) {
	    	float hxd=Mth.m_14154_((previousHandX-handX)/guiSize)*15;
	    	float hyd=Mth.m_14154_((previousHandY-handY)/guiSize)*15;
	    	float danger=hxd+hyd;
	    	noticed+=danger;
	    }
	    
	        float addX = cursorX - handX;
	        float addY = cursorY - handY;
	        float distance = Mth.m_14116_(addX * addX + addY * addY);
	        float maxSpeed = 1;
	        // The panel's top-left corner, since the main texture spans 339*guiSize by 187*guiSize
	        // around the centre; the bounds below keep the arm inside its frame.
	        float zeroX=f_96543_/2 -169.5f*guiSize;
	        float zeroY=f_96544_/2 -93.5f*guiSize;
	        float minX=zeroX+21.5f*guiSize;
	        float maxX=zeroX+288*guiSize;
	        float minY=zeroY+14.5f*guiSize;
	        float maxY=zeroY+168*guiSize;
	        previousHandX=handX;
	        previousHandY=handY;
	        // Far from the cursor the arm moves a fixed guiSize pixels per call; once within 1
	        // pixel it closes 20% of the gap.
	        if (distance > maxSpeed) {
	            float normX = addX / distance;
	            float normY = addY / distance;
	            handX += normX * maxSpeed*(guiSize);
	            handY += normY * maxSpeed*(guiSize);
	        } else {
	            handX += addX * 0.2f; 
	            handY += addY * 0.2f;
	        }
	        handX=Mth.m_14036_(handX, minX, maxX);
	        handY=Mth.m_14036_(handY, minY, maxY);
	        
	        // Checked after the arm moves, so a call that triggers a grab and also reaches 1000
	        // asks to close twice.
	        if (noticed>=1000) {
	        	this.f_96541_.f_91074_.m_6915_();
	        }
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {}

	/**
	 * Recomputes the arm start 150*guiSize left of centre now that the size fields hold their
	 * values; the zone's x is only set here, and only when difficulty is 1.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		SSMRebornMod.LOGGER.info("Screen opened with id: " + currentid);
		handX=f_96543_/2 - 150*(f_96543_/480f);
		handY=f_96544_/2;
		if (difficulty==1) {
			zone1X=f_96543_/2;
			zone1Y=f_96544_/2;
		}
	}
}
