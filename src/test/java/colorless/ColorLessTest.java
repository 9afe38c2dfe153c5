/*
 * Loads the mod once, opens one server and joins Dev and Alex, then checks registration, fluid
 * wiring, the saved config, the mode command, chunk resends, the dragon reward and the colours
 * drawn. Server, players and config path are static and shared by every test. A test that needs a
 * given mode therefore calls reset first, and tests that count packets or chat look only past a
 * mark taken on the player's sent list.
 */
package colorless;

import colorless.config.ServerModeManager;
import colorless.init.*;
import colorless.util.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.*;

import static org.junit.jupiter.api.Assertions.*;

/** The mod as the stand-in loader starts it; Dev joins first, so is the local player too. */
class ColorLessTest {
    static MinecraftServer server;
    static ServerPlayer dev;
    static ServerPlayer alex;
    /**
     * The config file the mod saves to; the config test repoints it, and later tests read the file
     * there.
     */
    static Path config;

    @BeforeAll
    static void start() throws Exception {
        // Set before load so that the mod's config is written under this temporary directory.
        config = Files.createTempDirectory("colorless").resolve("colorless-common.toml");
        System.setProperty("config.dir", config.getParent().toString());
        ModLoader.load();
        server = new MinecraftServer();
        dev = server.m_6846_().join("Dev");
        alex = server.m_6846_().join("Alex");
    }

    /**
     * loadFromConfig copies the config values into ServerModeManager; the client mode is set
     * separately because tests also change it directly.
     */
    static void reset(String mode, boolean cheat) {
        Config.MODE.set(mode);
        Config.CHEAT.set(cheat);
        ServerModeManager.loadFromConfig();
        BlockColorHandler.setCurrentMode(mode);
    }

    /**
     * Packets of one type sent since index from, which callers take as the list size before they
     * act.
     */
    static List<Packet> sent(ServerPlayer player, int from, Class<?> type) {
        return player.f_8906_.sent.stream().skip(from).filter(type::isInstance).toList();
    }

    static List<String> chat(ServerPlayer player, int from) {
        return sent(player, from, ClientboundSystemChatPacket.class).stream().map(p -> ((ClientboundSystemChatPacket) p).content().getString()).toList();
    }

    static <T> List<String> names(ResourceKey<Registry<T>> key) {
        return Registry.of(key).entries.keySet().stream().map(ResourceLocation::path).toList();
    }

    @Test
    void loadingFillsRegistriesTabAndRenderLayers() {
        // The expected lists follow registration order, which the registries keep.
        assertEquals(List.of("white", "black", "invisible", "white_water", "black_lava"), names(ForgeRegistries.BLOCKS));
        assertEquals(List.of("white", "black", "invisible", "white_water_bucket", "black_water_bucket"), names(ForgeRegistries.ITEMS));
        assertEquals(List.of("white_water", "white_water_flowing", "black_lava", "black_lava_flowing"), names(ForgeRegistries.FLUIDS));
        assertEquals(List.of("white_water", "black_lava"), names(ForgeRegistries.Keys.FLUID_TYPES));
        // Exactly the two buckets, in this order, go to tab f_256869_.
        assertEquals(List.of(ModItems.WHITE_WATER_BUCKET.get(), ModItems.BLACK_WATER_BUCKET.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256869_));
        // A tab with another key gets nothing, so the listener checks the tab before adding.
        BuildCreativeModeTabContentsEvent otherTab = new BuildCreativeModeTabContentsEvent(new ResourceKey<>(new ResourceLocation("combat")));
        ModLoader.MOD_BUS.post(otherTab);
        assertEquals(List.of(), otherTab.entries);
        // Every fluid, flowing forms too, gets the type that RenderType.m_110451_ returns.
        Registry.of(ForgeRegistries.FLUIDS).entries.values().forEach(fluid -> assertSame(RenderType.m_110451_(), ItemBlockRenderTypes.FLUID_LAYERS.get(fluid)));
    }

    @Test
    void eachLiquidJoinsItsFormsTypeBucketAndBlock() {
        // Rows run source, flowing, fluid type, bucket, block, the same order in which the shared
        // properties' suppliers are read below.
        for (List<RegistryObject<?>> liquid : List.of(
                List.of(ModFluids.WHITE_WATER, ModFluids.FLOWING_WHITE_WATER, ModFluidTypes.WHITE_WATER_TYPE, ModItems.WHITE_WATER_BUCKET, ModBlocks.WHITE_WATER),
                List.of(ModFluids.BLACK_LAVA, ModFluids.FLOWING_BLACK_LAVA, ModFluidTypes.BLACK_LAVA_TYPE, ModItems.BLACK_WATER_BUCKET, ModBlocks.BLACK_LAVA))) {
            assertInstanceOf(ForgeFlowingFluid.Source.class, liquid.get(0).get());
            assertInstanceOf(ForgeFlowingFluid.Flowing.class, liquid.get(1).get());
            ForgeFlowingFluid.Properties properties = ((ForgeFlowingFluid) liquid.get(1).get()).properties;
            assertSame(properties, ((ForgeFlowingFluid) liquid.get(0).get()).properties);
            assertEquals(liquid.stream().map(RegistryObject::get).toList(),
                    List.of(properties.still.get(), properties.flowing.get(), properties.fluidType.get(), properties.bucket.get(), properties.block.get()));
            // The bucket and the block both hold the source form.
            assertSame(liquid.get(0).get(), ((BucketItem) liquid.get(3).get()).getFluid());
            assertSame(liquid.get(0).get(), ((LiquidBlock) liquid.get(4).get()).getFluid());
        }
    }

