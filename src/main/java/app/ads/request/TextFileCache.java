/*
 * String key-value store that keeps each value in its own file, named by the key, inside a
 * subdirectory of the app's files directory. getEntry hands out one CacheEntry per key from a
 * 16-slot LruCache, and getString and putString delegate to that entry. Eviction drops only the
 * in-memory handle; the file stays and the next access builds a new entry for the same path.
 */
package app.ads.request;

import android.content.Context;
import android.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.util.NoSuchElementException;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import runtime.checks.Preconditions;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 文本文件缓存
 */
public final class TextFileCache implements KeyValueStore {

  /**
   * Only the application context is kept, whatever Context the caller passes.
   */
  public final Context context;

  public final LruCache<String, CacheEntry> entryCache;

  public TextFileCache(Context context) {
    super();
    Preconditions.requireNonNullValue(context, StringDecoder.decode(new byte[]{}, 181));
    Context appContext = context.getApplicationContext();
    Preconditions.requireNonNullView(appContext, StringDecoder.decode(new byte[]{}, 73));
    this.context = appContext;
    this.entryCache = new LruCache<>(16);
  }

  /**
   * Creates the directory on demand; getEntry calls it when building a new entry.
   */
  public final File getCacheDir() {
    File dir = new File(context.getFilesDir(), StringDecoder2.decode(new byte[]{}, 21));
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * Any failure, including the IOException for a missing file, surfaces as NoSuchElementException;
   * an existing empty file yields an empty string instead.
   */
  @Override
  public String getString(String key) {
    Preconditions.requireNonNullValue(key, StringDecoder2.decode(new byte[]{}, 142));
    try {
      return getEntry(key).readText();
    } catch (Exception e) {
      throw new NoSuchElementException(StringDecoder2.decode(new byte[]{}, 36));
    }
  }

  @Override
  public void putString(String key, String value) {
    Preconditions.requireNonNullValue(key, StringDecoder2.decode(new byte[]{}, 249));
    Preconditions.requireNonNullValue(value, StringDecoder.decode(new byte[]{}, 30));
    getEntry(key).writeText(value);
  }

  /**
   * Locking on entryCache makes lookup and insert one step, so concurrent callers for a cached key
   * get the same entry and its lock.
   */
  public final CacheEntry getEntry(String key) {
    synchronized (entryCache) {
      CacheEntry entry = entryCache.get(key);
      if(entry == null) {
        File dir = getCacheDir();
        entry = new TextFileCache.CacheEntry(dir, key);
        entryCache.put(key, entry);
      }
      return entry;
    }
  }

  public static final class CacheEntry {

    public final File         directory;
    public final String       key;
    public final Lazy<File>   fileLazy;

    public CacheEntry(File directory, String key) {
      Preconditions.requireNonNullValue(directory, StringDecoder.decode(new byte[]{}, 213));
      Preconditions.requireNonNullValue(key, StringDecoder.decode(new byte[]{}, 71));
      this.directory = directory;
      this.key = key;
      // Kotlin's default lazy is synchronized, so the path directory/key is built once on first
      // use.
      this.fileLazy = LazyKt.lazy(new Function0<File>() {

        @Override
        public File invoke() {
          return new File(getDirectory(), getKey());
        }

      });
    }

    public final File getFile() {
      return (File) fileLazy.getValue();
    }

    public final File getDirectory() {
        return directory;
    }

    public final String getKey() {
        return key;
    }

    /**
     * Synchronized so it cannot interleave with writeText on the same entry. A missing file
     * throws, a zero-length file returns "" without being opened, and otherwise the whole file is
     * read as UTF-8.
     */
    public final synchronized String readText() throws IOException {
      if(!getFile().exists()) {
        throw new IOException(StringDecoder2.decode(new byte[]{}, 136) + key + "]");
      }
      if(getFile().length() > 0) {
        BufferedSource bufferedSource = Okio.buffer(Okio.source(getFile()));
        String content;
        try {
          content = bufferedSource.readUtf8();
        } catch (Throwable e) {
          // closeFinally closes the source and attaches any close failure to e as suppressed
          // before e is rethrown.
          CloseableKt.closeFinally(bufferedSource, e);
          throw e;
        }
        CloseableKt.closeFinally(bufferedSource, null);
        if (content != null && content.length() != 0) {
          return content;
        }
      }
      return "";
    }

    public final synchronized void writeText(String text) {
      try {
        Preconditions.requireNonNullValue(text, StringDecoder.decode(new byte[]{}, 162));
        if(!getFile().exists()) {
          getFile().createNewFile();
        }
        // Opened with append false, so each write replaces the whole file.
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(getFile(), false));
        try {
          bufferedSink.writeUtf8(text);
        } catch (Throwable e) {
          CloseableKt.closeFinally(bufferedSink, e);
          throw e;
        }
        CloseableKt.closeFinally(bufferedSink, null);
      } catch (Throwable thrown) {
        // sneakyThrow always throws; the throw keyword only satisfies flow analysis, letting
        // IOException escape putString undeclared.
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

  }

}
