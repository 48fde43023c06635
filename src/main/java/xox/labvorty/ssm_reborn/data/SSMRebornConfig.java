/*
 * Builds the client Forge config spec, which holds one boolean, showLoginMessage, defaulting to
 * true.
 */
package xox.labvorty.ssm_reborn.data;

import net.minecraftforge.common.ForgeConfigSpec;

public class SSMRebornConfig {
    public static final Client CLIENT;
    public static final ForgeConfigSpec CLIENT_SPEC;

    static {
        // Order matters: Client must define its entry on the builder before build() is called, or
        // the built spec would not contain it.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        CLIENT = new Client(builder);
        CLIENT_SPEC = builder.build();
    }

    public static class Client {
        public final ForgeConfigSpec.BooleanValue showLoginMessage;

        Client(ForgeConfigSpec.Builder builder) {
            showLoginMessage = builder
                    .comment("Show the welcome message with the mod's links when joining a world")
                    .translation("config.ssm_reborn.show_login_message")
                    .define("showLoginMessage", true);
        }
    }
}