    @Test
    void configIsCreatedWithDefaultsAndWhatIsSavedIsReadAgain() throws Exception {
        // A fresh directory makes loadConfigs create the file from defaults; later tests then read
        // this file.
        config = Files.createTempDirectory("fresh").resolve("colorless-common.toml");
        System.setProperty("config.dir", config.getParent().toString());
        ModLoader.loadConfigs();
        String text = Files.readString(config);
        assertTrue(text.contains("mode = \"black\"") && text.contains("cheat = false"), text);
        assertEquals("black", Config.gameMode);
        // The values must survive a save, a reload and a copy back, which shows they were written
        // and not only held in memory.
        ServerModeManager.setMode("white", server);
        ServerModeManager.setCheat();
        ModLoader.loadConfigs();
        ServerModeManager.loadFromConfig();
        assertEquals("white", ServerModeManager.getCurrentMode());
        assertTrue(ServerModeManager.getCheat());
    }

    @Test
    void aJoiningPlayerIsSentTheModeOverTheChannel() {
        // Server white, client forced black; the client reads white after Steve joins because the
        // join sends the mode.
        reset("white", false);
        BlockColorHandler.setCurrentMode("black");
        server.m_6846_().join("Steve");
        assertEquals("white", BlockColorHandler.getCurrentMode());
    }

    @Test
    void aModeChangeIsSavedSentAndChunksInViewAreSentAgain() throws Exception {
        reset("black", false);
        List<String> console = new ArrayList<>();
        int from = dev.f_8906_.sent.size();
        // A console source with no entity; success returns 1 and the reply reaches the console
        // list.
        assertEquals(1, server.dispatcher.execute("colorless white", new CommandSourceStack(c -> console.add(c.getString()), server, null)));
        assertEquals(List.of("GameMode: white enabled"), console);
        assertEquals("white", BlockColorHandler.getCurrentMode());
        assertTrue(Files.readString(config).contains("mode = \"white\""));
        // One tick after a 1.5 s wait must forget each chunk of a 21 by 21 square around Dev once,
        // giving 441 distinct packets.
        Thread.sleep(1500);
        server.tick();
        assertEquals(21 * 21, sent(dev, from, ClientboundForgetLevelChunkPacket.class).stream().collect(Collectors.toSet()).size());
    }

    @Test
    void modeRulesAndSuggestions() {
        reset("black", false);
        CommandSourceStack source = new CommandSourceStack(dev::m_213846_, server, dev);
        int from = dev.f_8906_.sent.size();
        assertEquals(List.of("white", "black"), server.dispatcher.suggest("colorless", source));
        // The locked cheat and the unknown purple return 0, while the current mode black returns
        // 1; all three reply GameMode unchanged.
        assertEquals(0, server.dispatcher.execute("colorless cheat", source));
        assertEquals(0, server.dispatcher.execute("colorless purple", source));
        assertEquals(1, server.dispatcher.execute("colorless black", source));
        assertEquals(List.of("GameMode unchanged", "GameMode unchanged", "GameMode unchanged"), chat(dev, from));
        // Once unlocked, cheat is suggested first, and switching to it gives the fourth chat line.
        ServerModeManager.setCheat();
        assertEquals(List.of("cheat", "white", "black"), server.dispatcher.suggest("colorless", source));
        assertEquals(1, server.dispatcher.execute("colorless cheat", source));
        assertEquals("GameMode: cheat enabled", chat(dev, from).get(3));
    }

    @Test
    void chunksAroundEachPlayerAreSentEveryTwentyTicks() {
        // Its own server, so its ticks reach only Ticker.
        MinecraftServer ticking = new MinecraftServer();
        ServerPlayer player = ticking.m_6846_().join("Ticker");
        // 40 ticks make two rounds over chunks -2 to 2 on each axis, 5 by 5 = 25 each, so 50 in
        // all; (2,-2) is inside, (3,0) outside.
        for (int i = 0; i < 40; i++) ticking.tick();
        assertEquals(50, sent(player, 0, ClientboundLevelChunkWithLightPacket.class).size());
        List<Packet> forgotten = sent(player, 0, ClientboundForgetLevelChunkPacket.class);
        assertEquals(50, forgotten.size());
        assertTrue(forgotten.contains(new ClientboundForgetLevelChunkPacket(2, -2)));
        assertFalse(forgotten.contains(new ClientboundForgetLevelChunkPacket(3, 0)));
    }

