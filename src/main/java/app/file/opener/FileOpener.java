package app.file.opener;

import android.content.Context;

public interface FileOpener {

    FileOpenerFactory HOLDER = FileOpenerFactory.INSTANCE;
    boolean started = start();

    static boolean start() {
        o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 43);
        return true;
    }

    void open(Context context, String url);


    final class FileOpenerFactory {
        public static final FileOpenerFactory INSTANCE = new FileOpenerFactory();

        static {
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 4);
        }

        public final FileOpener create() {
            return new FileOpenerImpl();
        }
    }
}
