// Stand-in for MMKV (com.tencent:mmkv), whose native part does not load on the JVM: a key-value store kept in memory and written to a file under its root dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one map per store file path, loaded from the file on first use, and on each encode
 * rewrites the whole file through a .tmp file renamed over it, returning false if that write
 * fails; the real MMKV instead keeps its data in a memory-mapped file through its native library
 * and appends each change there.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final MMKV DEFAULT = new MMKV(DEFAULT_ID);
    private static final Map<String, Map<String, Object>> files = new HashMap<>();
    private static String rootDir;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        new File(rootDir).mkdirs();
        return rootDir;
    }

    public static synchronized String getRootDir() {
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return DEFAULT;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    // The values live with the file under the current root dir, so every handle on the same id shares them.
    private File file() {
        return new File(rootDir, mmapID);
    }

    private Map<String, Object> values(File file) {
        String path = file.getAbsolutePath();
        Map<String, Object> values = files.get(path);
        if (values == null) {
            values = load(file);
            files.put(path, values);
        }
        return values;
    }

    private Object get(String key) {
        synchronized (MMKV.class) {
            return values(file()).get(key);
        }
    }

    private boolean put(String key, Object value) {
        synchronized (MMKV.class) {
            File file = file();
            Map<String, Object> values = values(file);
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save(file, values);
        }
    }

    private static Map<String, Object> load(File file) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (!file.isFile()) {
            return values;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                char type = in.readChar();
                if (type == 'Z') {
                    values.put(key, in.readBoolean());
                } else if (type == 'I') {
                    values.put(key, in.readInt());
                } else if (type == 'J') {
                    values.put(key, in.readLong());
                } else {
                    values.put(key, in.readUTF());
                }
            }
        } catch (IOException e) {
            values.clear();
        }
        return values;
    }

    private static boolean save(File file, Map<String, Object> values) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.writeChar('Z');
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeChar('I');
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeChar('J');
                    out.writeLong((Long) value);
                } else {
                    out.writeChar('S');
                    out.writeUTF((String) value);
                }
            }
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
