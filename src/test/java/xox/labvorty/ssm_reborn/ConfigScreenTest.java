package xox.labvorty.ssm_reborn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Game;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;

import xox.labvorty.ssm_reborn.data.SSMRebornConfig;
import xox.labvorty.ssm_reborn.gui.screen.SSMRebornConfigScreen;

/** The mod's config screen (opened as Forge's mod list opens it) and the login banner it switches, over three logins. */
class ConfigScreenTest {
    /**
     * Before the first game starts there is no client, so the chat counts as empty.
     */
    private static List<Component> chat() { return Minecraft.m_91087_() == null ? List.of() : Minecraft.m_91087_().f_91065_.chat(); }

    /** Logs in to a new world and says whether the login banner was printed. */
    private static Game login(boolean[] bannerShown) {
        // Lines are counted before the start, so only this login's chat is checked.
        int before = chat().size();
        Game game = GameFixture.start();
        // The banner is recognised by its untranslated key prefix.
        bannerShown[0] = chat().subList(before, chat().size()).stream().anyMatch(c -> c.getString().startsWith("ssm_reborn.login_key"));
        return game;
    }

    /** Opens the config screen, clicks its toggle and checks the value flipped, was saved and is shown; then Done. */
    private static void toggle(Game game) throws Exception {
        // The screen comes from the same factory the mod list uses, with no parent screen.
        game.minecraft.m_91152_(ConfigScreenHandler.getScreenFactory().orElseThrow().apply(game.minecraft, null));
        SSMRebornConfigScreen screen = assertInstanceOf(SSMRebornConfigScreen.class, game.minecraft.f_91080_);
        boolean before = SSMRebornConfig.CLIENT.showLoginMessage.get();
        game.tick();
        screen.m_6375_(420, 20, 0); // the toggle, right of its label

        assertEquals(!before, SSMRebornConfig.CLIENT.showLoginMessage.get());
        assertTrue(Files.readString(SSMRebornConfig.CLIENT_SPEC.file()).contains("showLoginMessage = " + !before));
        // The toggle shows the new value in upper case, for example FALSE.
        assertTrue(game.tick().drawnText().contains(String.valueOf(!before).toUpperCase()));
        screen.m_6375_(427, 455, 0); // Done
        assertNull(game.minecraft.f_91080_);
    }

    @Test
    void theConfigScreenSwitchesTheLoginBanner() throws Exception {
        boolean[] shown = new boolean[1];
        Game game = login(shown);
        // The first login's banner follows whatever value was saved.
        assertEquals(SSMRebornConfig.CLIENT.showLoginMessage.get(), shown[0]);
        toggle(game);
        // A second toggle if needed, so the value ends false whichever way it started.
        if (SSMRebornConfig.CLIENT.showLoginMessage.get()) toggle(game);
        game.stop();

        game = login(shown);
        // False was saved, so the next login shows no banner; the toggle then sets it back to true
        // for the third login.
        assertFalse(shown[0]);
        toggle(game);
        game.stop();

        game = login(shown);
        assertTrue(shown[0]);
        game.stop();
    }
}
