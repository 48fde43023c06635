/*
 * Runs a client-side chat terminal screen in which typed lines get canned replies, drawn over a
 * scaled panel with an animated mascot and falling symbols. Setup fills the conversation and
 * floater lists and creates a hidden text box. Each tick advances the animation clock, recolours
 * the screen and moves the floaters. Each Enter keypress appends the player's line and a reply,
 * chosen first from the shared custom tables and then from built-in replies keyed by the current
 * response state. The background pass reads all of this state to draw the transcript, the live
 * input line and the symbols.
 */
package xox.labvorty.ssm.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import xox.labvorty.ssm.world.inventory.UTKERUiMenu;

public class UTKERUiScreen extends AbstractContainerScreen<UTKERUiMenu> {
	private final static HashMap<String, Object> guistate = UTKERUiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Parallel lists, where index i of each gives one transcript entry: its text, the tick it was
	 * added, and "player" or "utker", which the drawing code uses to decide whether to animate it.
	 */
	public List<String> conversation = new ArrayList<>();
	public List<Integer> conversationTime = new ArrayList<>();
	public List<String> conversationType = new ArrayList<>();
	public int scroll = 0;
	public int ticks = 0;
	public String playerInput = "";
	private EditBox input;
	
	/**
	 * Current colour as 0-255 components; the tick method packs them into screenColor and the
	 * true* floats, so edits here show only after the next tick.
	 */
	private int red = 0x0b, green = 0xf0, blue = 0x54;
	private int screenColor = 0x0bf054;
	private float trueRed = 0.04f, trueGreen = 0.94f, trueBlue = 0.33f;
	private boolean partyMode = false;
	
	public List<String> qutker = new ArrayList<>();
	public List<String> autker = new ArrayList<>();
	
	// Custom responses, shared across screen instances
	public static List<String> customqutker = new ArrayList<>();
	/**
	 * Indexed together with customqutker, so every list needs at least as many entries as
	 * customqutker, or the Enter handler reads past the end.
	 */
	public static List<String> customautker = new ArrayList<>();
	public static List<String> customrequirements = new ArrayList<>();
	public static List<String> custommodifier = new ArrayList<>();
	public static List<String> custommodifyto = new ArrayList<>();
	
	
	// Floating background symbols
	public int maxFloaters = 40;
	
	/**
	 * Parallel per-floater lists: fall speed, x offset (0-43), progress 0-100 down the strip, a
	 * counter toward the next symbol swap, and the symbol shown.
	 */
	public List<Float> textSpeed = new ArrayList<>();
	public List<Float> xPos = new ArrayList<>();
	public List<Float> textPercentage = new ArrayList<>();
	public List<Float> textShouldChange = new ArrayList<>();
	public List<String> currentSymbol = new ArrayList<>();
	
	
	/**
	 * State of the reply machine ("basic", "whois", "newroom" or any value a custom entry switches
	 * to); it selects which built-in replies apply and which custom entries match.
	 */
	public String responseStat = "basic";
	
	public boolean didCustomMessage = false;
	
	public boolean katakana = false;
	
	/**
	 * Length and revealed count of the animating reply, written during drawing; their difference
	 * chooses the mascot frame.
	 */
	public int maxSize = 0;
	public int currentScroller = 0;
	
