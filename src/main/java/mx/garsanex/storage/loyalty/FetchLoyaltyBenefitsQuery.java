/*
 * Describes one GraphQL query that takes no variables and returns nested objects ending in a list
 * of benefits, each with an icon URL and two text fields. The Query methods return the fixed id,
 * document and name. They route variables and response parsing through the matching adapter
 * singletons and build the selection tree from a separate __root list. The result classes mirror
 * the query nesting one class per level, from Data down to Attributes1. Each result class has
 * public mutable nullable fields and null-aware equals, and it caches hashCode and toString on
 * their first call.
 */
package mx.garsanex.storage.loyalty;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * GraphQL query for the loyalty benefits shown in the account section.
 */
public class FetchLoyaltyBenefitsQuery implements Query<FetchLoyaltyBenefitsQuery.Data> {
  /**
   * Returned unchanged by id(); the value is a fixed string and is not computed from the document
   * at run time.
   */
  public static final String OPERATION_ID = "21bfb3ecbc619375904c0f20d1534625b4d9ab3422d4aa0a10cab8522c1cbe9d";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchLoyaltyBenefits { CMSloyalty { data { attributes { my_account_section { title_content redirect benefits { icon_content { data { attributes { url } } } title_content subtitle_content } } } } } }";

  /**
   * Returned by name(); it matches the operation name written in OPERATION_DOCUMENT.
   */
  public static final String OPERATION_NAME = "fetchLoyaltyBenefits";

  /**
   * Takes nothing because the query has no variables, so every instance describes the same
   * request.
   */
  public FetchLoyaltyBenefitsQuery() {
  }

  /**
   * Every instance of this class or of a subclass equals every other, since there is no state to
   * compare. This agrees with hashCode, which always gives 1.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchLoyaltyBenefitsQuery) {
      return true;
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // There are no fields to mix in, so the hash stays at its start value of 1.
    if (!$hashCodeMemoized) {
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchLoyaltyBenefitsQuery{}";
    }
    return $toString;
  }

  /**
   * Builder holds no settings, so builder().build() gives the same result as the public
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String name() {
    return OPERATION_NAME;
  }

  /**
   * Called with this query even though its document declares no variables. Anything written here
   * is decided by the variables adapter.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    mx.garsanex.storage.loyalty.adapter.FetchLoyaltyBenefitsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Each call wraps the shared Data response adapter in a new ObjectAdapter, which produces the
   * Data tree below.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(mx.garsanex.storage.loyalty.adapter.FetchLoyaltyBenefitsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * The root field is named data and has the schema's Query type. Its child selections come from
   * the __root list in the selections package, and a new CompiledField is built on each call.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.loyalty.selections.FetchLoyaltyBenefitsQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    /**
     * Package-private, so code outside this package can get a Builder only through builder().
     */
    Builder() {
    }

