/*
 * Supplies Gson JSON names for fields: a field carrying a BannerConfig annotation gets the name
 * that StringResolver returns for the annotation's key, and any other field keeps its Java name.
 * Gson consults a naming strategy only for fields without SerializedName.
 */
package app.network.values;

import app.config.online.StringResolver;
import app.strings.codec.ByteStringDecoder;
import com.google.gson.FieldNamingStrategy;
import kotlin.collections.ArraysKt;
import runtime.checks.Preconditions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;

public final class AliasFieldNamingStrategy implements FieldNamingStrategy {
    @Override
    public String translateName(java.lang.reflect.Field f) {
        Preconditions.requireNonNullValue(f, ByteStringDecoder.decode(new byte[]{}, 106));
        Annotation[] anns = f.getDeclaredAnnotations();
        Preconditions.requireNonNullView(anns, ByteStringDecoder.decode(new byte[]{}, 118));

        List<Annotation> filtered = ArraysKt.asList(anns);
        // The first BannerConfig whose key resolves to non-null wins, and a null result does not
        // stop the loop.
        for (Annotation a : filtered) {
            boolean isTarget = a instanceof BannerConfig;
            if (isTarget) {
                BannerConfig at = (BannerConfig) a;
                String key = at.value();
                String mapped = StringResolver.INSTANCE.resolve(key);
                boolean notNull = mapped != null;
                if (notNull) return mapped;
            }
        }
        // Reached when no annotation yielded a name, for example when the key is unresolved.
        String name = f.getName();
        Preconditions.requireNonNullView(name, ByteStringDecoder.decode(new byte[]{}, 233));
        return name;
    }
}
