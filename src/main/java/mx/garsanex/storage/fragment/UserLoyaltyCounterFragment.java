/*
 * Holds one decoded loyalty-counter record as a tree of plain value objects: four strings on the
 * top object, and an image reached through Icon_image, then Data, then Attributes, whose
 * alternativeText and url are the leaves. Each class compares, hashes and prints itself by its own
 * fields and recurses into the nested object, so two trees are equal when every string matches or
 * both are null. Hash codes and strings are computed on the first request and cached in volatile
 * transient fields. The fields stay public and writable, but later writes leave those cached
 * results unchanged.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

/**
 * Marked as Apollo fragment data; UserLoyaltyCounterFragmentImpl_ResponseAdapter fills all five
 * fields from one JSON object and writes them back.
 */
public class UserLoyaltyCounterFragment implements Fragment.Data {
  public String title;

  public String description;

  public String cta_content;

  public String redirect;

  public Icon_image icon_image;

  /**
   * Stores the references as given, with no null checks; the response adapter calls it only after
   * its missing-field checks pass.
   */
  public UserLoyaltyCounterFragment(String title, String description, String cta_content,
      String redirect, Icon_image icon_image) {
    this.title = title;
    this.description = description;
    this.cta_content = cta_content;
    this.redirect = redirect;
    this.icon_image = icon_image;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserLoyaltyCounterFragment) {
      UserLoyaltyCounterFragment that = (UserLoyaltyCounterFragment) o;
      // Compares field by field, null-safe: two nulls match, while a null and a non-null do not;
      // icon_image recurses through Icon_image, Data and Attributes.
      return ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.cta_content == null) ? (that.cta_content == null) : this.cta_content.equals(that.cta_content))
       && ((this.redirect == null) ? (that.redirect == null) : this.redirect.equals(that.redirect))
       && ((this.icon_image == null) ? (that.icon_image == null) : this.icon_image.equals(that.icon_image));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A separate flag is used instead of testing $hashCode for zero, because zero is a legal hash;
    // threads that race past it each compute the same number from unchanged fields.
    if (!$hashCodeMemoized) {
      // For each field the code multiplies by 1000003 and then XORs in the field's hash, with null
      // counting as 0; int overflow wraps, so the field order changes the result.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (title == null) ? 0 : title.hashCode();
      h$ *= 1000003;
      h$ ^= (description == null) ? 0 : description.hashCode();
      h$ *= 1000003;
      h$ ^= (cta_content == null) ? 0 : cta_content.hashCode();
      h$ *= 1000003;
      h$ ^= (redirect == null) ? 0 : redirect.hashCode();
      h$ *= 1000003;
      h$ ^= (icon_image == null) ? 0 : icon_image.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that reads the flag as
      // true also sees the finished value.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * These caches are transient, so Java serialization leaves them out and a deserialized copy
   * rebuilds them on first use.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public String toString() {
    // Null means the string has not been built yet; concatenation prints a null field as null and
    // nested objects through their own toString.
    if ($toString == null) {
      $toString = "UserLoyaltyCounterFragment{"
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "cta_content=" + cta_content + ", "
        + "redirect=" + redirect + ", "
        + "icon_image=" + icon_image
        + "}";
    }
    return $toString;
  }

  /**
   * Wraps the image's Data one level down; the adapter reads data as nullable, so it may hold
   * null.
   */
  public static class Icon_image {
    public Data data;

    public Icon_image(Data data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon_image) {
        Icon_image that = (Icon_image) o;
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With data null: h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon_image{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the image Attributes; the adapter also reads this level as nullable.
   */
  public static class Data {
    public Attributes attributes;

    public Data(Attributes attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (attributes == null) ? 0 : attributes.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "attributes=" + attributes
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Leaf of the image tree: the adapter requires url, but alternativeText may be null.
   */
  public static class Attributes {
    public String alternativeText;

    public String url;

    public Attributes(String alternativeText, String url) {
      this.alternativeText = alternativeText;
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        return ((this.alternativeText == null) ? (that.alternativeText == null) : this.alternativeText.equals(that.alternativeText))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With both fields null, 1000003 * 1000003 = 1000006000009, which wraps to -721379959 as
        // an int.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (alternativeText == null) ? 0 : alternativeText.hashCode();
        h$ *= 1000003;
        h$ ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      // Example: alternativeText null and url "u" give Attributes{alternativeText=null, url=u}.
      if ($toString == null) {
        $toString = "Attributes{"
          + "alternativeText=" + alternativeText + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }
  }
}
