// The stand-in host's loader: does the game's and FML's part in loading the mod, then starts a
// server and, on a client, the client.
package standin;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.renderstate.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class Host {
	private static Host booted;

	static {
		// The game logs through Log4j; the stand-in keeps its plain built-in logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public final String modId;
	public final Dist dist;
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	private final ClassLoader loader;
	private final List<String> files;
	private final RegistryAccess registryAccess = new RegistryAccess();
	private EntityRenderDispatcher renderDispatcher;

	/** Loads the mod whose neoforge.mods.toml the class loader finds; once per JVM, as the game does. */
	public static synchronized Host boot(ClassLoader loader, Dist dist) {
		if (booted == null) booted = new Host(loader, dist);
		return booted;
	}

	private Host(ClassLoader loader, Dist dist) {
		this.loader = loader;
		this.dist = dist;
		try {
			URL toml = loader.getResource("META-INF/neoforge.mods.toml");
			if (toml == null) throw new IllegalStateException("No mod found: no META-INF/neoforge.mods.toml");
			String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
			// The mod id is the first modId = "..." match in the raw text, with no TOML parsing,
			// so only one mod is seen, where FML reads every mods entry.
			Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			id.find();
			modId = id.group(1);
			files = listModFiles(toml);
			load();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static List<String> listModFiles(URL toml) throws IOException {
		if (toml.openConnection() instanceof JarURLConnection jar) {
			try (JarFile file = new JarFile(Path.of(jar.getJarFileURL().getPath()).toFile())) {
				return file.stream().filter(e -> !e.isDirectory()).map(e -> e.getName()).toList();
			}
		}
		Path root = Path.of(toml.getPath()).getParent().getParent();
		try (Stream<Path> walk = Files.walk(root)) {
			return walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).toList();
		}
	}

	private byte[] read(String path) throws IOException {
		try (InputStream in = loader.getResourceAsStream(path)) {
			return in.readAllBytes();
		}
	}

	private JsonObject json(String path) throws IOException {
		return JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(path), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	private void load() throws IOException {
		// The game's bootstrap: vanilla content exists before any mod loads.
		for (Class<?> vanilla : List.of(Blocks.class, Items.class, EntityType.class, DefaultAttributes.class))
			loadClass(vanilla.getName(), true);
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (String f : files) {
			if (!f.endsWith(".class")) continue;
			// An annotation's descriptor sits in the class file's constant pool; only those classes are loaded.
			String bytes = new String(read(f), StandardCharsets.ISO_8859_1);
			// Searching the raw bytes for the annotation descriptors stands in for FML's
			// annotation scan, and the getAnnotation checks below then decide.
			if (!bytes.contains("Lnet/neoforged/fml/common/Mod;") && !bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) continue;
			Class<?> c = loadClass(f.substring(0, f.length() - 6).replace('/', '.'), false);
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId)) modClass = c;
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			// No mod id is compared here, whereas FML registers a subscriber only for its own mod.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) subscribers.add(c);
		}
		if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class in the mod");
		// FML constructs the mod before it registers the subscribers.
		construct(modClass);
		subscribers.forEach(this::registerSubscriber);
		for (Registry<?> registry : BuiltInRegistries.all()) modBus.post(new RegisterEvent(registry));
		loadData();
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new BlockEntityTypeAddBlocksEvent());
		modBus.post(new FMLCommonSetupEvent()).runQueuedWork();
		modBus.post(new RegisterPayloadHandlersEvent());
		if (dist == Dist.CLIENT) {
			Map<ModelLayerLocation, LayerDefinition> layers = EntityRenderers.vanillaLayers();
			Map<EntityType<?>, EntityRendererProvider<?>> renderers = EntityRenderers.vanillaRenderers();
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
			modBus.post(new RegisterRenderStateModifiersEvent());
			renderDispatcher = new EntityRenderDispatcher(renderers, layers);
		}
	}

	private Class<?> loadClass(String name, boolean initialize) {
		try {
			return Class.forName(name, initialize, loader);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void construct(Class<?> modClass) {
		try {
			// Only a public constructor taking exactly an IEventBus is found, whereas FML also
			// accepts constructors taking the mod container or Dist, in any order.
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
		}
	}

	/** Each static listener goes to the mod bus for mod-bus events and to the game bus otherwise. */
	@SuppressWarnings("unchecked")
	private void registerSubscriber(Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			// Non-static or wrongly shaped listeners are skipped silently, where NeoForge's bus
			// rejects them with an exception.
			if (s == null || !Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1) continue;
			Class<Event> type = (Class<Event>) m.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
			m.setAccessible(true);
			bus.addListener(s.priority(), s.receiveCanceled(), type, event -> {
				try {
					m.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	private void loadData() throws IOException {
		Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
		for (ResourceKey<DamageType> key : DamageTypes.VANILLA)
			Registry.register(damageTypes, key.location(), new DamageType(key.location().getPath()));
		Map<String, String> lang = new HashMap<>();
		for (String f : files) {
			String[] parts = f.split("/");
			// Only files directly under data/<namespace>/damage_type count, and only message_id is
			// read, whereas the game also reads subfolders.
			if (parts.length == 4 && parts[0].equals("data") && parts[2].equals("damage_type") && f.endsWith(".json")) {
				JsonObject o = json(f);
				Registry.register(damageTypes, ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].replace(".json", "")),
						new DamageType(o.get("message_id").getAsString()));
			} else if (parts.length == 4 && parts[0].equals("data") && parts[2].equals("recipe") && f.endsWith(".json")) {
				JsonObject o = json(f);
				// Recipes of any other type are skipped, and ingredients must be plain item ids,
				// not tags.
				if (!o.get("type").getAsString().equals("minecraft:crafting_shapeless")) continue;
				List<Item> ingredients = new ArrayList<>();
				for (JsonElement e : o.getAsJsonArray("ingredients")) ingredients.add(item(e.getAsString()));
				JsonObject result = o.getAsJsonObject("result");
				RecipeManager.addShapeless(ingredients, new ItemStack(() -> item(result.get("id").getAsString()),
						result.has("count") ? result.get("count").getAsInt() : 1));
			} else if (parts.length == 4 && parts[0].equals("assets") && f.endsWith("/lang/en_us.json")) {
				json(f).entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
			}
		}
		registryAccess.add(damageTypes);
		Language.getInstance().putAll(lang);
	}

	private static Item item(String id) {
		return BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id));
	}

	public MinecraftServer startServer() {
		MinecraftServer server = new MinecraftServer(registryAccess);
		server.addPlayer();
		return server;
	}

	public Minecraft startClient(MinecraftServer server) {
		Minecraft mc = new Minecraft(renderDispatcher);
		mc.level = new ClientLevel(registryAccess);
		mc.player = new Player(mc.level);
		mc.level.addFreshEntity(mc.player);
		mc.serverPlayer = server.overworld().players().get(0);
		return mc;
	}

	public Map<String, Long> registered() {
		Map<String, Long> counts = new LinkedHashMap<>();
		for (Registry<?> registry : BuiltInRegistries.all())
			counts.put(registry.key().location().getPath(), registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count());
		return counts;
	}
}
