package com.allavel.client.platform;

/** The singleplayer world: LAN, holding saves for a backup, and leaving it for a server. */
public interface LocalWorld {
    String folder();

    String levelName();

    boolean published();

    int publishedPort();

    boolean lanGameMode();

    boolean canUnpublish();

    int publish(int gameMode, boolean cheats);

    boolean unpublish();

    void saveAndHold() throws Exception;

    void releaseSaving();

    void leaveAndConnect(String address, String name);
}
