/*
 * Declares an ARouter provider that downloads from a URL string, plus KeyPair, an immutable value
 * pairing an int id with a URL. KeyPair compares by both fields, null URLs included, and hashes
 * consistently with that comparison, so it can serve as a key in hash-based collections.
 */
package com.tz.gg.pipe.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public interface IDownloader extends IProvider {

    public final class KeyPair {
        public final int id;
        public final String url;

        public KeyPair(int i, String str) {
            this.id = i;
            this.url = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof KeyPair) {
                    KeyPair keyPair = (KeyPair) obj;
                    // Intrinsics.areEqual treats two null URLs as equal, so KeyPair(1, null)
                    // equals KeyPair(1, null).
                    if (this.id == keyPair.id && Intrinsics.areEqual(this.url, keyPair.url)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: id 2 with a null url gives 2 * 31 + 0 = 62; equal pairs always share a hash
            // because both methods use id and url.
            int i = this.id * 31;
            String str = this.url;
            return i + (str != null ? str.hashCode() : 0);
        }

        public final String getUrl() {
            return this.url;
        }

        public final int getId() {
            return this.id;
        }

        @Override
        public String toString() {
            // Joins id and url between three fixed pieces produced by the decoders.
            return ByteStringDecoder.decode(new byte[]{}, 115) + this.id + ByteStringDecoder.decode(new byte[]{}, 152) + this.url + StringDecoder.decode(new byte[]{}, 23);
        }
    }

    void download(String str);
}
