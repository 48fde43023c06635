// Stand-in for Curios 5 (1.20.1): top.theillusivec4.curios.api.client.CuriosRendererRegistry, the curio renderer per item (made on first lookup).
package top.theillusivec4.curios.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class CuriosRendererRegistry {
    private static final Map<Item, Supplier<ICurioRenderer>> SUPPLIERS = new HashMap<>();
    private static final Map<Item, ICurioRenderer> RENDERERS = new HashMap<>();

    private CuriosRendererRegistry() {}

    public static synchronized void register(Item item, Supplier<ICurioRenderer> renderer) {
        SUPPLIERS.put(item, renderer);
        RENDERERS.remove(item);
    }

    public static synchronized Optional<ICurioRenderer> getRenderer(Item item) {
        Supplier<ICurioRenderer> supplier = SUPPLIERS.get(item);
        if (supplier == null) return Optional.empty();
        // Makes each renderer on its first lookup; Curios makes all registered ones once, when its
        // client loads.
        return Optional.of(RENDERERS.computeIfAbsent(item, i -> supplier.get()));
    }

    public static synchronized boolean isRegistered(Item item) { return SUPPLIERS.containsKey(item); }
}
