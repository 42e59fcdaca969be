/*
 * Holds three nullable strings and gives them value semantics: equality compares all three, and
 * hashCode and toString are computed on first use and then cached in transient fields.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class TagsFragment implements Fragment.Data {
  public String name;

  public String iconUrl;

  public String label;

  public TagsFragment(String name, String iconUrl, String label) {
    this.name = name;
    this.iconUrl = iconUrl;
    this.label = label;
  }


  /**
   * Set on the first toString call; the fields are public and writable, so a field changed
   * afterwards is not reflected in this cached text.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a real hash of 0 could not otherwise be told apart from "not
   * yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagsFragment) {
      TagsFragment that = (TagsFragment) o;
      // Each field is compared with a null check first, so two null fields count as equal, and an
      // instance whose fields are all null equals any other such instance.
      return ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
       && ((this.label == null) ? (that.label == null) : this.label.equals(that.label));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0, so
      // swapping two field values usually changes the result.
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
      h *= 1000003;
      h ^= (label == null) ? 0 : label.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TagsFragment{"
        + "name=" + name + ", "
        + "iconUrl=" + iconUrl + ", "
        + "label=" + label
        + "}";
    }
    return $toString;
  }
}
