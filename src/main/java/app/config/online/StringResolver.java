/*
 * Maps a short key to a text by asking five nested resolvers in a fixed order, and returns null
 * when none of them recognizes the key. Each resolver switches on the key's String.hashCode to
 * pick a candidate case. It then confirms the key with equals against a decoder-built key before
 * returning the matching TextTable text. The resolvers hold no per-call state and are reached
 * through their INSTANCE fields; each one's static initializer runs once, when that class is first
 * initialized. No hash label appears in two resolvers, so at most one resolver can accept a given
 * key.
 */
package app.config.online;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.text.TextTable;
import runtime.checks.Preconditions;

/**
 * The only field is the shared INSTANCE, so one object serves all callers; final means the class
 * cannot be subclassed.
 */
public final class StringResolver {
    /**
     * The class declares no constructor, so Java's default public one also exists and more
     * instances could be created, but with no instance state they would all behave identically.
     */
    public static final StringResolver INSTANCE = new StringResolver();

    // Asks each resolver in turn; the first non-null result wins.
    public final String resolve(String keyName) {
        // The key is checked before any resolver is touched, and each nested resolver repeats the
        // same check because it can also be called directly; hashCode in the resolvers would throw
        // NullPointerException on a null key.
        Preconditions.requireNonNullValue(keyName, StringDecoder2.xorDecode(new byte[]{}, 137));
        // Resolvers are tried from the smallest hash labels upward. Because the label sets do not
        // overlap, the order never changes which text is returned; it only sets how many lookups a
        // key costs. A key handled by RareKeyResolver, for example, first misses in all four
        // resolvers before it.
        String resolve = SingleLetterResolver.INSTANCE.resolve(keyName);
        if (resolve == null) {
            // Reading ExtendedKeyResolver.INSTANCE here initializes that class on first use, so
            // its static block runs only after some key has missed in SingleLetterResolver.
            resolve = ExtendedKeyResolver.INSTANCE.resolve(keyName);
            if (resolve == null) {
                resolve = MiscKeyResolver.INSTANCE.resolve(keyName);
                if (resolve == null) {
                    resolve = SpecialKeyResolver.INSTANCE.resolve(keyName);
                    if (resolve == null) {
                        // The last resolver's result is returned as is, so an unknown key makes
                        // the whole lookup yield null rather than throw; callers must handle null.
                        return RareKeyResolver.INSTANCE.resolve(keyName);
                    }
                }
            }
        }
        // Reached only with a non-null text from one of the first four resolvers.
        return resolve;
    }

    /**
     * Handles keys whose hash is 97 to 100. A one-character string's hashCode equals its char
     * value, so one-character keys can reach these cases, though equals still decides the match.
     */
    public static final class SingleLetterResolver {
        public static final SingleLetterResolver INSTANCE = new SingleLetterResolver();

        // The results of these decoder calls are discarded.
        static {
            // Runs once, at class initialization, triggered by the first read of INSTANCE from the
            // outer resolve; if any call here threw, the class would fail to initialize and every
            // later use of it would fail too.
            StringDecoder.xorDecode(new byte[]{-20}, 141);
            StringDecoder.xorDecode(new byte[]{54}, 84);
            StringDecoder.xorDecode(new byte[]{120}, 27);
            StringDecoder2.xorDecode(new byte[]{}, 146);
        }

        public final String resolve(String text) {
            Preconditions.requireNonNullValue(text, StringDecoder2.xorDecode(new byte[]{}, 253));
            // The switch narrows the key to one candidate case with an integer jump; the equals
            // test inside each case is still needed because different strings can share a hash.
            // For example, a key with hash 98 that differs from the expected key gets null from
            // that case, and no other case is tried.
            switch (text.hashCode()) {
                case 97:
                    // The expected key is rebuilt through the decoder on every lookup that reaches
                    // this case, not kept in a field.
                    if (text.equals(StringDecoder2.xorDecode(new byte[]{}, 111))) {
                        // TextTable has one accessor per hash label, named after that label; its
                        // text is returned unchanged.
                        return TextTable.textForHash97();
                    }
                    return null;
                case 98:
                    if (text.equals(StringDecoder.xorDecode(new byte[]{-42}, 180))) {
                        return TextTable.textForHash98();
                    }
                    return null;
                case 99:
                    if (text.equals(StringDecoder2.xorDecode(new byte[]{}, 140))) {
                        return TextTable.textForHash99();
                    }
                    return null;
                case 100:
                    if (text.equals(StringDecoder.xorDecode(new byte[]{-119}, 237))) {
                        return TextTable.textForHash100();
                    }
                    return null;
                // Any hash outside 97 to 100 lands here, and the null result sends the outer
                // resolve on to ExtendedKeyResolver.
                default:
                    return null;
            }
        }
    }

