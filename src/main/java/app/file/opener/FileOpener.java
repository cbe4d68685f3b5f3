/*
 * Declares the single open operation and a factory that builds FileOpenerImpl instances. Reading
 * HOLDER or started initializes the interface, which runs start() and, through FileOpenerFactory,
 * its static block.
 */
package app.file.opener;

import app.strings.StringDecoder;

import android.content.Context;

public interface FileOpener {

    FileOpenerFactory HOLDER = FileOpenerFactory.INSTANCE;
    boolean started = start();

    static boolean start() {
        StringDecoder.decode(new byte[]{}, 43);
        return true;
    }

    void open(Context context, String url);


    final class FileOpenerFactory {
        public static final FileOpenerFactory INSTANCE = new FileOpenerFactory();

        static {
            StringDecoder.decode(new byte[]{}, 4);
        }

        /**
         * Each call returns a new instance, and no state is shared between them.
         */
        public final FileOpener create() {
            return new FileOpenerImpl();
        }
    }
}
