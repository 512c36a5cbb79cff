/*
 * Connects the shared sync code to a Fabric-style server. The constructor loads settings from
 * mc-sync.properties in the loader's config directory, sending load errors to the error log, and
 * registers for the server-started event. The config getters delegate to those loaded settings,
 * and logging goes to a single slf4j logger. Broadcasting works only after the started callback
 * has stored the server.
 */
package eu.mc.sync.fabriclike;

import eu.mc.sync.config.FileConfig;
import eu.mc.sync.platform.PlatformAdapter;

import java.nio.file.Path;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base platform adapter for Fabric-based platforms.
 * <p>
 * Provides logging via slf4j and config loading via {@link FileConfig}.
 */
public class FabricLikePlatformAdapter implements PlatformAdapter {

    private static final Logger LOGGER = LoggerFactory.getLogger("mc-sync");

    private final FileConfig config;
    private MinecraftServer server;

    public FabricLikePlatformAdapter() {
        Path configDir = FabricLoader.getInstance().getConfigDir();
        // Loaded once at construction; the field is final, so this adapter keeps the same config
        // object for its lifetime.
        config = FileConfig.loadOrCreate(
                configDir.resolve("mc-sync.properties"),
                LOGGER::error);
        // Until this event fires, server stays null and broadcast does nothing.
        ServerLifecycleEvents.SERVER_STARTED.register(this::setServer);
    }

    /**
     * Each server start replaces the stored reference.
     */
    void setServer(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public String getApiToken() {
        return config.getApiToken();
    }

    @Override
    public void logInfo(String message) {
        LOGGER.info(message);
    }

    @Override
    public void logSevere(String message) {
        LOGGER.error(message);
    }

    @Override
    public void broadcast(String message) {
        // A missing server or a null result from this call drops the message silently instead of
        // throwing.
        var playerList = server != null ? server.method_3760() : null;
        if (playerList != null) {
            playerList.method_43514(class_2561.method_43470(message), false);
        }
    }

    @Override
    public boolean getDevMode() {
        return config.isDevMode();
    }

    @Override
    public String getTransportMode() {
        return config.getTransportMode();
    }

    @Override
    public String getUpdateMode() {
        return config.getUpdateMode();
    }
}