    /**
     * Covers the most keys: hash labels 101 to 122, then 3056 to 3064, then scattered labels up to
     * 3428.
     */
    public static final class ExtendedKeyResolver {
        public static final ExtendedKeyResolver INSTANCE = new ExtendedKeyResolver();

        // The results of these decoder calls are discarded.
        static {
            // Like the other static blocks, this runs once, on the first access to INSTANCE, which
            // the outer resolve makes only after SingleLetterResolver has returned null.
            StringDecoder.xorDecode(new byte[]{99}, 6);
            StringDecoder.xorDecode(new byte[]{-15}, 151);
            StringDecoder2.xorDecode(new byte[]{}, 32);
            StringDecoder2.xorDecode(new byte[]{}, 8);
            StringDecoder2.xorDecode(new byte[]{}, 48);
            StringDecoder2.xorDecode(new byte[]{}, 23);
            StringDecoder2.xorDecode(new byte[]{}, 200);
            StringDecoder.xorDecode(new byte[]{-54}, 166);
            StringDecoder2.xorDecode(new byte[]{}, 201);
            StringDecoder.xorDecode(new byte[]{-62}, 172);
            StringDecoder.xorDecode(new byte[]{-112}, 255);
            StringDecoder2.xorDecode(new byte[]{}, 24);
            StringDecoder.xorDecode(new byte[]{59}, 74);
            StringDecoder.xorDecode(new byte[]{42}, 88);
            StringDecoder.xorDecode(new byte[]{-34}, 173);
            StringDecoder.xorDecode(new byte[]{-17}, 155);
            StringDecoder2.xorDecode(new byte[]{}, 231);
            StringDecoder2.xorDecode(new byte[]{}, 179);
            StringDecoder.xorDecode(new byte[]{-70}, 205);
            StringDecoder.xorDecode(new byte[]{93}, 37);
            StringDecoder2.xorDecode(new byte[]{}, 110);
            StringDecoder2.xorDecode(new byte[]{}, 182);
            StringDecoder2.xorDecode(new byte[]{}, 174);
            StringDecoder.xorDecode(new byte[]{65, 112}, 35);
            StringDecoder.xorDecode(new byte[]{71, 118}, 36);
            StringDecoder.xorDecode(new byte[]{}, 157);
            StringDecoder2.xorDecode(new byte[]{}, 251);
            StringDecoder.xorDecode(new byte[]{73, 120}, 47);
            StringDecoder.xorDecode(new byte[]{}, 223);
            StringDecoder.xorDecode(new byte[]{-51, -4}, 165);
            StringDecoder2.xorDecode(new byte[]{}, 175);
            StringDecoder2.xorDecode(new byte[]{}, 64);
            StringDecoder2.xorDecode(new byte[]{}, 233);
            StringDecoder.xorDecode(new byte[]{}, 203);
            StringDecoder2.xorDecode(new byte[]{}, 68);
            StringDecoder.xorDecode(new byte[]{}, 75);
            StringDecoder.xorDecode(new byte[]{-118, -72}, 238);
            StringDecoder.xorDecode(new byte[]{65, 115}, 36);
            StringDecoder.xorDecode(new byte[]{-108, -90}, 242);
            StringDecoder2.xorDecode(new byte[]{}, 33);
            StringDecoder.xorDecode(new byte[]{}, 195);
            StringDecoder.xorDecode(new byte[]{}, 87);
            StringDecoder.xorDecode(new byte[]{}, 25);
            StringDecoder2.xorDecode(new byte[]{}, 59);
            StringDecoder2.xorDecode(new byte[]{}, 21);
            StringDecoder.xorDecode(new byte[]{-116, -75}, 237);
        }

