// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.vertex.DefaultVertexFormat (the formats the mod names).
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /**
     * Made from a name only; Minecraft's formats are built from vertex elements.
     */
    public static final VertexFormat f_85814_ = new VertexFormat("POSITION");
    public static final VertexFormat f_85815_ = new VertexFormat("POSITION_COLOR");
    public static final VertexFormat f_85819_ = new VertexFormat("POSITION_TEX_COLOR");
}