    @Test
    void killingTheDragonUnlocksCheatAndGivesBuckets() throws Exception {
        reset("black", false);
        // Marks Alex's packets and empties Dev's inventory so that only the reward is counted.
        int from = alex.f_8906_.sent.size();
        List<ItemStack> inventory = dev.m_150109_().f_35974_;
        inventory.clear();
        // Another advancement sends Alex nothing; Dev killing the dragon sends Alex three chat
        // lines, unlocks cheat and saves it.
        ModLoader.FORGE_BUS.post(new AdvancementEvent.AdvancementEarnEvent(dev, new Advancement(new ResourceLocation("story/mine_stone"))));
        assertEquals(from, alex.f_8906_.sent.size());
        assertFalse(ServerModeManager.getCheat());
        ModLoader.FORGE_BUS.post(new AdvancementEvent.AdvancementEarnEvent(dev, new Advancement(new ResourceLocation("end/kill_dragon"))));
        assertEquals(3, chat(alex, from).size());
        assertTrue(ServerModeManager.getCheat());
        assertTrue(Files.readString(config).contains("cheat = true"));
        Item white = ModItems.WHITE_WATER_BUCKET.get(), black = ModItems.BLACK_WATER_BUCKET.get();
        // Two white buckets, then two black.
        assertEquals(List.of(white, white, black, black), inventory.stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void blackModeDrawsDarkBlocksBlackUnlessSixtyFourAreCarried() {
        reset("black", false);
        Block black = ModBlocks.BLACK_BLOCK.get();
        List<ItemStack> inventory = dev.m_150109_().f_35974_;
        inventory.clear();
        // render takes the block, block light, sky light and a tint, or -1 for none. In black mode
        // the block is black at block light 10 and white at 11 or at sky 15, so the switch lies
        // between 10 and 11.
        assertEquals("0.0 0.0 0.0", Main.render(black, 10, 0, -1));
        assertEquals("1.0 1.0 1.0", Main.render(black, 0, 15, -1));
        assertEquals("1.0 1.0 1.0", Main.render(black, 11, 0, -1));
        // In bright light the tint passes through: 0x80ff00 gives 128/255, 1.0, 0.0.
        assertEquals(0x80 / 255f + " 1.0 0.0", Main.render(black, 15, 0, 0x80ff00));
        // 63 carried, in stacks of 40 and 23, still draws black at light 3; the 64th, counted
        // across stacks, draws white.
        inventory.add(new ItemStack(black, 40));
        inventory.add(new ItemStack(black, 23));
        assertEquals("0.0 0.0 0.0", Main.render(black, 3, 0, -1));
        inventory.add(new ItemStack(black, 1));
        assertEquals(64, InventoryChecker.getPlayerBlockAsItemCount(black.m_5456_()));
        assertEquals("1.0 1.0 1.0", Main.render(black, 3, 0, -1));
        // White and cheat modes draw the white block plain white, even when dark and tinted.
        for (String mode : List.of("white", "cheat")) {
            BlockColorHandler.setCurrentMode(mode);
            assertEquals("1.0 1.0 1.0", Main.render(ModBlocks.WHITE_BLOCK.get(), 0, 0, 0x80ff00));
        }
        // No client player gives 0, not an error; the player is restored for later tests.
        Minecraft client = Minecraft.m_91087_();
        LocalPlayer player = client.f_91074_;
        client.f_91074_ = null;
        assertEquals(0, InventoryChecker.getPlayerBlockCount(black));
        client.f_91074_ = player;
    }

    @Test
    void theMixinConfigListsTheFourMixins() throws Exception {
        String json = new String(getClass().getResourceAsStream("/colorless.mixins.json").readAllBytes());
        // Searched with quotes, since MixinModelBlockRenderer alone would also match inside
        // IMixinModelBlockRenderer.
        for (String mixin : List.of("IMixinBlockRenderDispatcher", "IMixinLiquidBlockRenderer", "IMixinModelBlockRenderer", "MixinModelBlockRenderer")) {
            assertTrue(json.contains('"' + mixin + '"'), mixin);
        }
    }

    @Test
    void colorlessStatesFollowTheMode() {
        // The invisible block and flowing white water become the black block and black lava source
        // default states in black mode, the white ones in white mode, and stay unchanged in cheat
        // mode.
        var state = ModBlocks.INVISIBLE_BLOCK.get().m_49966_();
        var fluid = ModFluids.FLOWING_WHITE_WATER.get().m_76145_();
        BlockColorHandler.setCurrentMode("black");
        assertSame(ModBlocks.BLACK_BLOCK.get().m_49966_(), BlockColorHandler.getColorLessBlock(state));
        assertSame(ModFluids.BLACK_LAVA.get().m_76145_(), BlockColorHandler.getColorLessFluid(fluid));
        BlockColorHandler.setCurrentMode("white");
        assertSame(ModBlocks.WHITE_BLOCK.get().m_49966_(), BlockColorHandler.getColorLessBlock(state));
        assertSame(ModFluids.WHITE_WATER.get().m_76145_(), BlockColorHandler.getColorLessFluid(fluid));
        BlockColorHandler.setCurrentMode("cheat");
        assertSame(state, BlockColorHandler.getColorLessBlock(state));
        assertSame(fluid, BlockColorHandler.getColorLessFluid(fluid));
    }
}
