/*
 * Holds one page row: an immutable id and size, plus a mutable, nullable page number that the DAO
 * sets after construction. Equality and hashing use only pageId and size. For example, two records
 * with pageId 5 and size 10 but different page numbers are equal, and both hash to 5 * 31 + 10 =
 * 165.
 */
package app.database.page.dao;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class PageRecord {

    public Integer pageNumber;

    public final long pageId;

    public final int size;


    public PageRecord(long pageId, int size) {
        this.pageId = pageId;
        this.size = size;
    }

    public final Integer getPageNumber() {
        return pageNumber;
    }

    public final void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final long getPageId() {
        return pageId;
    }

    public final int getSize() {
        return size;
    }

    /**
     * Prints pageId and size only; the page number is left out.
     */
    public String toString() {
        return ByteStringDecoder.decode(new byte[]{}, 169) + pageId+ StringDecoder.decode(new byte[]{}, 7) + size+ ByteStringDecoder.decode(new byte[]{}, 134);
    }

    public int hashCode() {
        return (java.lang.Long.hashCode(pageId) * 31) + (size );
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof PageRecord)) {
            return false;
        }
        PageRecord other = (PageRecord) obj;
        if(this.pageId != other.pageId) {
            return false;
        }
        if(this.size != other.size) {
            return false;
        }
        return true;
    }
}
