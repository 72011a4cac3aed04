// Stand-in for Forge's loader and Minecraft's game around this mod, doing their part and no more. Loading: it finds the
// mod's classes beside META-INF/mods.toml (in folders, not jars), constructs the @Mod class, registers the
// @Mod.EventBusSubscriber classes for its side, fills the registries, builds the creative tabs and, on a client,
// registers the entity renderers. Playing: right-clicks and server ticks, as Minecraft handles them.
package host;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private final IEventBus modBus = IEventBus.create();
	private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();

	/** Loads the mod once a JVM, as Forge would on that side; registries are global, as in Minecraft. */
	public Host(Dist dist) throws Exception {
		bootstrap();
		List<Class<?>> classes = modClasses();
		FMLJavaModLoadingContext.begin(modBus);
		for (Class<?> mod : classes)
			if (mod.isAnnotationPresent(Mod.class)) {
				mod.getConstructor().newInstance();
				Language.load(mod.getAnnotation(Mod.class).value());
			}
		for (Class<?> subscriber : classes) {
			Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (on != null && Arrays.asList(on.value()).contains(dist))
				(on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		for (ForgeRegistry<?> registry : ForgeRegistry.all())
			modBus.post(new RegisterEvent(registry.getRegistryKey()));
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
		for (ResourceLocation id : tabs.getKeys()) {
			tabs.getValue(id).m_269498_(new CreativeModeTab.ItemDisplayParameters());
			modBus.post(new BuildCreativeModeTabContentsEvent(tabs.getValue(id), ResourceKey.m_135785_(Registries.f_279569_, id)));
		}
		if (dist == Dist.CLIENT)
			modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
	}

	/** Vanilla content, as far as the mod uses it. */
	private static void bootstrap() {
		ForgeRegistries.ITEMS.register(new ResourceLocation("stick"), Items.f_42398_);
		ResourceLocation copperStep = new ResourceLocation("block.copper.step");
		ForgeRegistries.SOUND_EVENTS.register(copperStep, SoundEvent.m_262824_(copperStep));
		ForgeRegistry.of(Registries.f_279569_).register(CreativeModeTabs.f_257028_.m_135782_(),
				CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.redstone")).m_257652_());
	}

	private static List<Class<?>> modClasses() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Host.class.getClassLoader();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
		}
		return classes;
	}

	/**
	 * A right-click with what that hand holds: nothing while the item cools down, else the item's use, and the stack
	 * the use gives back goes into the hand.
	 */
	public static InteractionResultHolder<ItemStack> rightClick(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResultHolder.m_19098_(stack);
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
		if (result.m_19095_() != stack)
			player.m_21008_(hand, result.m_19095_());
		return result;
	}

	/** One server tick: START, then each entity's own tick (effects and cooldowns count down), then END. */
	public static void tick(Level level) {
		level.tickTime();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : List.copyOf(level.entities))
			entity.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** The lines shown on hovering over the stack: its name, then what its item adds. */
	public static List<String> tooltip(ItemStack stack, Level level) {
		List<Component> lines = new ArrayList<>();
		lines.add(Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().replace(':', '.')));
		stack.m_41720_().m_7373_(stack, level, lines, new TooltipFlag() {
		});
		return lines.stream().map(Component::getString).toList();
	}

	/** What crafting leaves in the grid slot that held the stack. */
	public static ItemStack craftingRemainder(ItemStack stack) {
		return stack.m_41720_().m_41470_() ? stack.m_41720_().getCraftingRemainingItem(stack) : ItemStack.f_41583_;
	}

	/** What the client draws for the entity, through the renderer registered for its type. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Object draw(T entity) {
		EntityRendererProvider<T> provider = (EntityRendererProvider<T>) renderers.get(entity.m_6095_());
		return provider.m_174009_(new EntityRendererProvider.Context()).m_7392_(entity);
	}
}
