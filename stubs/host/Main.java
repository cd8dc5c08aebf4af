// Stand-in for a game session: the example.
package host;

import com.robertx22.library_of_exile.events.base.ExileEvents;
import com.robertx22.mine_and_slash.event_hooks.my_events.OnPlayerDeath;
import com.robertx22.mine_and_slash.uncommon.datasaving.Load;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.renrivan.dmaf.Dmaf;
import net.renrivan.dmaf.DmafConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {

    public static void main(String[] args) throws Exception {
        MixinHost.start();
        FMLJavaModLoadingContext.load(Path.of("run"), Dmaf.class, DmafConfig.class);
        List<ServerPlayer> players = List.of(new ServerPlayer("Alex"), new ServerPlayer("Steve"));
        for (ServerPlayer player : players) {
            Load.Unit(player).setLevel(DmafConfig.levelProtection + players.indexOf(player));
            Load.player(player).favor.set(player, 500);
            new OnPlayerDeath().accept(new ExileEvents.OnPlayerDeath(player));
            Load.player(player).favor.onLootChest(player);
            Load.player(player).favor.onSecond(player);
        }
        MinecraftServer server = new MinecraftServer(new PlayerList(players));
        for (int tick = 0; tick < 42; tick++, Thread.sleep(50))
            server.m_5703_(() -> true);
        for (ServerPlayer player : players)
            System.out.println(player.name + ": favor " + Load.player(player).favor.getFavor() + ", tooltip " + Load.player(player).favor.getTooltip());
    }

}
