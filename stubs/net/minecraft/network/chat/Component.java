// Stand-in for Minecraft's Component, as plain text.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

public class Component {

    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237119_() {
        return new Component("");
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(args.length == 0 ? key : key + Arrays.toString(args));
    }

    public Component m_130940_(ChatFormatting style) {
        return new Component(style + " " + this.text);
    }

    /**
     * Joins with a space, whereas Minecraft's append adds a sibling with no separator.
     */
    public Component m_7220_(Component sibling) {
        return new Component(this.text + " " + sibling);
    }

    public String toString() {
        return this.text;
    }

}
