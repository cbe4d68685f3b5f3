/*
 * Holds one indexed record of a name, a value and a type, with equality, hashing and text built
 * from all four fields. All fields are public and mutable, so changing one after the object is
 * placed in a hash-based collection changes its hash and can make it unfindable there.
 */
package app.data.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class Attribute {

  public int index;
  public String name;
  public String value;
  public String type;


  public Attribute(int index, String name, String value, String type) {
    this.index = index;
    this.name = name;
    this.value = value;
    this.type = type;
  }

  public final int getIndex() {
    return this.index;
  }

  public final String getName() {
    return this.name;
  }

  public final String getValue() {
    return this.value;
  }

  public final String getType() {
    return this.type;
  }

  @Override
  public String toString() {
    // Joins the fields in the order index, name, value, type, each between decoded literal pieces.
    return StringDecoder2.decode(new byte[]{}, 86)+this.index+StringDecoder.decode(new byte[]{}, 97)+this.name+
           StringDecoder2.decode(new byte[]{}, 252)+this.value+StringDecoder.decode(new byte[]{}, 108)+
           this.type+ StringDecoder.decode(new byte[]{}, 208);
  }

  @Override
  public int hashCode() {
    int hashCode = this.index;
    String str = this.name;
    int hashCode2 = (str != null ? str.hashCode() : 0);
    // Null strings count as 0. For index 1 and all strings null, this gives 31*(31*1+0)=961, and
    // the return gives 31*(961+0)+0=29791.
    int result = 31 * (31 * hashCode + hashCode2);
    str = this.value;
    hashCode2 = (str != null ? str.hashCode() : 0);
    str = this.type;
    return 31 * (result + hashCode2) + (str != null ? str.hashCode() : 0);
  }

  @Override
  public boolean equals(Object that) {
    // A reference to itself returns true at once. Otherwise, areEqual compares the strings with
    // null-safe equals.
    if (this != that) {
      if (that instanceof Attribute) {
        Attribute other = (Attribute)that;
        if (this.index == other.index && Intrinsics.areEqual(this.name, other.name) &&
            Intrinsics.areEqual(this.value, other.value) &&
            Intrinsics.areEqual(this.type, other.type)) {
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
