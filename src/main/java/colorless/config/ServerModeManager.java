package colorless.config;

import colorless.Config;
import colorless.network.ModeUpdatePacket;
import colorless.network.NetworkHandler;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Static state shared by all callers; reads and writes of both fields are not synchronized.
 */
public class ServerModeManager {
    private static final Logger LOGGER = LogManager.getLogger(ServerModeManager.class);
    /**
     * Used only until loadFromConfig replaces it with the stored value.
     */
    private static String currentMode = "black"; // Дефолтный режим
    private static Boolean cheat = false;
    // Метод для загрузки режима из конфигурационного файла
    public static void loadFromConfig() {
        // Overwrites any value set earlier by setMode or setCheat with what the config holds.
        currentMode = Config.MODE.get(); // Загружаем значение из конфигурации
        cheat = Config.CHEAT.get();
        LOGGER.info("Loaded mode from config: " + currentMode);
    }

    // Метод для изменения режима
    public static void setMode(String mode, MinecraftServer server) {
        // Проверяем, если режим уже установлен на этот режим
        if (mode.equals(currentMode)) {
            LOGGER.info("Mode is already set to: " + mode);
            return; // Если режим уже установлен, выходим из метода, не отправляем пакет
        }

        currentMode = mode;
        Config.MODE.set(mode);
        Config.MODE.save();

        // Отправляем пакет всем игрокам
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            // Each online player gets a separate packet carrying the new mode.
            NetworkHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new ModeUpdatePacket(currentMode));
        }

        LOGGER.info("Game mode changed to: " + mode);
    }

    /**
     * The flag is persisted, so a later loadFromConfig keeps it on; nothing in this class sets it
     * back to false.
     */
    public static void setCheat() {
        cheat = true;
        Config.CHEAT.set(true);
        Config.CHEAT.save();
        LOGGER.info("Cheat mode enabled!");
    }

    // Метод для получения текущего режима
    public static String getCurrentMode() {
        return currentMode;
    }

    public static Boolean getCheat() {
        return cheat;
    }
}
