/*
 * Immutable description of one connection: its type, name, address, speed, hardware address and
 * level, all fixed in the constructor. Only type, name and ip have getters; the rest are read as
 * public fields.
 */
package app.scene.model;

public final class ConnectionInfo {

    public final ConnectionType type;
    public final String name;
    public final String ip;
    public final String speed;
    public final String mac;
    public final int level;

    public ConnectionInfo(ConnectionType type, String name, String ip, String speed, String mac, int level) {
        this.type = type;
        this.name = name;
        this.ip = ip;
        this.speed = speed;
        this.mac = mac;
        this.level = level;
    }

    public final ConnectionType getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final String getIp() {
        return ip;
    }

    public enum ConnectionType {
        NETWORK_1, NETWORK_2, NETWORK_3, NETWORK_4, NETWORK_5, WIFI, UNKNOWN
    }
}
