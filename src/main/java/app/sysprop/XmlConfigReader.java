/*
 * Loads a flat XML document into name/value entries and serves them by name. A subclass supplies
 * the stream and the root tag; load() pulls the document, parseEntries turns each child of the
 * root into an Entry, and the result replaces both entries and entryMap. getEntries loads lazily,
 * while getValue only reads entryMap, so it returns empty strings until a load has run.
 */
package app.sysprop;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.AppContextHolder;
import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class XmlConfigReader {

    /**
     * The marker argument only picks the delegating constructor.
     */
    public static final EntryFactory factory = new EntryFactory(null);
    public List<Entry> entries = new ArrayList<>();
    /**
     * Name index; a repeated tag name keeps the last entry while the list keeps all of them.
     */
    public HashMap<String, Entry> entryMap = new HashMap<>(16);

    public abstract InputStream openInputStream();

    /**
     * Expects the parser on the root start tag. Event codes follow XmlPullParser: 2 start tag, 3
     * end tag, 4 text. Example: <r><a>1</a><b/></r> gives a="1" then b="".
     */
    public final List<Entry> parseEntries(XmlPullParser xmlPullParser) {
        try {
            // A document whose root has another name throws here.
            xmlPullParser.require(2, null, getRootTag());
            ArrayList<Entry> entriesList = new ArrayList<>();
            Entry entry = null;
            // 读到根标签的结束标签为止
            while (xmlPullParser.next() != 3 || !Intrinsics.areEqual(xmlPullParser.getName(), getRootTag())) {
                switch (xmlPullParser.getEventType()) {
                    case 2:
                        if (entry != null) {
                            skipSubtree(xmlPullParser);
                        }
                        String name = xmlPullParser.getName();
                        entry = new Entry(name, "");
                        continue;
                    // An end tag adds the open entry; end tags with nothing open are ignored.
                    case 3:
                        if (entry != null) {
                            entriesList.add(entry);
                        }
                        entry = null;
                        break;
                    // Text replaces the open entry's value; whitespace between elements arrives
                    // with no entry open and is dropped.
                    case 4:
                        if (entry != null) {
                            String text = xmlPullParser.getText();
                            if (text == null) {
                                text = "";
                            }
                            entry.setValue(text);
                            break;
                        } else {
                            continue;
                        }
                }
            }
            return entriesList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** 跳过当前开始标签及其全部子节点 */
    public final void skipSubtree(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        // Precondition: the parser is on a start tag.
        if (xmlPullParser.getEventType() != 2) {
            throw new IllegalStateException();
        }
        // Depth count: for <x><y/></x> it goes 1, 2, 1, 0, leaving the parser on </x>.
        int i = 1;
        while (i != 0) {
            switch (xmlPullParser.next()) {
                case 2:
                    i++;
                    break;
                case 3:
                    i--;
                    break;
            }
        }
    }

    public final Context getContext() {
        return AppContextHolder.Companion.getContext();
    }

    public abstract String getRootTag();

    public final List<Entry> getEntries() {
        // An empty list counts as not loaded, so an empty result reloads on every call.
        if (!entries.isEmpty()) {
            return entries;
        }
        try {
            load();
        } catch (Exception e) {
            Logger.error(e,
                    StringDecoder.decode(new byte[0], 56) + getRootTag() + StringDecoder2.decode(new byte[0], 126));
        }
        return entries;
    }

    /**
     * A missing key or null value yields an empty string.
     */
    public final String getValue(String key) {
        Entry entry = entryMap.get(key);
        if (entry != null) {
            String value = entry.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final void load() {
        try {
            // The feature named by the decoded string is switched off before input is set.
            final XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setFeature(StringDecoder.decode(new byte[0], 48), false);
            final InputStream stream = openInputStream();
            Throwable streamError = null;
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(stream, StringDecoder2.decode(new byte[0], 160));
                Throwable readerError = null;
                try {
                    parser.setInput(inputStreamReader);
                    // Skips the prolog to the first start tag, which parseEntries requires to be
                    // the root.
                    while (parser.next() != 2) {
                    }
                    List<Entry> list = parseEntries(parser);
                    // List and index are swapped together under the instance lock, and only after
                    // parsing succeeds, so a failed parse leaves earlier entries intact.
                    synchronized (this) {
                        entries = list;
                        entryMap.clear();
                        for (Entry entry : list) {
                            entryMap.put(entry.getName(), entry);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (Throwable t) {
                    readerError = t;
                    throw t;
                } finally {
                    // A close failure is added as suppressed to an earlier error rather than
                    // replacing it; the stream is closed after the reader in the same way.
                    CloseableKt.closeFinally(inputStreamReader, readerError);
                }
            } catch (Throwable t) {
                streamError = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(stream, streamError);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** 不经包装地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so any Throwable, checked or not, passes through unchanged; the return type
        // only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }


    /**
     * One child element's tag name and text. hashCode is 31 * name hash + value hash (null counts
     * as 0) and equals compares both, so a hash changes after setValue.
     */
    public static final class Entry {
        public String name;
        public String value;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final void setValue(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            String value = this.value;
            return (value != null ? value.hashCode() : 0) + hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if ((obj instanceof Entry) && Intrinsics.areEqual(this.name, ((Entry) obj).name) && Intrinsics.areEqual(this.value, ((Entry) obj).value)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return StringDecoder2.decode(new byte[0], 102) + this.name + StringDecoder.decode(new byte[0], 218) + this.value + StringDecoder.decode(new byte[0], 70);
        }
    }

    public static final class EntryFactory {

        public EntryFactory() {
        }

        public EntryFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Nothing is read until load or getEntries runs.
         */
        public final XmlConfigReader createEntry(String assetPath, String rootTag) {
            return new AssetConfigReader(assetPath, rootTag);
        }
    }

    public static final class AssetConfigReader extends XmlConfigReader {
        public final String assetPath;
        public final String rootTag;

        @Override
        public InputStream openInputStream() {
            try {
                // Opened afresh per load, which closes it.
                InputStream open = getContext().getAssets().open(assetPath);
                return open;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public String getRootTag() {
            return rootTag;
        }

        public AssetConfigReader(String assetPath, String rootTag) {
            this.assetPath = assetPath;
            this.rootTag = rootTag;
        }
    }
}
