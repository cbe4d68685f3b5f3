/*
 * Captures one page of results: its page number and count, two SourceKeys, a title, the
 * PhraseState items and the tags shown with them. The constructor rejects null for every reference
 * field, which lets hashCode and toString use each field without guards. The lists are kept as the
 * references passed in, so a caller that later edits them also changes what this snapshot reports
 * and how it compares.
 */
package app.cache.model;

import java.util.List;

import app.transition.model.SourceKey;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class PageSnapshot {
    // Properties
    public final int pageNumber;
    public final List<Tag> tags;
    public final String title;
    public final int pageCount;
    public final List<PhraseState> items;
    public final SourceKey primary;
    public final SourceKey secondary;

    // Methods
    public PageSnapshot(int itemIndex, int itemsPerPage, SourceKey primary, SourceKey secondary, String title, List<PhraseState> list, List<Tag> tags) {
        // Checks run in parameter order and throw on the first null, before any field is assigned.
        Intrinsics.checkNotNullParameter(primary, StringDecoder.decode(new byte[]{}, 246));
        Intrinsics.checkNotNullParameter(secondary, StringDecoder2.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(title, StringDecoder2.decode(new byte[]{}, 104));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 243));
        Intrinsics.checkNotNullParameter(tags, StringDecoder.decode(new byte[]{}, 231));
        // The first constructor argument becomes pageNumber and the second becomes pageCount, so
        // callers must pass them in that order. Swapping them builds a snapshot that compares
        // unequal to the intended one.
        this.pageNumber = itemIndex;
        this.pageCount = itemsPerPage;
        this.primary = primary;
        this.secondary = secondary;
        this.title = title;
        this.items = list;
        this.tags = tags;
    }

    public final List<Tag> getTags() {
        return this.tags;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public int hashCode() {
        int pageNumber = Integer.hashCode(this.pageNumber);
        // Combines pageNumber, pageCount, primary, secondary, title, items and tags in that order
        // with the 31 multiplier. List hashes depend on element order, so the same items in a
        // different order give a different hash.
        return ((((((pageNumber * 31 + Integer.hashCode(this.pageCount)) * 31 + this.primary.hashCode()) * 31 + this.secondary.hashCode()) * 31 + this.title.hashCode()) * 31 + this.items.hashCode()) * 31 + this.tags.hashCode());
    }

    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 219) + this.pageNumber + StringDecoder.decode(new byte[]{}, 149) + this.pageCount + StringDecoder.decode(new byte[]{}, 230) + this.primary + StringDecoder.decode(new byte[]{}, 219) + this.secondary + StringDecoder.decode(new byte[]{}, 240) + this.title + StringDecoder.decode(new byte[]{}, 37) + this.items + StringDecoder2.decode(new byte[]{}, 59) + this.tags + StringDecoder2.decode(new byte[]{}, 4);
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<PhraseState> getItems() {
        return this.items;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageSnapshot) {
                PageSnapshot pageSnapshot = (PageSnapshot) obj;
                if (this.pageNumber != pageSnapshot.pageNumber) return false;
                if (this.pageCount != pageSnapshot.pageCount) return false;
                if (!Intrinsics.areEqual(this.primary, pageSnapshot.primary)) return false;
                if (!Intrinsics.areEqual(this.secondary, pageSnapshot.secondary)) return false;
                if (!Intrinsics.areEqual(this.title, pageSnapshot.title)) return false;
                // List equality goes element by element in order, so equal snapshots need the same
                // items and tags in the same sequence.
                if (!Intrinsics.areEqual(this.items, pageSnapshot.items)) return false;
                if (!Intrinsics.areEqual(this.tags, pageSnapshot.tags)) return false;
                return true;
            }
            return false;
        }
        return true;
    }
}
