/** Stand-in for the Minecraft server, which is also its own player list. */
package net.minecraft.server;

import net.minecraft.class_2561;

public class MinecraftServer {
    public MinecraftServer method_3760() {
        return this;
    }

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println("[Server] " + message.text());
    }
}
