// Stand-in for Forge 47: net.minecraftforge.common.data.ExistingFileHelper (no file checks in the stand-in).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
