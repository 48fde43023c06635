/*
 * Builds a settings screen with one toggle for the client config value showLoginMessage and a Done
 * button that returns to the screen this one was opened from. m_7856_ creates both buttons,
 * m_88315_ draws the row's label to the left of the toggle, and m_86600_ replaces the toggle with
 * a new one so its TRUE or FALSE text follows the stored value.
 */
package xox.labvorty.ssm_reborn.gui.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xox.labvorty.ssm_reborn.data.SSMRebornConfig;

public class SSMRebornConfigScreen extends Screen {

    /**
     * Screen passed in by the caller; the Done button hands control back to it through f_96541_.
     */
    private final Screen parentScreen;

    private Button show_login_message;

    public SSMRebornConfigScreen(Screen parentScreen) {
        super(Component.m_237113_("SSM Reborn Settings"));
        this.parentScreen = parentScreen;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_280039_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        Component show_login_message_component = Component.m_237115_("config.ssm_reborn.show_login_message");
        // The label ends 10 units left of centre, which is where the toggle starts: with width 320
        // and a label 80 wide, x is 160 - 80 - 10 = 70, so it ends at 150.
        guiGraphics.m_280430_(this.f_96547_, show_login_message_component, this.f_96543_ / 2 - this.f_96547_.m_92852_(show_login_message_component) - 10, 15, 16777215);
    }

    @Override
    protected void m_7856_() {

        // The text is the boolean in upper case, so TRUE or FALSE; a click writes the negated
        // value back to the config but does not change this button's own text.
        show_login_message = Button.m_253074_(Component.m_237113_(String.valueOf(SSMRebornConfig.CLIENT.showLoginMessage.get()).toUpperCase()), button -> {
                    boolean current = SSMRebornConfig.CLIENT.showLoginMessage.get();
                    SSMRebornConfig.CLIENT.showLoginMessage.set(!current);
                })
                .m_252987_(this.f_96543_ / 2 - 10, 10, 100, 20)
                .m_253136_();
        this.m_142416_(show_login_message);

        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> f_96541_.m_91152_(parentScreen))
                .m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ - 30, 200, 20)
                .m_253136_());
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // The old toggle goes to m_169411_ before a replacement, built from the value read at this
        // moment, is added through m_142416_, the same call m_7856_ used.
        m_169411_(show_login_message);
        show_login_message = Button.m_253074_(Component.m_237113_(String.valueOf(SSMRebornConfig.CLIENT.showLoginMessage.get()).toUpperCase()), button -> {
                    boolean current = SSMRebornConfig.CLIENT.showLoginMessage.get();
                    SSMRebornConfig.CLIENT.showLoginMessage.set(!current);
                })
                .m_252987_(this.f_96543_ / 2 - 10, 10, 100, 20)
                .m_253136_();
        this.m_142416_(show_login_message);
    }
}