	public UTKERUiScreen(UTKERUiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zeroes both inherited size fields; all layout here is derived from the screen width
		// instead.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}
	
	/**
	 * Stores the given list references rather than copies, so every screen sees later changes made
	 * to those lists by the caller.
	 */
	public static void updateData(List<String> customq,List<String> customa,List<String> requirements, List<String> modifier,List<String>modifyTo) {
		customqutker = customq;
		customautker = customa;
		customrequirements = requirements;
		custommodifier = modifier;
		custommodifyto = modifyTo;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws the backdrop first, then the inherited drawing (which calls the background method
		// below), then hover info on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		PoseStack mx = guiGraphics.m_280168_();
		
		// Scales the 352x196 panel to the screen width; for example a width of 960 gives guiSize
		// 2, a 704x392 panel and utakxz = 480 - 352 = 128.
		float guiSize = (float)this.f_96543_ / 480;
		
		float utakxz = (this.f_96543_ / 2)-(((float)352*guiSize)/2);
		float utakyz = (this.f_96544_ / 2)-(((float)196*guiSize)/2);

		String LOREM_IPSUM = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nullam euismod, nisl eget aliquam ultricies, nunc nisl aliquet nunc, quis aliquam nisl nunc eu nisl. Nullam euismod, nisl eget aliquam ultricies, nunc nisl aliquet nunc, quis aliquam nisl nunc eu nisl. Sed euismod, nisl eget aliquam ultricies, nunc nisl aliquet nunc, quis aliquam nisl nunc eu nisl.";
		
		guiGraphics.m_280163_(new ResourceLocation("ssm_reborn:textures/screens/utkerunt.png"), (int) ((this.f_96543_ / 2) - (((float) 352 * guiSize) / 2)), (int) ((this.f_96544_ / 2) - (((float) 196 * guiSize) / 2)), 0, 0, (int) (352 * guiSize), (int) (196 * guiSize),(int)(352*guiSize),(int)(196*guiSize));	
		
		int line_disp = 0;
		// Clips transcript text to the panel's inner area so scrolled lines do not spill over the
		// frame.
		guiGraphics.m_280588_((int) (utakxz+(10*guiSize)), (int) (utakyz+(10*guiSize)), (int) (utakxz+(341*guiSize)), (int) (utakyz+(185*guiSize)));
		// Uses the reveal state left by the previous frame: while a reply is still typing, the
		// remainder flips parity with each new character, so the mascot alternates frames; when it
		// is finished or absent, the value is 0 and the base image is shown.
		int changer = (maxSize - currentScroller) %2;
		
		String currentUtka = "ssm_reborn:textures/screens/utker_base.png";
		if(changer == 1) {
			
			currentUtka = "ssm_reborn:textures/screens/utker_base1.png";
		}else {
			currentUtka = "ssm_reborn:textures/screens/utker_base.png";
		}
		
		// Tints the mascot with the current screen colour, then resets the tint so later draws are
		// not coloured.
		RenderSystem.setShaderColor(trueRed, trueGreen, trueBlue, 1);
		guiGraphics.m_280163_(new ResourceLocation(currentUtka), (int) (utakxz+(284*guiSize)), (int) (utakyz+(15*guiSize)), 0, 0,(int)(53*guiSize),(int)(56*guiSize),(int)(53*guiSize),(int)(56*guiSize));
		RenderSystem.setShaderColor(1, 1, 1, 1);
		for (int i=0;i < conversation.size();i++) {
			mx.m_85836_();
			mx.m_85841_(guiSize, guiSize, 1);
			// The translation is divided by guiSize because the scale was applied first; this
			// keeps the position in screen pixels while the text is drawn scaled.
			mx.m_252880_((utakxz + (16 * guiSize)) / guiSize, (utakyz + (12 * guiSize)+(scroll * guiSize)+(line_disp * guiSize)) / guiSize, 1.0f);
			String renderText = "";
			// Only the newest entry, and only if it is a reply, gets the typing effect.
			if(conversationType.get(i).equals("utker") && ((conversation.size()-1) == i)) {
				//Print with addition txt anim
				int convoSize = (int) ((ticks-conversationTime.get(i))/2);
				int convoSizeTrue = Mth.m_14045_(convoSize, 0, conversation.get(i).length());
				renderText = conversation.get(i).substring(0,convoSizeTrue);
				maxSize = conversation.get(i).length();
				currentScroller = convoSizeTrue;
			}else {
				renderText = conversation.get(i);
				maxSize = 0;
				currentScroller = 0;
			}
			
			guiGraphics.m_280554_(this.f_96547_, Component.m_237113_(renderText), 0, 0, (int) (260), screenColor);
			mx.m_85849_();
			// Line spacing is measured from the full text, not the partly revealed one, so entries
			// below do not jump while a reply types; each wrapped line takes 9 units plus a 5-unit
			// gap.
			var lines = this.f_96547_.m_92923_(Component.m_237113_(conversation.get(i)),(int) (260));
			line_disp = line_disp + (lines.size() * 9) + 5;
		}
		
		mx.m_85836_();
		mx.m_85841_(guiSize, guiSize, 1);
		mx.m_252880_((utakxz + (16 * guiSize)) / guiSize, (utakyz + (12 * guiSize)+(scroll * guiSize)+(line_disp * guiSize)) / guiSize, 1.0f);
		// The edit box draws nothing itself, so its text is shown here as a prompt line under the
		// transcript.
		String currentInput = "> "+input.m_94155_();
		guiGraphics.m_280554_(this.f_96547_, Component.m_237113_(currentInput), 0, 0, (int) (260), screenColor);
		mx.m_85849_();
		
		guiGraphics.m_280618_();
		// Second clip region: the strip below the mascot where floaters fall.
		guiGraphics.m_280588_((int) (utakxz+(280*guiSize)),(int)(utakyz+(71*guiSize)) ,(int) (utakxz+(341*guiSize)),(int) (utakyz+(185*guiSize)));
		for(int i = 0;i < textPercentage.size();i++) {
			mx.m_85836_();
			mx.m_85841_((guiSize*0.75f), (guiSize*0.75f), 1);
			// The y position runs from 51 to 201 panel units as the percentage goes 0 to 100, so
			// symbols enter at the top of the clip (71) and leave at its bottom (185); the
			// division undoes the 0.75 scale.
			mx.m_85837_(((utakxz + ((float) (285) * guiSize)+(xPos.get(i)*guiSize)) / (guiSize*0.75f)), ((utakyz + ((float) (51) * guiSize)+1.5*(guiSize*textPercentage.get(i)))) / (guiSize*0.75f), 1.0d);
			guiGraphics.m_280430_(this.f_96547_,Component.m_237113_(currentSymbol.get(i)), 0, 0,screenColor);
			mx.m_85849_();
		}
		
		guiGraphics.m_280618_();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen through the local player and reports the key as consumed.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Swallow the E key so it doesn't close the screen while typing
		if (key == 69) {
			return true;
		}
		// Enter: log the player's line, then try custom replies, then built-in ones, then clear
		// the input.
		if (key == 257) {
			didCustomMessage = false;
			
			conversation.add("> "+input.m_94155_());
			conversationTime.add(ticks);
			conversationType.add("player");
			
			// Custom message handler
			for (int i=0;i < customqutker.size();i++) {
				// Case-insensitive match on both the question and the required state; the first
				// matching entry wins because of the break.
				if((customqutker.get(i).toUpperCase().equals(input.m_94155_().toUpperCase())) && (customrequirements.get(i).toUpperCase().equals(responseStat.toUpperCase()))) {//Get the responses
					conversation.add("SYS> "+customautker.get(i));
					conversationTime.add(ticks-6);
					conversationType.add("utker");
					
					// Only the exact lowercase string "true" lets this entry change the response
					// state.
					if(custommodifier.get(i).equals("true")) {
						responseStat = custommodifyto.get(i);
					}
					
					this.didCustomMessage = true;
					break;
				}

			}
			
			
			// Hardcoded responses
			if (this.didCustomMessage == false) {
				if (this.responseStat.equals("basic")){
					if (input.m_94155_().toUpperCase().equals("PARTYMODE")) {
						//Turn the screen to rainbow colour!!
						this.partyMode = !this.partyMode; 
						
						
						conversation.add(Component.m_237115_("utker.wywd.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
					}else if(input.m_94155_().toUpperCase().equals(Component.m_237115_("utker.copper_spirals.message").getString().toUpperCase())) {
						conversation.add(Component.m_237115_("utker.about_copper.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
					}else if(input.m_94155_().toUpperCase().equals(Component.m_237115_("utker.time.message").getString().toUpperCase())) {
						conversation.add(Component.m_237115_("utker.error_pnf.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
					}else if(input.m_94155_().toUpperCase().equals(Component.m_237115_("utker.whay.message").getString().toUpperCase())) {
						conversation.add(Component.m_237115_("utker.whay_r.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
						this.responseStat = "whois";
					}else if (input.m_94155_().toUpperCase().equals("KATAKANA")) {
						this.katakana = !this.katakana;
						conversation.add(Component.m_237115_("utker.wywd.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
					}
				}else if(this.responseStat.equals("newroom")){
					if(input.m_94155_().toUpperCase().equals(Component.m_237115_("utker.yes.message").getString().toUpperCase())){
						// No response for yes
					}else if(input.m_94155_().toUpperCase().equals(Component.m_237115_("utker.no.message").getString().toUpperCase())) {
						conversation.add(Component.m_237115_("utker.sfnu.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
						this.responseStat = "basic";
					}else {
						conversation.add(Component.m_237115_("utker.nu.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
					}
				}else if(this.responseStat.equals("whois")) {
					// Numeric menu choices are compared exactly, without case folding.
					if(input.m_94155_().equals("1") || input.m_94155_().equals("2")) {
						// No response for options 1 and 2
					}else if(input.m_94155_().equals("3")) {
						conversation.add(Component.m_237115_("utker.utkerinfo.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
					}else if(input.m_94155_().equals("4")) {
						conversation.add(Component.m_237115_("utker.wywd.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
						this.responseStat = "basic";
					}else {
						conversation.add(Component.m_237115_("utker.nu.message").getString());
						conversationTime.add(ticks-6);
						conversationType.add("utker");
					}
				}
			}
			
			input.m_94144_("");
		}
		// Enter still reaches the inherited handler after the input is processed.
		return super.m_7933_(key, b, c);
	}
	
	@Override
	protected void m_181908_() {
		RandomSource random = RandomSource.m_216327_();
		
		float guiSize = (float)this.f_96543_ / 480;
		
		float utakxz = (this.f_96543_ / 2)-(((float)352*guiSize)/2);
		float utakyz = (this.f_96544_ / 2)-(((float)196*guiSize)/2);
		
		ticks = ticks + 1;

		// Resizes and repositions the hidden box every tick to cover the whole panel, following
		// window size changes, and keeps it editable and focused.
		input.m_93674_((int) (352 * guiSize));
		input.setHeight((int) (196 * guiSize) );
		
		input.m_252865_((int) (utakxz));
		input.m_253211_((int) (utakyz));
		input.m_94194_(true);
		input.m_93692_(true);
		
		if(partyMode) {
			float speed = 0.05f;
			// Three sine waves 120 degrees apart cycle the hue with a period of about 126 ticks
			// (2π / 0.05); at tick 0 red is 0.5, which becomes 127. Turning party mode off keeps
			// the last colour.
			float r = Mth.m_14036_((float) (Math.sin((double) (ticks * speed)) * 0.5d + 0.5d),0,1);
			float g = Mth.m_14036_((float) (Math.sin((double) (ticks * speed) + ((2 * Math.PI) / 3)) * 0.5d + 0.5d),0,1);
			float b = Mth.m_14036_((float) (Math.sin((double) (ticks * speed) + ((4 * Math.PI) / 3)) * 0.5d + 0.5d),0,1);
            red = (int) (255*r);
			green = (int) (255*g);
			blue = (int) (255*b);
		}
		
		// Pack the colour as ARGB and keep the float components for shader tinting
		screenColor = 0xff000000 | (red << 16) | (green << 8) | blue;
		trueRed = (float)red/255;
		trueGreen = (float)green/255;
		trueBlue = (float)blue/255;
		
		//Floaters
		for(int i=0;i < textPercentage.size();i++) {
			float speed = textSpeed.get(i);
			float current = textPercentage.get(i);
			float currentChangeState = textShouldChange.get(i);
			// Progress grows by 0.5-2 per tick, capped at 100; the swap counter reaches 2 after
			// 1-4 ticks (speed 0.5 takes 4).
			textPercentage.set(i,Math.min(current+speed, 100));
			textShouldChange.set(i,Math.min(currentChangeState+speed, 2));
			
			if(textShouldChange.get(i) >= 2) {
				textShouldChange.set(i, (float)0);
				if(this.katakana) {
					// Katakana mode picks from the 96 code points starting at U+30A0; otherwise it
					// picks printable ASCII from '!' to '~'.
					currentSymbol.set(i,String.valueOf((char) (0x30A0 + random.m_188503_(96))));
				}else {
					currentSymbol.set(i,String.valueOf((char) (0x21 + random.m_188503_(94))));
				}
			}
			
			// A floater that reaches the bottom restarts at the top with a new speed, column and
			// symbol.
			if(textPercentage.get(i) >= 100) {
				textSpeed.set(i,0.5f+(1.5f*random.m_188501_()));
				xPos.set(i,(float) (random.m_188503_(44)));
				textShouldChange.set(i, (float)0);
				textPercentage.set(i,(float) 0);
				if(this.katakana) {
					currentSymbol.set(i,String.valueOf((char) (0x30A0 + random.m_188503_(96))));
				}else {
					currentSymbol.set(i,String.valueOf((char) (0x21 + random.m_188503_(94))));
				}
			}
		}
	}
	
	@Override
	public boolean m_6050_(double x, double y, double delta) {
		// Scrolling up stops at 0, so the offset never goes positive; scrolling down has no limit
		// and moves 4 units per notch.
		if ((delta > 0) && (scroll < 0)) {
			scroll = scroll + 4;
		}
		if (delta < 0) {
			scroll = scroll - 4;
		}
		
		return true;
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Each init starts a fresh transcript and new floaters; only the static custom tables and
		// the per-instance mode flags survive.
		conversation.clear();
		conversationTime.clear();
		conversationType.clear();
		qutker.clear();
		autker.clear();

		textSpeed.clear();
		xPos.clear();
		textPercentage.clear();
		textShouldChange.clear();
		currentSymbol.clear();
		
		RandomSource random = RandomSource.m_216327_();
		
		for(int i=0;i < this.maxFloaters;i++) {
			textSpeed.add(0.5f+(1.5f*random.m_188501_()));
			xPos.add((float) (random.m_188503_(44)));
			// Random starting progress spreads the 40 floaters down the strip instead of dropping
			// them in one row.
			textPercentage.add(100*random.m_188501_());
			textShouldChange.add((float) 0);
			if(this.katakana) {
				currentSymbol.add(String.valueOf((char) (0x30A0 + random.m_188503_(96))));
			}else {
				currentSymbol.add(String.valueOf((char) (0x21 + random.m_188503_(94))));
			}
		}

		conversation.add(Component.m_237115_("utker.wywd.message").getString());
		// -6 makes the greeting type as if it started 6 ticks before the counter began, like every
		// other reply.
		conversationTime.add(-6);
		conversationType.add("utker");
		qutker.add("");
		autker.add("");

		for(String i:customqutker) {
			qutker.add(i);
		}
		
		for(String i:customautker) {
			autker.add(i);
		}
		
		// The anonymous subclass overrides the widget's own drawing with an empty body; the
		// background method shows its text instead.
		this.m_142416_(input = new EditBox(this.f_96547_, 0, 0, 0, 0, Component.m_237113_("")) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics,int mouseX,int mouseY,float partialTick) {
					}
				});
		
		
		// Caps input at 200 characters; the box starts at zero size and is sized by the first
		// tick.
		input.m_94199_(200);
		input.m_93650_(0);
		input.m_94194_(true);
		input.m_93692_(true);
	}
}
