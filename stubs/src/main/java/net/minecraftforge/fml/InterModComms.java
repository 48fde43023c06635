// Stand-in for Forge 47: net.minecraftforge.fml.InterModComms, messages between mods, delivered during InterModProcessEvent.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    public record IMCMessage(String senderModId, String modId, String method, Supplier<?> thing) {
        @SuppressWarnings("unchecked")
        public <T> Supplier<T> messageSupplier() { return (Supplier<T>) thing; }

        public String getMethod() { return method; }
    }

    private static final List<IMCMessage> MESSAGES = new ArrayList<>();

    /**
     * Always returns true and queues the message even when no mod with that id is loaded; Forge
     * returns false and drops it in that case.
     */
    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        MESSAGES.add(new IMCMessage(ModLoadingContext.get().getActiveNamespace(), modId, method, thing));
        return true;
    }

    public static boolean sendTo(String senderModId, String modId, String method, Supplier<?> thing) {
        MESSAGES.add(new IMCMessage(senderModId, modId, method, thing));
        return true;
    }

    /** The messages sent to a mod (as that mod reads them while processing IMC), optionally only some methods. */
    public static Stream<IMCMessage> getMessages(String modId, Predicate<String> methodMatcher) {
        // Works on a copy, so the messages stay queued and each call sees them again; Forge
        // removes the messages it streams.
        return new ArrayList<>(MESSAGES).stream().filter(m -> m.modId.equals(modId) && methodMatcher.test(m.method));
    }

    public static Stream<IMCMessage> getMessages(String modId) { return getMessages(modId, s -> true); }
}
