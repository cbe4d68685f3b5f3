/*
 * Helpers for file storage: choosing a cache directory, checking whether a path exists on disk or
 * opens as a content URI (on API 29 and later), deleting files and directory trees, and
 * hex-encoding a message digest of a string. Both isCached and isPathCached fall through to
 * isUriOpenable when the file is missing on disk. Both delete(String) and isPathCached turn the
 * path into a File through fileFromPath, so a null or empty path gives false. The class keeps no
 * state beyond its single INSTANCE.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    public final File getCacheSubdir(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 49));
        // The child File is only built here, not created on disk; its parent is whichever
        // directory getCacheDirectory picks.
        return new File(getCacheDirectory(context), StringDecoder2.decode(new byte[]{}, 218));
    }

    public final File getCacheDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 232));
        // The external cache directory is preferred; when it is null (for example, when shared
        // storage is unavailable) the app's internal cache directory is used instead.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(externalCacheDir, StringDecoder2.decode(new byte[]{}, 41));
        }
        return externalCacheDir;
    }

    public final boolean isCached(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 46));
        Intrinsics.checkNotNullParameter(file, StringDecoder2.decode(new byte[]{}, 10));
        if (file.exists()) {
            return true;
        }
        // The file is missing on disk, so its path is passed on so that isPathCached can retry it
        // as a content URI (after checking existence once more).
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder2.decode(new byte[]{}, 0));
        return isPathCached(context, absolutePath);
    }

    public final boolean delete(File file) {
        if (file == null) {
            return false;
        }
        // Directories go to deleteRecursively and everything else goes to deleteFile.
        return file.isDirectory() ? deleteRecursively(file) : deleteFile(file);
    }

    public final boolean delete(String str) {
        return delete(fileFromPath(str));
    }

    public final boolean deleteFile(File file) {
        // Gives true when nothing exists at the path. Gives false for a directory, or when the
        // delete call fails.
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    public final boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        // A missing path counts as already deleted.
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        // When listFiles returns null, the children are skipped and the final delete runs
        // directly; that delete fails if the directory still has entries.
        if (listFiles != null && listFiles.length != 0) {
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    // The method stops at the first child that cannot be deleted, and entries
                    // already removed stay removed. A child that is neither a file nor a directory
                    // is left in place, so the final delete of the parent then fails.
                    if (!file2.delete()) {
                        return false;
                    }
                } else {
                    if (file2.isDirectory() && !deleteRecursively(file2)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    public final boolean isPathCached(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 230));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 148));
        File file = fileFromPath(str);
        if (file == null) {
            return false;
        }
        // An existing file answers at once; otherwise the same string is tried as a content URI.
        return file.exists() || isUriOpenable(context, str);
    }

    // On API 29+ the path may be a content URI; it counts as present if it can be opened.
    public final boolean isUriOpenable(Context context, String str) {
        AssetFileDescriptor assetFileDescriptor = null;
        // Below API 29 the descriptor stays null, so the method returns false.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                Uri parse = Uri.parse(str);
                Intrinsics.checkNotNullExpressionValue(parse, StringDecoder.decode(new byte[]{}, 181));
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, StringDecoder.decode(new byte[]{}, 18));
                // The open mode is a decoded string. A FileNotFoundException here means the URI
                // cannot be opened, which is reported as false.
                assetFileDescriptor = contentResolver.openAssetFileDescriptor(parse, StringDecoder2.decode(new byte[]{}, 247));
            } catch (FileNotFoundException unused) {
                return false;
            }
        }
        if (assetFileDescriptor == null) {
            return false;
        }
        try {
            // The descriptor serves only as a probe that the URI opens; a failure to close it is
            // ignored and the result is still true.
            assetFileDescriptor.close();
        } catch (IOException e) {
        }
        return true;
    }

    public final File fileFromPath(String str) {
        // A null or empty path gives null, which callers treat as "not found".
        return (str == null || str.length() <= 0) ? null : new File(str);
    }

    public final String md5(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 72));
        // An empty input is returned as it is, with no hashing.
        if (str.length() == 0) {
            return str;
        }
        try {
            // Keeps the checked catch clauses below legal.
            if (false) {
                throw (FileNotFoundException) null;
            }
            // The algorithm name is decoded at runtime. If it is unavailable, the
            // NoSuchAlgorithmException is caught below and the input is returned unchanged.
            MessageDigest digest = MessageDigest.getInstance(StringDecoder2.decode(new byte[]{}, 184));
            Intrinsics.checkNotNullExpressionValue(digest, StringDecoder2.decode(new byte[]{}, 164));
            byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode(new byte[]{}, 26));
            byte[] hash = digest.digest(bytes);
            StringBuffer hexString = new StringBuffer();
            Intrinsics.checkNotNullExpressionValue(hash, StringDecoder2.decode(new byte[]{}, 133));
            for (byte b : hash) {
                // Masking to 0..255 stops negative bytes from sign-extending. For example, byte -1
                // gives "ff", while byte 10 gives "a", which is a single digit.
                String hex = Integer.toHexString(okhttp3.internal.Util.and(b, 255));
                Intrinsics.checkNotNullExpressionValue(hex, StringDecoder2.decode(new byte[]{}, 220));
                // A single-digit value gets a decoded prefix before it is appended.
                if (hex.length() == 1) {
                    hex = Intrinsics.stringPlus(StringDecoder2.decode(new byte[]{}, 14), hex);
                }
                hexString.append(hex);
            }
            String result = hexString.toString();
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, 145));
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After any caught exception the original string is returned, so callers cannot tell a
        // failed digest from the input.
        return str;
    }
}
