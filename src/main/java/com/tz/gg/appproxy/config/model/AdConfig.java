/*
 * Data holder for the ad section: main, backup and player slot lists, with the limits, modes,
 * times and player settings that go with them. AdSlot pairs a slot id with its type.
 */
package com.tz.gg.appproxy.config.model;

import java.util.List;

public final class AdConfig {
    public List<AdSlot> slots;
    public List<AdSlot> backupSlots;
    public int backupLimit;
    public String backupMode;
    /**
     * The three times start at -1 rather than Java's 0, so a value that was never set can be told
     * apart from an explicit 0.
     */
    public long firstTime = -1L;
    public long secondTime = -1L;
    public long thirdTime = -1L;
    /**
     * Both of these limits default to 50 when never set, while backupLimit defaults to 0.
     */
    public int updateLimit = 50;
    public int playLimit = 50;
    public String playerId;
    public String playerMode;
    public String playerExtra;
    public String playerType;
    public List<AdSlot> playerSlots;
    /**
     * Boxed, so it stays null when unset instead of taking a default like the int limits.
     */
    public Integer networkLimit;

    public final List<AdSlot> getSlots() { return slots; }
    public final List<AdSlot> getBackupSlots() { return backupSlots; }
    public final int getBackupLimit() { return backupLimit; }
    public final String getBackupMode() { return backupMode; }
    public final long getFirstTime() { return firstTime; }
    public final long getSecondTime() { return secondTime; }
    public final long getThirdTime() { return thirdTime; }
    public final int getUpdateLimit() { return updateLimit; }
    public final int getPlayLimit() { return playLimit; }
    public final String getPlayerId() { return playerId; }
    public final String getPlayerMode() { return playerMode; }
    public final String getPlayerExtra() { return playerExtra; }
    public final String getPlayerType() { return playerType; }
    public final List<AdSlot> getPlayerSlots() { return playerSlots; }
    public final Integer getNetworkLimit() { return networkLimit; }

    public static final class AdSlot {
        public String id;
        public String type;

        public final String getId() { return id; }
        public final String getType() { return type; }
    }
}
