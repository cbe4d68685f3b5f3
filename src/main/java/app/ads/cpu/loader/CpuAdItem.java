/*
 * Adapts one IBasicCPUData record into a Story the feed can render and click. Companion.create
 * copies the click URL, images, title, and a byline, date and category that depend on the record's
 * type. dispatchClick later runs the optional view listener and then hands the click back to the
 * same record. The record must be set through create or setData before getData or dispatchClick is
 * called, or they throw the uninitialized-property exception.
 */
package app.ads.cpu.loader;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import androidx.core.util.Consumer;

import app.ads.request.Story;

import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * CPU 信息流中单条卡片的 UI 模型，由 IBasicCPUData 构建。
 */
public final class CpuAdItem extends Story {

    /**
     * Static holder, so callers build items through CpuAdItem.Companion.create.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker parameter is ignored and this simply delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each Intrinsics not-null check throws if the record returns null for a required value.
         * Those values are the click URL, the title, and the author or update time in the branches
         * that read them.
         */
        public final CpuAdItem create(IBasicCPUData data) {
            Intrinsics.checkNotNullParameter(data, SecondaryStringDecoder.decode(new byte[]{}, 118));
            CpuAdItem item = new CpuAdItem();
            item.setData(data);
            String clickUrl = data.getContentClickUrl();
            Intrinsics.checkNotNullExpressionValue(clickUrl, StringDecoder.decode(new byte[]{}, 246));
            item.setClickUrl(clickUrl);
            // Worked cases: with five small images the tags are small images 0 to 2. With exactly
            // two small images it falls back to the first large image. If the large list is also
            // null or empty, the single tag is getThumbUrl.
            List imageUrls = data.getImageUrls();
            List<String> smallImageUrls = data.getSmallImageUrls();
            // 小图多于两张时取前三张，否则取第一张大图或缩略图
            item.setTags((smallImageUrls != null && !smallImageUrls.isEmpty() ? 0 : 1) == 0 && smallImageUrls.size() > 2
                    ? CollectionsKt.listOf(new String[] { smallImageUrls.get(0), smallImageUrls.get(1), smallImageUrls.get(2) })
                    : CollectionsKt.listOf((imageUrls != null && !imageUrls.isEmpty() ? 0 : 1) == 0 ? (String) imageUrls.get(0) : data.getThumbUrl()));
            String title = data.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, SecondaryStringDecoder.decode(new byte[]{}, 165));
            item.setTitle(title);
            // The date defaults to empty, so a null or unmatched type leaves a blank date and sets
            // no full title or category here.
            item.setDate("");
            String type = data.getType();
            if (type != null) {
                // Each branch compares the hash first and then confirms with equals, so a hash
                // collision cannot select the wrong branch.
                int hashCode = type.hashCode();
                if (hashCode == 3107 && type.equals(SecondaryStringDecoder.decode(new byte[]{}, 98))) {
                    CharSequence brandName = data.getBrandName();
                    // An empty brand name is treated like a missing one, so the decoded fallback
                    // text is shown instead.
                    if (brandName == null || brandName.length() == 0) {
                        brandName = null;
                    }
                    // String.valueOf turns either the fallback or the brand CharSequence into the
                    // String the setter needs.
                    item.setFullTitle(String.valueOf(brandName == null ? StringDecoder.decode(new byte[]{}, 153) : brandName));
                    item.setDate(StringDecoder.decode(new byte[]{}, 9));
                    item.setCategory(SecondaryStringDecoder.decode(new byte[]{}, 132));
                } else if (hashCode == 3377875 && type.equals(SecondaryStringDecoder.decode(new byte[]{}, 10))) {
                    // This branch and the two after it share one shape: author as full title and
                    // update time as date. They differ only in the category constant they assign.
                    String author = data.getAuthor();
                    Intrinsics.checkNotNullExpressionValue(author, StringDecoder.decode(new byte[]{}, 251));
                    item.setFullTitle(author);
                    String updateTime = data.getUpdateTime();
                    Intrinsics.checkNotNullExpressionValue(updateTime, StringDecoder.decode(new byte[]{}, 82));
                    item.setDate(updateTime);
                    item.setCategory(SecondaryStringDecoder.decode(new byte[]{}, 83));
                } else if (hashCode == 100313435 && type.equals(SecondaryStringDecoder.decode(new byte[]{}, 218))) {
                    String authorAtlas = data.getAuthor();
                    Intrinsics.checkNotNullExpressionValue(authorAtlas, SecondaryStringDecoder.decode(new byte[]{}, 141));
                    item.setFullTitle(authorAtlas);
                    String updateTimeAtlas = data.getUpdateTime();
                    Intrinsics.checkNotNullExpressionValue(updateTimeAtlas, SecondaryStringDecoder.decode(new byte[]{}, 214));
                    item.setDate(updateTimeAtlas);
                    item.setCategory(SecondaryStringDecoder.decode(new byte[]{}, 197));
                } else if (hashCode == 112202875 && type.equals(SecondaryStringDecoder.decode(new byte[]{}, 83))) {
                    String authorShort = data.getAuthor();
                    Intrinsics.checkNotNullExpressionValue(authorShort, StringDecoder.decode(new byte[]{}, 219));
                    item.setFullTitle(authorShort);
                    String updateTimeShort = data.getUpdateTime();
                    Intrinsics.checkNotNullExpressionValue(updateTimeShort, StringDecoder.decode(new byte[]{}, 10));
                    item.setDate(updateTimeShort);
                    item.setCategory(StringDecoder.decode(new byte[]{}, 137));
                }
            }
            return item;
        }
    }

    /**
     * Optional hook run before the record's own click handling. When it is null, only the record
     * reacts.
     */
    public Consumer<View> clickListener;
    /**
     * Null until setData runs. getData and dispatchClick throw rather than work with a missing
     * record.
     */
    public IBasicCPUData data;

    public final void setData(IBasicCPUData data) {
        Intrinsics.checkNotNullParameter(data, SecondaryStringDecoder.decode(new byte[]{}, 23));
        this.data = data;
    }

    public final IBasicCPUData getData() {
        IBasicCPUData basicCpuData = data;
        if (basicCpuData != null) {
            return basicCpuData;
        }
        // This call always throws. The following throw null only satisfies Java's rule that a
        // non-void method cannot fall through.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 136));
        throw null;
    }

    public final void setClickListener(Consumer<View> clickListener) {
        this.clickListener = clickListener;
    }

    public final void setClickUrl(String clickUrl) {
        Intrinsics.checkNotNullParameter(clickUrl, StringDecoder.decode(new byte[]{}, 216));
    }

    /**
     * The listener runs first. If data was never set, the listener still fires and the exception
     * follows.
     */
    public final void dispatchClick(View view) {
        Consumer<View> listener = clickListener;
        if (listener != null) {
            listener.accept(view);
        }
        IBasicCPUData loaded = data;
        if (loaded != null) {
            loaded.handleClick(view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 188));
            throw null;
        }
    }

}
