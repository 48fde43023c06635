/*
 * Checks that the older package's player and map variables are synced from server to client, saved
 * with the world, and kept or reset when a dead player is cloned. Its own game is started on a
 * temporary directory, stopped, then started again on the same directory and player name, so the
 * second start has to read what the first saved.
 */
package xox.labvorty.ssm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Game;
import net.minecraft.world.entity.player.Player;

import xox.labvorty.ssm.network.SsmRebornModVariables;
import xox.labvorty.ssm_reborn.GameFixture;

class SsmRebornModVariablesTest {
    /**
     * Reads the player's variables capability and throws IllegalStateException if the player has
     * none.
     */
    private static SsmRebornModVariables.PlayerVariables of(Player player) {
        return player.getCapability(SsmRebornModVariables.PLAYER_VARIABLES_CAPABILITY).orElseThrow(IllegalStateException::new);
    }

    @Test
    void theOldVersionsVariablesAreSyncedSavedAndKeptAsTheCloneRules() throws Exception {
        Path dir = Files.createTempDirectory("ssm_variables");
        Game game = Game.start(dir, "Dev");
        SsmRebornModVariables.PlayerVariables vars = of(game.player());
        vars.MagicSlot1 = "void_dagger";
        vars.PlayerMana = 5;
        // Changing fields alone changes only the server copy. The two sync calls send the player
        // and map data, and one tick lets the client player and client level receive them.
        vars.syncPlayerVariables(game.player());
        SsmRebornModVariables.MapVariables map = SsmRebornModVariables.MapVariables.get(game.player().m_9236_());
        map.ArheiCovered = true;
        map.syncData(game.player().m_9236_());
        game.tick();
        assertEquals("void_dagger", of(game.minecraft.f_91074_).MagicSlot1);
        assertEquals(5, of(game.minecraft.f_91074_).PlayerMana);
        assertTrue(SsmRebornModVariables.MapVariables.get(game.minecraft.f_91073_).ArheiCovered);
        game.stop();

        // Same directory and name, so this start loads the saved player and map variables.
        game = Game.start(dir, "Dev");
        assertEquals("void_dagger", of(game.player()).MagicSlot1);
        assertEquals(5, of(game.player()).PlayerMana);
        assertTrue(SsmRebornModVariables.MapVariables.get(game.player().m_9236_()).ArheiCovered);

        // 1000 damage from one of the level's damage sources kills the player; two ticks let the
        // respawn and clone happen before the checks.
        game.player().m_6469_(game.player().m_9236_().m_269111_().m_269425_(), 1000);
        GameFixture.ticks(game, 2);
        // a death keeps the learned spells but not the mana
        assertEquals("void_dagger", of(game.player()).MagicSlot1);
        assertEquals(0, of(game.player()).PlayerMana);
        game.stop();
    }
}
