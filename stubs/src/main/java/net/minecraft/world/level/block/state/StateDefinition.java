// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.StateDefinition, a block's properties and every combination of their values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> properties;
    private final List<S> states = new ArrayList<>();

    protected StateDefinition(O owner, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.m_6908_()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> c : combos) states.add(factory.apply(owner, c));
        for (S s : states) s.setSiblings(states);
    }

    public S m_61090_() { return states.get(0); }

    public List<S> m_61056_() { return states; }

    public O m_61091_() { return owner; }

    @Nullable
    public Property<?> m_61081_(String name) { return properties.get(name); }

    public java.util.Collection<Property<?>> m_61092_() { return properties.values(); }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... props) {
            // A second property with the same name replaces the first here, unlike Minecraft,
            // which throws on a duplicate name.
            for (Property<?> p : props) properties.put(p.m_61708_(), p);
            return this;
        }

        public StateDefinition<O, S> m_61101_(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, factory, properties);
        }
    }
}
