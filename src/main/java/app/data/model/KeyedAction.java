/*
 * Pairs a string key with a Function1 that takes a Continuation, which is the compiled shape of a
 * Kotlin suspend function yielding a Boolean. It also carries a mutable version that starts at 1.
 * Equality and hashing cover only the key and the action, so version changes never affect either.
 */
package app.data.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedAction {
  public final String key;
  public final Function1<Continuation<? super Boolean>, Object> action;
  public int version;

  public KeyedAction(String key, Function1<? super Continuation<? super Boolean>, ? extends Object> action) {
    this.key = key;
    // This unchecked cast only narrows the generic types. Generics are erased, so nothing is
    // checked at run time.
    this.action = (Function1<Continuation<? super Boolean>, Object>) (Function1) action;
    this.version = 1;
  }

  public final String getKey() {
    return this.key;
  }

  public final int getVersion() {
    return this.version;
  }

  public final Function1<Continuation<? super Boolean>, Object> getAction() {
    return this.action;
  }

  public final void setVersion(int version) {
    this.version = version;
  }

  @Override
  public String toString() {
    return StringDecoder.decode(new byte[]{}, 127)+this.key+StringDecoder.decode(new byte[]{}, 144)+
           this.action+ StringDecoder2.decode(new byte[]{}, 204);
  }

  @Override
  public int hashCode() {
    String str = this.key;
    int result = (str != null ? str.hashCode() : 0) * 31;
    Function1 act = this.action;
    // A null key contributes 0, leaving just the action's hash. A null action likewise adds 0.
    return result + (act != null ? act.hashCode() : 0);
  }

  @Override
  public boolean equals(Object that) {
    if (this != that) {
      if (that instanceof KeyedAction) {
        KeyedAction other = (KeyedAction)that;
        // version is left out, so two instances with different versions still compare equal.
        if (Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.action, other.action)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public static final class Companion {}

}
