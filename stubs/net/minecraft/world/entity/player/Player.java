// Stand-in for Minecraft's Player: keeps and prints its messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Player {

    public final String name;
    public final List<Component> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    /**
     * Stored and printed here, whereas Minecraft's ServerPlayer sends it to the client.
     */
    public void m_213846_(Component message) {
        this.messages.add(message);
        System.out.println(this.name + " <- " + message);
    }

}
