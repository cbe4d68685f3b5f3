package app.cache.model;

import java.util.List;

import app.transition.model.SourceKey;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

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
        o00O0oo0_2.O0OO00(primary, StringDecoder.decode(new byte[]{}, 246));
        o00O0oo0_2.O0OO00(secondary, StringDecoder2.decode(new byte[]{}, 95));
        o00O0oo0_2.O0OO00(title, StringDecoder2.decode(new byte[]{}, 104));
        o00O0oo0_2.O0OO00(list, StringDecoder.decode(new byte[]{}, 243));
        o00O0oo0_2.O0OO00(tags, StringDecoder.decode(new byte[]{}, 231));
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
                if (!o00O0oo0_2.o000o000(this.primary, pageSnapshot.primary)) return false;
                if (!o00O0oo0_2.o000o000(this.secondary, pageSnapshot.secondary)) return false;
                if (!o00O0oo0_2.o000o000(this.title, pageSnapshot.title)) return false;
                if (!o00O0oo0_2.o000o000(this.items, pageSnapshot.items)) return false;
                if (!o00O0oo0_2.o000o000(this.tags, pageSnapshot.tags)) return false;
                return true;
            }
            return false;
        }
        return true;
    }
}
