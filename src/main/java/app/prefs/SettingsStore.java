package app.prefs;

import com.tencent.mmkv.MMKV;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
   public static final Companion companion = new Companion(null);
   // Shared instance, created on first access.
   public static final Lazy<SettingsStore> instance = LazyKt.lazy(InstanceHolder.INSTANCE);
   public final MMKV mmkv;

   public SettingsStore() {
      MMKV var1 = MMKV.defaultMMKV();
      Intrinsics.checkNotNullExpressionValue(var1, ByteStringDecoder.decode(new byte[0], 216));
      this.mmkv = var1;
   }

   public SettingsStore(DefaultConstructorMarker marker) {
      this();
   }

   public static final Lazy<SettingsStore> getLazyInstance() {
      return instance;
   }

   public static final SettingsStore getInstance() {
      return companion.getInstance();
   }

   public final boolean isFlagOne() {
      return this.mmkv.decodeBool(StringDecoder.decode(new byte[0], 113), false);
   }

   public final boolean isFlagTwo() {
      return this.mmkv.decodeBool(StringDecoder.decode(new byte[0], 99), false);
   }

   public final long getLongOne() {
      return this.mmkv.decodeLong(StringDecoder.decode(new byte[0], 20), 0L);
   }

   public final void setLongOne(long value) {
      this.mmkv.encode(ByteStringDecoder.decode(new byte[0], 56), value);
   }

   public final long getLongTwo() {
      return this.mmkv.decodeLong(ByteStringDecoder.decode(new byte[0], 19), 0L);
   }

   public final long getLongThree() {
      return this.mmkv.decodeLong(StringDecoder.decode(new byte[0], 48), 0L);
   }

   public final void setLongTwo(long value) {
      this.mmkv.encode(ByteStringDecoder.decode(new byte[0], 19), value);
   }

   public final void setLongThree(long value) {
      this.mmkv.encode(StringDecoder.decode(new byte[0], 48), value);
   }

   public final long getLongFour() {
      return this.mmkv.decodeLong(StringDecoder.decode(new byte[0], 57), 0L);
   }

   public final long getLongFive() {
      return this.mmkv.decodeLong(ByteStringDecoder.decode(new byte[0], 142), 0L);
   }

   public final void setFlagOne(boolean value) {
      this.mmkv.encode(ByteStringDecoder.decode(new byte[0], 0), value);
   }

   public final void setFlagTwo(boolean value) {
      this.mmkv.encode(ByteStringDecoder.decode(new byte[0], 178), value);
   }

   public final void setLongSix(long value) {
      this.mmkv.encode(ByteStringDecoder.decode(new byte[0], 128), value);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final SettingsStore getInstance() {
         Lazy<SettingsStore> lazy = SettingsStore.getLazyInstance();
         Companion companion = SettingsStore.companion;
         return lazy.getValue();
      }
   }
}