    public FetchLoyaltyBenefitsQuery build() {
      return new FetchLoyaltyBenefitsQuery();
    }
  }

  /**
   * Top of the result tree. Each level below holds a single nested object, except
   * My_account_section, which holds a list of Benefit.
   */
  public static class Data implements Query.Data {
    /**
     * May be null. equals treats two nulls as equal, and hashCode mixes in 0 for null.
     */
    public CMSloyalty CMSloyalty;

    public Data(CMSloyalty CMSloyalty) {
      this.CMSloyalty = CMSloyalty;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.CMSloyalty == null) ? (that.CMSloyalty == null) : this.CMSloyalty.equals(that.CMSloyalty));
      }
      return false;
    }

    /**
     * The fields are public and not final, but the cached hash and text are never refreshed. A
     * field must not be changed after hashCode or toString has run, or the cached values go stale.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With CMSloyalty null: h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003. Every
        // one-field class in this file gives that same hash when its field is null.
        h ^= (CMSloyalty == null) ? 0 : CMSloyalty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenation calls toString on the nested object, so the whole tree below is rendered
        // once and each nested object caches its own text as well.
        $toString = "Data{"
          + "CMSloyalty=" + CMSloyalty
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Last level of the icon path icon_content → data → attributes, holding only the url, which may
   * be null.
   */
  public static class Attributes1 {
    public String url;

    public Attributes1(String url) {
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Attributes1) {
        Attributes1 that = (Attributes1) o;
        // Two instances with null url are equal. A null url is never compared against a non-null
        // one by calling equals on null.
        return ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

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
   * Media data level of the icon. A null attributes value is kept as null and is not replaced with
   * an empty object.
   */
  public static class Data2 {
    public Attributes1 attributes;

    public Data2(Attributes1 attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data2) {
        Data2 that = (Data2) o;
        return ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (attributes == null) ? 0 : attributes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data2{"
          + "attributes=" + attributes
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Icon of one Benefit. It reaches the URL through data and then attributes, so each of the three
   * levels can be null on its own.
   */
  public static class Icon_content {
    public Data2 data;

    public Icon_content(Data2 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Icon_content) {
        Icon_content that = (Icon_content) o;
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon_content{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One benefit entry, with its icon path and two text fields, any of which may be null.
   */
  public static class Benefit {
    public Icon_content icon_content;

    public String title_content;

    public String subtitle_content;

    public Benefit(Icon_content icon_content, String title_content, String subtitle_content) {
      this.icon_content = icon_content;
      this.title_content = title_content;
      this.subtitle_content = subtitle_content;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Benefit) {
        Benefit that = (Benefit) o;
        // The && chain stops at the first field that differs, so later fields are compared only
        // when earlier ones match.
        return ((this.icon_content == null) ? (that.icon_content == null) : this.icon_content.equals(that.icon_content))
          && ((this.title_content == null) ? (that.title_content == null) : this.title_content.equals(that.title_content))
          && ((this.subtitle_content == null) ? (that.subtitle_content == null) : this.subtitle_content.equals(that.subtitle_content));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Fields are mixed in the order icon_content, title_content, subtitle_content. Earlier
        // values are multiplied again before each later XOR, so the position of a value affects
        // the hash.
        h ^= (icon_content == null) ? 0 : icon_content.hashCode();
        h *= 1000003;
        h ^= (title_content == null) ? 0 : title_content.hashCode();
        h *= 1000003;
        h ^= (subtitle_content == null) ? 0 : subtitle_content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Benefit{"
          + "icon_content=" + icon_content + ", "
          + "title_content=" + title_content + ", "
          + "subtitle_content=" + subtitle_content
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Section of the account page with a title, a redirect string and the benefits list.
   */
  public static class My_account_section {
    public String title_content;

    public String redirect;

    /**
     * List equality is element by element in order through Benefit.equals, so the same benefits in
     * a different order make two sections unequal.
     */
    public List<Benefit> benefits;

    public My_account_section(String title_content, String redirect, List<Benefit> benefits) {
      this.title_content = title_content;
      this.redirect = redirect;
      this.benefits = benefits;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof My_account_section) {
        My_account_section that = (My_account_section) o;
        return ((this.title_content == null) ? (that.title_content == null) : this.title_content.equals(that.title_content))
          && ((this.redirect == null) ? (that.redirect == null) : this.redirect.equals(that.redirect))
          && ((this.benefits == null) ? (that.benefits == null) : this.benefits.equals(that.benefits));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (title_content == null) ? 0 : title_content.hashCode();
        h *= 1000003;
        h ^= (redirect == null) ? 0 : redirect.hashCode();
        h *= 1000003;
        // benefits.hashCode combines the hash of every element, and each Benefit caches its own.
        // This line runs once, and the result is cached here too.
        h ^= (benefits == null) ? 0 : benefits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "My_account_section{"
          + "title_content=" + title_content + ", "
          + "redirect=" + redirect + ", "
          + "benefits=" + benefits
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Attributes level of the CMS data, holding only the account section.
   */
  public static class Attributes {
    public My_account_section my_account_section;

    public Attributes(My_account_section my_account_section) {
      this.my_account_section = my_account_section;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        return ((this.my_account_section == null) ? (that.my_account_section == null) : this.my_account_section.equals(that.my_account_section));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (my_account_section == null) ? 0 : my_account_section.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attributes{"
          + "my_account_section=" + my_account_section
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Data level under CMSloyalty. Its numbered name keeps it apart from the root Data class.
   */
  public static class Data1 {
    public Attributes attributes;

    public Data1(Attributes attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (attributes == null) ? 0 : attributes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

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
   * The object under the query root field. Its data may be null, which ends the tree at this
   * level.
   */
  public static class CMSloyalty {
    public Data1 data;

    public CMSloyalty(Data1 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CMSloyalty) {
        CMSloyalty that = (CMSloyalty) o;
        // Two CMSloyalty objects are equal when their data trees are equal level by level down to
        // the url and text fields.
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CMSloyalty{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }
}