        public final String resolve(String keyName) {
            Preconditions.requireNonNullValue(keyName, StringDecoder2.xorDecode(new byte[]{}, 146));
            // Each case returns null on an equals mismatch instead of using break, so no case can
            // fall through into the next case's text.
            switch (keyName.hashCode()) {
                case 101:
                    // Each case pairs one hash label with one equals test and one TextTable
                    // accessor. Adding a key means adding a case whose label is exactly that key's
                    // hashCode; a wrong label leaves the key unreachable, because the switch never
                    // reaches its equals test.
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 190))) {
                        return TextTable.textForHash101();
                    }
                    return null;
                case 102:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-64}, 166))) {
                        return TextTable.textForHash102();
                    }
                    return null;
                case 103:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 66))) {
                        return TextTable.textForHash103();
                    }
                    return null;
                case 104:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-48}, 184))) {
                        return TextTable.textForHash104();
                    }
                    return null;
                case 105:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 240))) {
                        return TextTable.textForHash105();
                    }
                    return null;
                case 106:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{85}, 63))) {
                        return TextTable.textForHash106();
                    }
                    return null;
                case 107:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 175))) {
                        return TextTable.textForHash107();
                    }
                    return null;
                case 108:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{28}, 112))) {
                        return TextTable.textForHash108();
                    }
                    return null;
                case 109:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 8))) {
                        return TextTable.textForHash109();
                    }
                    return null;
                case 110:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-70}, 212))) {
                        return TextTable.textForHash110();
                    }
                    return null;
                case 111:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-18}, 129))) {
                        return TextTable.textForHash111();
                    }
                    return null;
                case 112:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 197))) {
                        return TextTable.textForHash112();
                    }
                    return null;
                case 113:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 235))) {
                        return TextTable.textForHash113();
                    }
                    return null;
                case 114:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 241))) {
                        return TextTable.textForHash114();
                    }
                    return null;
                case 115:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 179))) {
                        return TextTable.textForHash115();
                    }
                    return null;
                case 116:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 46))) {
                        return TextTable.textForHash116();
                    }
                    return null;
                case 117:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-119}, 252))) {
                        return TextTable.textForHash117();
                    }
                    return null;
                case 118:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-52}, 186))) {
                        return TextTable.textForHash118();
                    }
                    return null;
                case 119:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{50}, 69))) {
                        return TextTable.textForHash119();
                    }
                    return null;
                case 120:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 109))) {
                        return TextTable.textForHash120();
                    }
                    return null;
                case 121:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 141))) {
                        return TextTable.textForHash121();
                    }
                    return null;
                case 122:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{14}, 116))) {
                        return TextTable.textForHash122();
                    }
                    return null;
                // From here the labels are no longer contiguous: after 3064 the next one is 3087,
                // and later labels step by 1 or by 31. A key whose hash falls in a gap, such as
                // 3070, goes straight to the default.
                case 3056:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 151))) {
                        return TextTable.textForHash3056();
                    }
                    return null;
                case 3057:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{}, 21))) {
                        return TextTable.textForHash3057();
                    }
                    return null;
                case 3058:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-126, -79}, 227))) {
                        return TextTable.textForHash3058();
                    }
                    return null;
                case 3059:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{15, 59}, 110))) {
                        return TextTable.textForHash3059();
                    }
                    return null;
                case 3060:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-127, -76}, 224))) {
                        return TextTable.textForHash3060();
                    }
                    return null;
                case 3061:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 93))) {
                        return TextTable.textForHash3061();
                    }
                    return null;
                case 3062:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 69))) {
                        return TextTable.textForHash3062();
                    }
                    return null;
                case 3063:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-112, -88}, 241))) {
                        return TextTable.textForHash3063();
                    }
                    return null;
                case 3064:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{21, 44}, 116))) {
                        return TextTable.textForHash3064();
                    }
                    return null;
                case 3087:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-40, -23}, 186))) {
                        return TextTable.textForHash3087();
                    }
                    return null;
                case 3088:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-55, -5}, 171))) {
                        return TextTable.textForHash3088();
                    }
                    return null;
                case 3118:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-124, -75}, 231))) {
                        return TextTable.textForHash3118();
                    }
                    return null;
                case 3119:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{}, 31))) {
                        return TextTable.textForHash3119();
                    }
                    return null;
                case 3149:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 112))) {
                        return TextTable.textForHash3149();
                    }
                    return null;
                case 3150:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-57, -11}, 163))) {
                        return TextTable.textForHash3150();
                    }
                    return null;
                case 3180:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 81))) {
                        return TextTable.textForHash3180();
                    }
                    return null;
                case 3181:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{}, 71))) {
                        return TextTable.textForHash3181();
                    }
                    return null;
                case 3211:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 123))) {
                        return TextTable.textForHash3211();
                    }
                    return null;
                case 3212:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{-116, -66}, 234))) {
                        return TextTable.textForHash3212();
                    }
                    return null;
                case 3242:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 22))) {
                        return TextTable.textForHash3242();
                    }
                    return null;
                case 3243:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{73, 123}, 46))) {
                        return TextTable.textForHash3243();
                    }
                    return null;
                case 3273:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 41))) {
                        return TextTable.textForHash3273();
                    }
                    return null;
                case 3304:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 91))) {
                        return TextTable.textForHash3304();
                    }
                    return null;
                case 3335:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 250))) {
                        return TextTable.textForHash3335();
                    }
                    return null;
                case 3366:
                    if (keyName.equals(StringDecoder.xorDecode(new byte[]{}, 4))) {
                        return TextTable.textForHash3366();
                    }
                    return null;
                case 3397:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 234))) {
                        return TextTable.textForHash3397();
                    }
                    return null;
                case 3428:
                    if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 249))) {
                        return TextTable.textForHash3428();
                    }
                    return null;
                // Returning null here hands the key to MiscKeyResolver in the outer chain.
                default:
                    return null;
            }
        }
    }

    /**
     * Handles three hash labels, 3459, 3490 and 3521, each 31 apart. With so few cases it uses
     * nested if tests instead of a switch, but keeps the same hash-then-equals check.
     */
    public static final class MiscKeyResolver {
        public static final MiscKeyResolver INSTANCE = new MiscKeyResolver();

        // The results of these decoder calls are discarded.
        static {
            // Runs once, on first access to INSTANCE, so only after a key has missed in both
            // earlier resolvers.
            StringDecoder2.xorDecode(new byte[]{}, 37);
            StringDecoder.xorDecode(new byte[]{}, 140);
            StringDecoder2.xorDecode(new byte[]{}, 203);
        }

        public final String resolve(String keyName) {
            Preconditions.requireNonNullValue(keyName, StringDecoder.xorDecode(new byte[]{116}, 31));
            // The hash is computed once and stored, since it is compared up to three times below.
            int hashCode = keyName.hashCode();
            // Trace for a key with hash 3490: it differs from 3459 and equals 3490, so control
            // moves to the else-if equals test. A match returns the 3490 text; otherwise control
            // drops to the final return null. A hash of 3521 takes the innermost test, where both
            // the hash and equals must hold.
            if (hashCode != 3459) {
                if (hashCode != 3490) {
                    if (hashCode == 3521 && keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 15))) {
                        return TextTable.textForHash3521();
                    }
                    // Any hash other than the three labels ends here, as does a hash of 3521 whose
                    // key fails the equals test.
                    return null;
                } else if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 41))) {
                    return TextTable.textForHash3490();
                }
            } else if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 209))) {
                return TextTable.textForHash3459();
            }
            // Shared exit for a hash of 3459 or 3490 whose key did not match.
            return null;
        }
    }

    /**
     * Handles two hash labels, 3552 and 3583, 31 apart, in the same nested-if form as
     * MiscKeyResolver.
     */
    public static final class SpecialKeyResolver {
        public static final SpecialKeyResolver INSTANCE = new SpecialKeyResolver();

        // The results of these decoder calls are discarded.
        static {
            // Runs once, on first access to INSTANCE, which the outer resolve makes only for keys
            // the three earlier resolvers rejected.
            StringDecoder2.xorDecode(new byte[]{}, 6);
            StringDecoder.xorDecode(new byte[]{}, 67);
        }

        public final String resolve(String keyName) {
            Preconditions.requireNonNullValue(keyName, StringDecoder.xorDecode(new byte[]{-74}, 221));
            // A hash of 3552 goes to the else-if equals test, a hash of 3583 is tested together
            // with equals in one condition, and any other hash returns null at once.
            int hashCode = keyName.hashCode();
            if (hashCode != 3552) {
                if (hashCode == 3583 && keyName.equals(StringDecoder.xorDecode(new byte[]{-35, -20}, 175))) {
                    return TextTable.textForHash3583();
                }
                return null;
            } else if (keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 46))) {
                return TextTable.textForHash3552();
            }
            // A hash of 3552 whose key did not match ends here, and the outer resolve moves on to
            // RareKeyResolver.
            return null;
        }
    }

    /**
     * Last resolver in the chain, for hash labels 3614 and 3645; its result, null or not, is what
     * the outer resolve returns for keys no earlier resolver accepted.
     */
    public static final class RareKeyResolver {
        public static final RareKeyResolver INSTANCE = new RareKeyResolver();

        // The results of these decoder calls are discarded.
        static {
            // Runs once, on first access to INSTANCE, which happens only for keys that missed in
            // all four earlier resolvers.
            StringDecoder.xorDecode(new byte[]{}, 30);
            StringDecoder.xorDecode(new byte[]{1, 48}, 117);
        }

        public final String resolve(String keyName) {
            Preconditions.requireNonNullValue(keyName, StringDecoder.xorDecode(new byte[]{32}, 75));
            // Same shape as SpecialKeyResolver: a hash of 3614 goes to the else-if equals test, a
            // hash of 3645 must pass both tests in one condition, and every other hash returns
            // null.
            int hashCode = keyName.hashCode();
            if (hashCode != 3614) {
                if (hashCode == 3645 && keyName.equals(StringDecoder2.xorDecode(new byte[]{}, 192))) {
                    return TextTable.textForHash3645();
                }
                return null;
            } else if (keyName.equals(StringDecoder.xorDecode(new byte[]{17, 32}, 98))) {
                return TextTable.textForHash3614();
            }
            // A hash of 3614 whose key does not match ends here, and the outer resolve passes this
            // null straight to its caller.
            return null;
        }
    }
}
