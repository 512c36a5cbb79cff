package eu.mc.sync.platform;

/** What the sync core needs from the platform it runs on. */
public interface PlatformAdapter {
    String getApiToken();

    void logInfo(String message);

    void logSevere(String message);

    void broadcast(String message);

    boolean getDevMode();

    String getTransportMode();

    String getUpdateMode();
}
