/*
 * Maps integer type ids to BaseModeSheet objects and answers whether the sheet for a type is
 * enabled in a given Context. One registry is built lazily by RegistryFactory. Its constructor
 * registers a fixed list of scene and card objects, each under the type reported by its own model,
 * into a LinkedHashMap that RegistryMapFactory creates lazily. Lookups go through getItems, which
 * returns that live map, so getItem, putItem and isItemEnabled all read and write the same
 * storage.
 */
package app.ui.cache.registry;

import android.content.Context;

import java.util.Map;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.guide.networkcheck.scene.EldaTecInitializer;
import app.guide.networkcheck.scene.EldaTecAlternateScene;
import app.guide.networkcheck.scene.EldaTecFragmentScene;
import app.guide.networkcheck.scene.EldaTecDialogScene;
import app.guide.networkcheck.scene.PhoneSpeedScenes;
import app.guide.networkcheck.scene.FileManagerScenes;
import app.guide.networkcheck.scene.QQCleanScenes;
import app.guide.networkcheck.scene.CameraCheckScenes;
import app.guide.networkcheck.scene.CameraCheckFallback;
import app.guide.networkcheck.scene.NetworkTestCard;
import app.guide.networkcheck.scene.GuideCard;
import app.guide.networkcheck.scene.DefaultCard;
import app.guide.networkcheck.scene.CatonSpeedScenes;
import app.guide.networkcheck.scene.ShareDialogProvider;
import app.guide.networkcheck.scene.ShareItemVariantA;
import app.guide.networkcheck.scene.ShareItemVariantB;
import app.guide.networkcheck.scene.ShareItemVariantC;
import app.guide.networkcheck.scene.ShareIntentProvider;
import app.guide.networkcheck.scene.UninstallCleanScenes;
import app.guide.networkcheck.scene.UninstallGuideScenes;
import app.guide.networkcheck.scene.SceneInfoA;
import app.guide.networkcheck.scene.NetworkSpeedScene;
import app.guide.networkcheck.scene.SceneInfoB;
import app.guide.networkcheck.scene.DefaultFragmentSpec;
import app.guide.networkcheck.scene.AltFragmentSpec;
import app.guide.networkcheck.scene.SecondaryFragmentSpec;
import app.guide.networkcheck.scene.TertiaryFragmentSpec;
import app.guide.networkcheck.scene.ViewGroupFragmentHandler;
import app.guide.networkcheck.scene.CoolDownGuideCard;
import app.guide.networkcheck.scene.SceneGuideConfig;
import app.guide.networkcheck.scene.SceneGuideConfigAlt;
import app.guide.networkcheck.scene.RedEnvelopeGuideCard;
import app.guide.networkcheck.scene.NetworkCheckScene;
import app.guide.networkcheck.scene.NetworkCheckDialogScene;
import app.guide.networkcheck.scene.PowerSaveScenes;
import app.guide.networkcheck.scene.SingleSpeedScenes;
import app.guide.networkcheck.manager.scenes.model.BaseSpecProvider;
import app.guide.networkcheck.manager.scenes.model.CleanupItemBinding;
import app.guide.networkcheck.scene.WechatCleanScenes;
import app.guide.networkcheck.scene.SecurityCheckScene;
import app.guide.networkcheck.scene.EldaTecScene;
import app.guide.networkcheck.scene.AntivirusScenes;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能模式注册表。
 *
 * <p>按类型ID管理所有{@link BaseModeSheet}实例，并查询其启用状态。
 * 单例，提供类型→面板→启用状态的统一查询入口。</p>
 */
public final class ItemRegistry {
    public static final Companion Companion = new Companion(null);
    public static final Lazy instanceLazy = LazyKt.lazy(RegistryFactory.INSTANCE);

    /**
     * Created on the first getItems call, which happens during the constructor's first register,
     * because field initializers run before the constructor body.
     */
    public final Lazy items = LazyKt.lazy(RegistryMapFactory.INSTANCE);

    static {
        StringDecoder.decode(new byte[]{}, 192);
    }

    /**
     * Order matters only for duplicate types: if the 1st and 42nd registrations report the same
     * type, the map keeps the 42nd sheet, and it stays at the 1st one's iteration position.
     */
    public ItemRegistry() {
        register(new AntivirusScenes());
        register(new EldaTecScene());
        register(new SceneInfoA());
        register(new SceneInfoB());
        register(new EldaTecAlternateScene());
        register(new DefaultCard());
        register(new CameraCheckScenes());
        register(new CatonSpeedScenes());
        register(new CoolDownGuideCard());
        register(new CleanupItemBinding());
        register(new FileManagerScenes());
        register(new AltFragmentSpec());
        register(new ShareDialogProvider());
        register(new ViewGroupFragmentHandler());
        register(new ShareIntentProvider());
        register(new CameraCheckFallback());
        register(new NetworkCheckScene());
        register(new NetworkSpeedScene());
        register(new NetworkTestCard());
        register(new EldaTecDialogScene());
        register(new PhoneSpeedScenes());
        register(new NetworkCheckDialogScene());
        register(new PowerSaveScenes());
        register(new TertiaryFragmentSpec());
        register(new QQCleanScenes());
        register(new ShareItemVariantA());
        register(new RedEnvelopeGuideCard());
        register(new SecurityCheckScene());
        register(new BaseSpecProvider());
        register(new DefaultFragmentSpec());
        register(new EldaTecFragmentScene());
        register(new SingleSpeedScenes());
        register(new UninstallCleanScenes());
        register(new SceneGuideConfigAlt());
        register(new SceneGuideConfig());
        register(new WechatCleanScenes());
        register(new ShareItemVariantB());
        register(new ShareItemVariantC());
        register(new SecondaryFragmentSpec());
        register(new EldaTecInitializer());
        register(new UninstallGuideScenes());
        register(new GuideCard());
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Returns null when no sheet has been registered for the type.
     */
    public final BaseModeSheet getItem(int type) {
        return (BaseModeSheet) getItems().get(Integer.valueOf(type));
    }

    /**
     * The key comes from the sheet's own model, so the caller cannot choose it; putItem files a
     * sheet under an explicit type instead.
     */
    public final void register(BaseModeSheet item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 95));
        putItem(item.getModel().getType(), item);
    }

    /**
     * Returns the registry's own map, not a copy, so changes made through it affect every later
     * lookup.
     */
    public final Map<Integer, BaseModeSheet> getItems() {
        return (Map) items.getValue();
    }

    /**
     * Delegates to the sheet's open(context); an unregistered type yields false rather than an
     * error.
     */
    public final boolean isItemEnabled(Context context, int type) {
        Intrinsics.checkNotNullParameter(context,
                StringCipher.decrypt(new byte[]{}, 67)
        );
        BaseModeSheet item = getItem(type);
        return item != null ? item.open(context) : false;
    }

    /**
     * Replaces any sheet already stored under this type; checkNotNullParameter throws
     * NullPointerException for a null item.
     */
    public final void putItem(int type, BaseModeSheet item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 71));
        getItems().put(Integer.valueOf(type), item);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ItemRegistry getRegistry() {
            return getInstance();
        }

        /**
         * Both accessors return the single registry; the first call builds it and runs all the
         * registrations.
         */
        public final ItemRegistry getInstance() {
            return (ItemRegistry) getInstanceLazy().getValue();
        }
    }
}
