/*
 * Holds the data of one GraphQL fragment object: nine String fields, two image references each
 * nested as image, data and attributes ending in a url, and a user_type of three Boolean flags.
 * Every class here follows one pattern: public mutable fields set by the constructor, a null-safe
 * equals that compares field by field, and hashCode and toString that are computed on the first
 * call and then cached in transient volatile fields. Because the cache is never cleared, fields
 * should be treated as fixed once hashCode or toString has run on an object or on any object that
 * contains it. The two image paths use separate classes of the same shape, and these never compare
 * equal to each other.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

/**
 * Implements Apollo's Fragment.Data marker, so instances can be used where fragment data is
 * expected.
 */
public class LoyaltyBannerFragment implements Fragment.Data {
  public String id;

  public String reference;

  public String title_content;

  public String title_color;

  public String cta_content;

  public String cta_color;

  public String background_color;

  /**
   * May be null; equals, hashCode and toString all treat null as a value of its own.
   */
  public Logo_image logo_image;

  public App_item_image app_item_image;

  public String redirect;

  public String salary_color;

  public User_type user_type;

  /**
   * Cached toString result; transient keeps it out of Java serialization, and volatile lets
   * another thread see the finished string.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a possible hash and cannot mark "not computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores each argument as given, with no null checks and no copying, so nested objects are
   * shared with the caller.
   */
  public LoyaltyBannerFragment(String id, String reference, String title_content,
      String title_color, String cta_content, String cta_color, String background_color,
      Logo_image logo_image, App_item_image app_item_image, String redirect, String salary_color,
      User_type user_type) {
    this.id = id;
    this.reference = reference;
    this.title_content = title_content;
    this.title_color = title_color;
    this.cta_content = cta_content;
    this.cta_color = cta_color;
    this.background_color = background_color;
    this.logo_image = logo_image;
    this.app_item_image = app_item_image;
    this.redirect = redirect;
    this.salary_color = salary_color;
    this.user_type = user_type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltyBannerFragment) {
      LoyaltyBannerFragment that = (LoyaltyBannerFragment) o;
      // Compares every field with equals, counting two nulls as equal; nested objects use their
      // own equals, so the comparison walks the whole tree.
      return ( this.id == null ? that.id == null : this.id.equals(that.id))
       && ( this.reference == null ? that.reference == null : this.reference.equals(that.reference))
       && ( this.title_content == null ? that.title_content == null : this.title_content.equals(that.title_content))
       && ( this.title_color == null ? that.title_color == null : this.title_color.equals(that.title_color))
       && ( this.cta_content == null ? that.cta_content == null : this.cta_content.equals(that.cta_content))
       && ( this.cta_color == null ? that.cta_color == null : this.cta_color.equals(that.cta_color))
       && ( this.background_color == null ? that.background_color == null : this.background_color.equals(that.background_color))
       && ( this.logo_image == null ? that.logo_image == null : this.logo_image.equals(that.logo_image))
       && ( this.app_item_image == null ? that.app_item_image == null : this.app_item_image.equals(that.app_item_image))
       && ( this.redirect == null ? that.redirect == null : this.redirect.equals(that.redirect))
       && ( this.salary_color == null ? that.salary_color == null : this.salary_color.equals(that.salary_color))
       && ( this.user_type == null ? that.user_type == null : this.user_type.equals(that.user_type));
    }
    // Anything that is not a LoyaltyBannerFragment, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, or 0
    // for null. Overflow wraps: with id and reference both null, h becomes 1000003, then 1000003
    // squared wraps to -721379959, so field order changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id == null ? 0 : id.hashCode();
      h *= 1000003;
      h ^= reference == null ? 0 : reference.hashCode();
      h *= 1000003;
      h ^= title_content == null ? 0 : title_content.hashCode();
      h *= 1000003;
      h ^= title_color == null ? 0 : title_color.hashCode();
      h *= 1000003;
      h ^= cta_content == null ? 0 : cta_content.hashCode();
      h *= 1000003;
      h ^= cta_color == null ? 0 : cta_color.hashCode();
      h *= 1000003;
      h ^= background_color == null ? 0 : background_color.hashCode();
      h *= 1000003;
      h ^= logo_image == null ? 0 : logo_image.hashCode();
      h *= 1000003;
      h ^= app_item_image == null ? 0 : app_item_image.hashCode();
      h *= 1000003;
      h ^= redirect == null ? 0 : redirect.hashCode();
      h *= 1000003;
      h ^= salary_color == null ? 0 : salary_color.hashCode();
      h *= 1000003;
      h ^= user_type == null ? 0 : user_type.hashCode();
      // The hash is stored before the flag is set; with the opposite order another thread could
      // see the flag and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once by concatenation; null fields print as null and nested objects print through
    // their own toString, so a later change to a nested field does not show.
    if ($toString == null) {
      $toString = "LoyaltyBannerFragment{"
        + "id=" + id + ", "
        + "reference=" + reference + ", "
        + "title_content=" + title_content + ", "
        + "title_color=" + title_color + ", "
        + "cta_content=" + cta_content + ", "
        + "cta_color=" + cta_color + ", "
        + "background_color=" + background_color + ", "
        + "logo_image=" + logo_image + ", "
        + "app_item_image=" + app_item_image + ", "
        + "redirect=" + redirect + ", "
        + "salary_color=" + salary_color + ", "
        + "user_type=" + user_type
        + "}";
    }
    return $toString;
  }

  /**
   * Together with Data and Attributes, mirrors the nesting logo_image.data.attributes.url.
   */
  public static class Logo_image {
    public Data data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logo_image(Data data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo_image) {
        Logo_image that = (Logo_image) o;
        return ( this.data == null ? that.data == null : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With data null the hash is 1 * 1000003 ^ 0 = 1000003; every single-field wrapper here
        // uses this same formula.
        h ^= data == null ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Logo_image{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Logo_image holds a Data while App_item_image holds a Data1, so the two image paths have
   * distinct types.
   */
  public static class Data {
    public Attributes attributes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Attributes attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof Data rejects a Data1 even when both hold equal attributes, because the two
      // classes are unrelated.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ( this.attributes == null ? that.attributes == null : this.attributes.equals(that.attributes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= attributes == null ? 0 : attributes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
   * Leaf of the logo image path; url is compared, hashed and printed as a plain string, with null
   * included.
   */
  public static class Attributes {
    public String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Attributes(String url) {
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        return ( this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= url == null ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attributes{"
          + "url=" + url
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Same shape as Logo_image but typed on Data1, which gives this image its own chain of nested
   * classes.
   */
  public static class App_item_image {
    public Data1 data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public App_item_image(Data1 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App_item_image) {
        App_item_image that = (App_item_image) o;
        return ( this.data == null ? that.data == null : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= data == null ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "App_item_image{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Matches Data field for field but is kept as its own type under App_item_image.
   */
  public static class Data1 {
    public Attributes1 attributes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(Attributes1 attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return ( this.attributes == null ? that.attributes == null : this.attributes.equals(that.attributes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= attributes == null ? 0 : attributes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "attributes=" + attributes
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Matches Attributes in its fields, but because equals checks instanceof Attributes1, an
   * Attributes1 and an Attributes with the same url are not equal.
   */
  public static class Attributes1 {
    public String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Attributes1(String url) {
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attributes1) {
        Attributes1 that = (Attributes1) o;
        return ( this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= url == null ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attributes1{"
          + "url=" + url
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Three nullable Boolean flags, so each can be true, false or null; nothing here requires
   * exactly one of them to be set.
   */
  public static class User_type {
    public Boolean register;

    public Boolean eligible;

    public Boolean not_eligible;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null for any flag.
     */
    public User_type(Boolean register, Boolean eligible, Boolean not_eligible) {
      this.register = register;
      this.eligible = eligible;
      this.not_eligible = not_eligible;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_type) {
        User_type that = (User_type) o;
        return ( this.register == null ? that.register == null : this.register.equals(that.register))
         && ( this.eligible == null ? that.eligible == null : this.eligible.equals(that.eligible))
         && ( this.not_eligible == null ? that.not_eligible == null : this.not_eligible.equals(that.not_eligible));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0, so null and
        // false produce different hashes.
        h ^= register == null ? 0 : register.hashCode();
        h *= 1000003;
        h ^= eligible == null ? 0 : eligible.hashCode();
        h *= 1000003;
        h ^= not_eligible == null ? 0 : not_eligible.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints each flag as true, false or null, for example User_type{register=true,
        // eligible=null, not_eligible=false}.
        $toString = "User_type{"
          + "register=" + register + ", "
          + "eligible=" + eligible + ", "
          + "not_eligible=" + not_eligible
          + "}";
      }
      return $toString;
    }
  }
}
