// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.StateHolder, one combination of property values.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final Map<Property<?>, Comparable<?>> values;
    private List<S> siblings;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.f_61112_ = owner;
        this.values = values;
    }

    void setSiblings(List<S> states) { siblings = states; }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
        return (T) v;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_ + ", it is not an allowed value");
        // Vanilla looks this up in a table built once per state; this stub searches every sibling,
        // so each call is linear in the number of states.
        for (S s : siblings) {
            StateHolder<O, S> h = (StateHolder<O, S>) s;
            boolean same = true;
            for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
                Object want = e.getKey() == property ? value : e.getValue();
                if (!h.values.get(e.getKey()).equals(want)) {
                    same = false;
                    break;
                }
            }
            if (same) return s;
        }
        throw new IllegalStateException("No state for " + property + "=" + value);
    }

    public Collection<Property<?>> m_61147_() { return values.keySet(); }

    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }

    @Override
    public String toString() { return f_61112_ + (values.isEmpty() ? "" : values.toString()); }
}
