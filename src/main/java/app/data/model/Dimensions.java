/*
 * Holds a mutable major and rank, and a fixed minor and label, with value-based equality and
 * hashing over all four. getType exposes minor. copy and copy$default build new instances rather
 * than changing this one. setMajor changes the hash, so instances should not be mutated while they
 * are keys in hash-based collections.
 */
package app.data.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class Dimensions {
  public final int minor;
  public int major;
  public int rank;
  public final String label;

  public Dimensions(int major, int minor, String label, int rank) {
    this.major = major;
    this.minor = minor;
    this.label = label;
    this.rank = rank;
  }

  /**
   * Returns minor, not a separate type field.
   */
  public final int getType() {
    return this.minor;
  }

  public final String getLabel() {
    return this.label;
  }

  public final int getRank() {
    return this.rank;
  }

  public final void setMajor(int major) {
    this.major = major;
  }

  public final Dimensions copy(int major, int minor, String label, int rank) {
    return new Dimensions(major, minor, label, rank);
  }

  @Override
  public String toString() {
    return StringDecoder2.decode(new byte[]{}, 224)+this.major+ StringDecoder2.decode(new byte[]{}, 117)+this.minor+
           StringDecoder2.decode(new byte[]{}, 61)+this.label+StringDecoder.decode(new byte[]{}, 49)+
           this.rank+ StringDecoder.decode(new byte[]{}, 246);
  }

  @Override
  public int hashCode() {
    int result = this.major;
    result = result * 31 + this.minor;
    String str = this.label;
    result = result * 31 + (str != null ? str.hashCode() : 0);
    // Folds the fields in the order major, minor, label, rank. For major 2, minor 3, a null label
    // and rank 4: 2*31+3=65, 65*31+0=2015, 2015*31+4=62469.
    return result * 31 + this.rank;
  }

  @Override
  public boolean equals(Object that) {
    if (this != that) {
      if (that instanceof Dimensions) {
        Dimensions other = (Dimensions)that;
        if (this.major == other.major && this.minor == other.minor &&
            Intrinsics.areEqual(this.label, other.label) && this.rank == other.rank) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  // Each set bit in mask takes that value from source instead of the argument.
  public static Dimensions copy$default(Dimensions source, int major, int minor, String label, int rank,
                                        int mask, Object marker) {
    // Bit 1 is major, 2 is minor, 4 is label and 8 is rank. A mask of 5 keeps source's major and
    // label and takes minor and rank from the arguments, and a mask of 0 uses every argument.
    if ((mask & 1) != 0) {
      major = source.major;
    }

    if ((mask & 2) != 0) {
      minor = source.minor;
    }

    if ((mask & 4) != 0) {
      label = source.label;
    }

    if ((mask & 8) != 0) {
      rank = source.rank;
    }

    return source.copy(major, minor, label, rank);
  }

  public static final class Companion {}

}
