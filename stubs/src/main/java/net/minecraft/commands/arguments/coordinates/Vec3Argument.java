// Stand-in for Minecraft 1.20.1: net.minecraft.commands.arguments.coordinates.Vec3Argument, "x y z" with ~ for relative values.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Coordinates> {
    public static final SimpleCommandExceptionType f_120835_ = new SimpleCommandExceptionType(Component.m_237115_("argument.pos3d.incomplete"));

    public static Vec3Argument m_120841_() { return new Vec3Argument(); }

    public static Vec3 m_120844_(CommandContext<CommandSourceStack> ctx, String name) {
        return ctx.getArgument(name, Coordinates.class).m_6955_(ctx.getSource());
    }

    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        double[] v = new double[3];
        boolean[] rel = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') {
                    reader.setCursor(start);
                    throw f_120835_.createWithContext(reader);
                }
                reader.skip();
            }
            // Only ~ is handled; Minecraft also takes ^ local coordinates and centres a whole
            // absolute x or z, so 5 becomes 5.5, which this stub never does.
            if (reader.canRead() && reader.peek() == '~') {
                rel[i] = true;
                reader.skip();
                v[i] = reader.canRead() && reader.peek() != ' ' ? reader.readDouble() : 0;
            } else {
                v[i] = reader.readDouble();
            }
        }
        return new Coordinates(v, rel);
    }
}
