/*
 * Holds a maturation option's name, type and description, any of which may be null. Instances
 * compare by all three values, and hashCode and toString are computed once and cached.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class MaturationOptionFragment implements Fragment.Data {
  public String name;

  public String type;

  public String description;

  /**
   * transient keeps these caches out of Java serialization. They are never reset, so later writes
   * to the public fields do not change hashCode or toString.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public MaturationOptionFragment(String name, String type, String description) {
    this.name = name;
    this.type = type;
    this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also admits subclasses. Each field is compared null-safely, so two instances with
    // all fields null are equal.
    if (o instanceof MaturationOptionFragment) {
      MaturationOptionFragment that = (MaturationOptionFragment) o;
      return (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.type == null ? that.type == null : this.type.equals(that.type))
       && (this.description == null ? that.description == null : this.description.equals(that.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is stored before the flag is set, and both are volatile, so a thread that sees the
    // flag true also sees the hash. Two threads racing here just compute the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "MaturationOptionFragment{"
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "description=" + description
          + "}";
    }
    return $toString;
  }
}
