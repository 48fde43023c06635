/*
 * Supplies default spell metadata (a school key, a type tag and a colour) and builds two tooltip
 * lines from it, each a dark grey translated label followed by the translated school or type name
 * in the spell's colour. Implementors override the three accessors, and both builders read them
 * again on every call.
 */
package xox.labvorty.ssm_reborn.items.heart_of_universe.spells.utilities;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

public interface SpellData {
    default String school(){return "void";}

    default String tag(){return "default_tag";}

    /**
     * The default -1 is passed unchanged to the colour style of both the school and type names.
     */
    default int color(){return -1;}


    default Component getCustomDescription() {
        MutableComponent text = Component.m_237119_();

        Component main = Component.m_237115_("ssm_reborn.schools.main").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true));
        // The key is built from school(), so without an override it becomes
        // "ssm_reborn.schools.void".
        Component school = Component.m_237115_("ssm_reborn.schools." + school()).m_130948_(Style.f_131099_.m_178520_(color()).m_131155_(true));

        text.m_7220_(main);
        text.m_7220_(school);
        return text;
    }
    default Component getCustomTypeDescription() {
        MutableComponent text = Component.m_237119_();

        Component main = Component.m_237115_("ssm_reborn.type.main").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true));
        // Built the same way from tag(): the default gives "ssm_reborn.type.default_tag".
        Component type = Component.m_237115_("ssm_reborn.type." + tag()).m_130948_(Style.f_131099_.m_178520_(color()).m_131155_(true));

        text.m_7220_(main);
        text.m_7220_(type);
        return text;
    }
}
