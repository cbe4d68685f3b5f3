import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Rewrites the support-library references of a jar to androidx, in place (what Gradle's Jetifier did). */
public class Jetify {
    public static void main(String[] args) throws IOException {
        Map<String, String> map = new HashMap<>();
        map.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        map.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        map.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        map.put("android/support/annotation/NonNull", "androidx/annotation/NonNull");
        map.put("android/support/annotation/Nullable", "androidx/annotation/Nullable");
        map.put("android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");
        Path jar = Paths.get(args[0]);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream out = new ZipOutputStream(buffer)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, new SimpleRemapper(map)), 0);
                    data = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
        Files.write(jar, buffer.toByteArray());
    }
}
