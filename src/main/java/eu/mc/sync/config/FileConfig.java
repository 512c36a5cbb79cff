/*
 * Reads a properties file, first writing a four-key template if it is absent, and offers getters
 * over its keys; I/O failures go to the error callback and the config is still returned.
 */
package eu.mc.sync.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.Consumer;

/** The settings file, written with its defaults when missing. */
public class FileConfig extends Properties {

    public static FileConfig loadOrCreate(Path file, Consumer<String> errorLog) {
        FileConfig config = new FileConfig();
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.toAbsolutePath().getParent());
                // Every key gets a line, so on a fresh file the string getters return "" rather
                // than null.
                Files.writeString(file, "apiToken=\ndevMode=false\ntransportMode=\nupdateMode=\n");
            }
            try (Reader reader = Files.newBufferedReader(file)) {
                config.load(reader);
            }
        } catch (IOException e) {
            errorLog.accept("Could not load " + file + ": " + e);
        }
        return config;
    }

    public String getApiToken() {
        return getProperty("apiToken");
    }

    public boolean isDevMode() {
        // A missing key or any text but "true" reads as false.
        return Boolean.parseBoolean(getProperty("devMode"));
    }

    public String getTransportMode() {
        return getProperty("transportMode");
    }

    public String getUpdateMode() {
        return getProperty("updateMode");
    }
}
