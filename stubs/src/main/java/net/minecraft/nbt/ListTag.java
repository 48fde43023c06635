// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.ListTag, a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    @Override
    public byte m_7060_() { return TAG_LIST; }

    public int m_7264_() { return type; }

    @Override
    public Tag get(int i) { return list.get(i); }

    @Override
    public int size() { return list.size(); }

    @Override
    public Tag set(int i, Tag tag) {
        check(tag);
        return list.set(i, tag);
    }

    @Override
    public void add(int i, Tag tag) {
        check(tag);
        list.add(i, tag);
    }

    @Override
    public Tag remove(int i) {
        Tag t = list.remove(i);
        if (list.isEmpty()) type = 0;
        return t;
    }

    private void check(Tag tag) {
        if (type == 0) type = tag.m_7060_();
        else if (tag.m_7060_() != type) throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + type);
    }

    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag m_128744_(int i) {
        return i >= 0 && i < size() && get(i) instanceof ListTag l ? l : new ListTag();
    }

    public int m_128763_(int i) {
        return i >= 0 && i < size() && get(i) instanceof IntTag t ? t.m_7047_() : 0;
    }

    public double m_128772_(int i) {
        return i >= 0 && i < size() && get(i) instanceof DoubleTag t ? t.m_7061_() : 0;
    }

    public float m_128775_(int i) {
        return i >= 0 && i < size() && get(i) instanceof FloatTag t ? t.m_7057_() : 0;
    }

    public String m_128778_(int i) {
        if (i < 0 || i >= size()) return "";
        Tag t = get(i);
        return t instanceof StringTag ? t.m_7916_() : t.toString();
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.m_6426_());
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? 0 : type);
        out.writeInt(list.size());
        for (Tag t : list) t.write(out);
    }

    @Override
    public boolean equals(Object o) { return o instanceof ListTag l && l.list.equals(list); }

    @Override
    public int hashCode() { return list.hashCode(); }

    /**
     * Separates elements with a comma and space, where Minecraft's SNBT text uses a bare comma.
     */
    @Override
    public String toString() { return list.toString(); }
}
