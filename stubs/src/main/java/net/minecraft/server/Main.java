// Stand-in for the game's start (see README): loads the mod on the classpath as the loader does, runs a level and
// prints what it holds. It holds no mod logic.
package net.minecraft.server;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
	private static final String USAGE = """
			usage: BIOME_TEMPERATURE LIGHT(0-15) RAINING(true|false) TICKS NAME:Y[:KEY=VALUE]... [ITEM]...
			  players, the first with its client connected, KEY=VALUE their persistent data; ITEMs the first picks up""";
	private static final Map<String, Item> ITEMS = Map.of("leather_helmet", Items.f_42407_, "leather_chestplate", Items.f_42408_, "leather_leggings", Items.f_42462_, "leather_boots", Items.f_42463_,
			"carved_pumpkin", Blocks.f_50143_.m_5456_());

	/**
	 * Unlike the game's server entry point, this main builds one level from its arguments, ticks
	 * it, has the first player pick up the named items, prints every player's state and returns.
	 */
	public static void main(String[] args) throws Exception {
		load();
		Level level = null;
		int ticks = 0;
		List<ServerPlayer> players = new ArrayList<>();
		List<ItemStack> stacks = new ArrayList<>();
		try {
			int light = Integer.parseInt(args[1]);
			if (light < 0 || light > 15 || !args[2].matches("true|false"))
				throw new IllegalArgumentException();
			level = new Level(new Biome(Float.parseFloat(args[0])), light, new LevelData(Boolean.parseBoolean(args[2])), false);
			ticks = Integer.parseInt(args[3]);
			for (int i = 4; i < args.length; i++) {
				String[] parts = args[i].split(":");
				if (parts.length == 1) {
					stacks.add(new ItemStack(ITEMS.getOrDefault(args[i], new Item(args[i]))));
					continue;
				}
				ServerPlayer player = new ServerPlayer(level, parts[0], 0, Double.parseDouble(parts[1]), 0);
				for (int j = 2; j < parts.length; j++) {
					String[] data = parts[j].split("=", 2);
					player.getPersistentData().m_128347_(data[0], Double.parseDouble(data[1]));
				}
				players.add(player);
			}
			Minecraft.m_91087_().connect(players.get(0));
		} catch (RuntimeException e) {
			System.err.println(USAGE);
			System.exit(2);
		}
		for (int i = 0; i < ticks; i++)
			tick(level);
		for (ItemStack stack : stacks)
			pickUp(players.get(0), stack);
		for (ServerPlayer player : players)
			System.out.println("server " + describe(player));
		System.out.println("client " + describe(Minecraft.m_91087_().f_91074_));
		for (ItemStack stack : stacks)
			System.out.println("picked " + stack);
	}

	/** As the loader does: creates the @Mod class beside META-INF/mods.toml, registers its subscribers. */
	public static void load() throws Exception {
		URI uri = Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		if (uri.getScheme().equals("jar"))
			FileSystems.newFileSystem(uri, Map.of());
		Path root = Path.of(uri).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		}
	}

	/**
	 * A tick here only posts tick events: world START, then each player's START and END, then
	 * world END. No other game logic runs.
	 */
	public static void tick(Level level) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, level));
		for (Player player : new ArrayList<>(level.m_6907_())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, level));
	}

	/**
	 * Only the event is posted here; the stack never enters the player's inventory as it would in
	 * the game.
	 */
	public static void pickUp(Player player, ItemStack stack) {
		MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(new ItemEntity(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack)));
	}

	private static String describe(LivingEntity entity) throws IllegalAccessException {
		StringBuilder text = new StringBuilder(entity.m_5446_().getString() + ": health " + entity.m_21223_() + ", fire ticks " + entity.m_20094_() + ", data " + entity.getPersistentData());
		for (Capability<?> capability : CapabilityManager.CAPABILITIES) {
			Object value = entity.getCapability(capability, null).orElse(null);
			if (value == null)
				continue;
			text.append(", ").append(value.getClass().getSimpleName());
			for (Field field : value.getClass().getFields())
				text.append(' ').append(field.getName()).append('=').append(field.get(value));
		}
		return text.toString();
	}
}
