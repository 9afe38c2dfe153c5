// Stand-in for Forge: its mod loader, and its Mixin weaving done plainly.
package net.minecraftforge.fml;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Loads the mod beside META-INF/mods.toml, as Forge would; configs go to config/ or the property config.dir. */
public class ModLoader {
    public static final IEventBus MOD_BUS = new IEventBus();
    public static final IEventBus FORGE_BUS = new IEventBus();
    public static final List<ModConfig> CONFIGS = new ArrayList<>();
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TAB_CONTENTS = new HashMap<>();
    private static final List<Injection> INJECTIONS = new ArrayList<>();
    private static final ClassLoader LOADER = ModLoader.class.getClassLoader();

    private record Injection(String method, Object mixin, Method handler) {
    }

    public static void load() throws Exception {
        Path root = Path.of(LOADER.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        List<String> mixinConfigs = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, LOADER));
                if (name.endsWith(".mixins.json")) mixinConfigs.add(name);
            }
        }
        for (String config : mixinConfigs) weave(config);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (mod != null) {
                ModLoadingContext.get().activeModId = mod.value();
                type.getConstructor().newInstance();
            }
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : FORGE_BUS).register(type);
        }
        for (ResourceKey<?> registry : List.of(ForgeRegistries.Keys.FLUID_TYPES, ForgeRegistries.BLOCKS, ForgeRegistries.FLUIDS, ForgeRegistries.ITEMS, Registries.f_279569_)) {
            MOD_BUS.post(new RegisterEvent(registry));
        }
        loadConfigs();
        MOD_BUS.post(new FMLCommonSetupEvent());
        // Client setup is posted on every run, whereas Forge posts it only on the client.
        MOD_BUS.post(new FMLClientSetupEvent());
        // Only the tools-and-utilities tab is built; Forge posts this event for each creative tab.
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_);
        MOD_BUS.post(tab);
        TAB_CONTENTS.put(tab.getTabKey(), tab.entries);
    }

    public static void loadConfigs() throws IOException {
        Path dir = Path.of(System.getProperty("config.dir", "config"));
        Files.createDirectories(dir);
        for (ModConfig config : CONFIGS) {
            config.spec.load(dir.resolve(config.fileName));
            // Posted with no config attached, where Forge's loading event names the config it
            // loaded.
            MOD_BUS.post(new ModConfigEvent());
        }
    }

    /** Takes the HEAD injections of the mixins that a config lists; accessor mixins need no weaving here. */
    private static void weave(String config) throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Object> json = new Gson().fromJson(new InputStreamReader(LOADER.getResourceAsStream(config)), Map.class);
        for (String side : List.of("mixins", "client")) {
            for (Object name : (List<?>) json.getOrDefault(side, List.of())) {
                Class<?> mixin = Class.forName(json.get("package") + "." + name, false, LOADER);
                Object instance = null;
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only HEAD injections are kept, and nothing is woven into bytecode as Mixin
                    // does: target code must call injectHead itself for a handler to run.
                    if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                    // Handlers run on this generated subclass instance, not on the target object
                    // as with Mixin, so this inside a handler is never the target.
                    if (instance == null) instance = instantiate(mixin);
                    handler.setAccessible(true);
                    for (String method : inject.method()) INJECTIONS.add(new Injection(method, instance, handler));
                }
            }
        }
    }

    /** A mixin class is abstract: a subclass gives an instance. */
    private static Object instantiate(Class<?> mixin) throws Exception {
        String superName = Type.getInternalName(mixin);
        ClassWriter writer = new ClassWriter(0);
        writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, superName + "$Applied", null, superName, null);
        MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", "()V", false);
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(1, 1);
        writer.visitEnd();
        return MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineClass(writer.toByteArray()).getConstructor().newInstance();
    }

    /** Runs the HEAD injections into a method of a mixin target; true when one cancelled it. */
    public static boolean injectHead(String method, Object... args) {
        CallbackInfo callback = new CallbackInfo(method, true);
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = callback;
        for (Injection injection : INJECTIONS) {
            if (injection.method.equals(method)) invoke(injection.handler, injection.mixin, withCallback);
        }
        return callback.isCancelled();
    }

    public static Object invoke(Method method, Object instance, Object... args) {
        try {
            return method.invoke(instance, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
