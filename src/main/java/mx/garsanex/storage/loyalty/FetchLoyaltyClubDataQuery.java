/*
 * Describes a GraphQL query without variables for one page's content in four parts. They are a
 * list of steps, a titled list of banners each with an image URL and a collection id, a list of
 * benefit entries each with an icon URL, and question-and-answer pairs whose count the document
 * caps at 20 through a pagination argument. The Query methods return the fixed id, document and
 * name, send variables and response parsing through the matching adapters, and build the selection
 * tree from the __root list. The nested result classes mirror the query levels. Level names that
 * repeat get numbered suffixes, so Data1, Data2 and Data3 are distinct types, as are Attributes,
 * Attributes1 and Attributes2. Each result class has public nullable fields and null-aware equals,
 * and it caches hashCode and toString on first use.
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
 * GraphQL query for the content of the loyalty club page: steps, banners, benefits and FAQs.
 */
public class FetchLoyaltyClubDataQuery implements Query<FetchLoyaltyClubDataQuery.Data> {
  /**
   * Returned unchanged by id(). It is a fixed string and is not derived from the document while
   * the program runs.
   */
  public static final String OPERATION_ID = "161a2121b8a40306d4278e2db6ed81d1e9085eca000e9e4e7eaf085543e26321";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchLoyaltyClubData { CMSclubJustoPage { data { attributes { steps_section { steps { title_content subtitle_content } } banners_section { title banners { mobile_image { data { attributes { url } } } collection_id } } benefits_section { title_content subtitle_content icon_content { data { attributes { url } } } } faqs_section { faqs(pagination: { limit: 20 } ) { question answer } } } } } }";

  /**
   * Returned by name(); it matches the operation name at the start of OPERATION_DOCUMENT.
   */
  public static final String OPERATION_NAME = "fetchLoyaltyClubData";

  /**
   * No parameters: the pagination limit of 20 is written into the document text, so callers cannot
   * change it through this class.
   */
  public FetchLoyaltyClubDataQuery() {
  }

  /**
   * Any two instances of this class are equal because there is no state. This matches the constant
   * hash of 1.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchLoyaltyClubDataQuery) {
      return true;
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // With nothing to mix in, the hash is always the start value 1.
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
      $toString = "FetchLoyaltyClubDataQuery{}";
    }
    return $toString;
  }

  /**
   * The Builder has no settings, so build() returns a new instance equal to any other.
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
   * The document declares no variables. The call still goes through the VariablesAdapter singleton
   * with this query as input.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    mx.garsanex.storage.loyalty.adapter.FetchLoyaltyClubDataQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * A new ObjectAdapter is made on each call around the shared Data adapter, which produces the
   * Data tree below.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(mx.garsanex.storage.loyalty.adapter.FetchLoyaltyClubDataQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Builds a new root field named data, with the schema's Query type, on each call. Its child
   * selections come from FetchLoyaltyClubDataQuerySelections.__root.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.loyalty.selections.FetchLoyaltyClubDataQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    /**
     * Package-private, so code outside this package reaches the Builder only through builder().
     */
    Builder() {
    }

    public FetchLoyaltyClubDataQuery build() {
      return new FetchLoyaltyClubDataQuery();
    }
  }

  /**
   * Top of the result tree. It leads through CMSclubJustoPage and Data1 to the Attributes that
   * hold the four sections.
   */
  public static class Data implements Query.Data {
    public CMSclubJustoPage CMSclubJustoPage;

    public Data(CMSclubJustoPage CMSclubJustoPage) {
      this.CMSclubJustoPage = CMSclubJustoPage;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.CMSclubJustoPage == null) ? (that.CMSclubJustoPage == null) : this.CMSclubJustoPage.equals(that.CMSclubJustoPage));
      }
      return false;
    }

    /**
     * The fields are public and not final, but cached hashes and text are never recomputed. A
     * field must stay unchanged once hashCode or toString has been called on its object or on any
     * object above it.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With CMSclubJustoPage null, the hash is 1 * 1000003 XOR 0 = 1000003. This is the same
        // value as for any other one-field class here whose field is null.
        h ^= (CMSclubJustoPage == null) ? 0 : CMSclubJustoPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "CMSclubJustoPage=" + CMSclubJustoPage
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Page object returned by the query. A null data means none of the sections below were given.
   */
  public static class CMSclubJustoPage {
    public Data1 data;

    public CMSclubJustoPage(Data1 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CMSclubJustoPage) {
        CMSclubJustoPage that = (CMSclubJustoPage) o;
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
        $toString = "CMSclubJustoPage{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Data level of the page, numbered 1 because the root class already has the name Data.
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
   * Holds the four page sections. Three of them are single objects, but benefits_section is a list
   * of entries.
   */
  public static class Attributes {
    public Steps_section steps_section;

    public Banners_section banners_section;

    /**
     * A list of entries rather than one wrapper object, so each element is a full benefit with its
     * own title, subtitle and icon.
     */
    public List<Benefits_section> benefits_section;

    public Faqs_section faqs_section;

    public Attributes(Steps_section steps_section, Banners_section banners_section, List<Benefits_section> benefits_section, Faqs_section faqs_section) {
      this.steps_section = steps_section;
      this.banners_section = banners_section;
      this.benefits_section = benefits_section;
      this.faqs_section = faqs_section;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        // Compares the four sections in order and stops at the first one that differs. A null
        // section equals only another null section.
        return ((this.steps_section == null) ? (that.steps_section == null) : this.steps_section.equals(that.steps_section))
          && ((this.banners_section == null) ? (that.banners_section == null) : this.banners_section.equals(that.banners_section))
          && ((this.benefits_section == null) ? (that.benefits_section == null) : this.benefits_section.equals(that.benefits_section))
          && ((this.faqs_section == null) ? (that.faqs_section == null) : this.faqs_section.equals(that.faqs_section));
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
        // The four sections are mixed in declaration order. With all four null, the running value
        // is 1000003 after the first step and 1000003 × 1000003 wrapped to int, -721379959, after
        // the second, and it keeps wrapping after that.
        h ^= (steps_section == null) ? 0 : steps_section.hashCode();
        h *= 1000003;
        h ^= (banners_section == null) ? 0 : banners_section.hashCode();
        h *= 1000003;
        h ^= (benefits_section == null) ? 0 : benefits_section.hashCode();
        h *= 1000003;
        h ^= (faqs_section == null) ? 0 : faqs_section.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Rendering this object renders every section below it, including every list element, and
        // caches the result.
        $toString = "Attributes{"
          + "steps_section=" + steps_section + ", "
          + "banners_section=" + banners_section + ", "
          + "benefits_section=" + benefits_section + ", "
          + "faqs_section=" + faqs_section
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps the list of steps. A null list and an empty list are not equal, because only the null
   * case takes the null branch.
   */
  public static class Steps_section {
    public List<Step> steps;

    public Steps_section(List<Step> steps) {
      this.steps = steps;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Steps_section) {
        Steps_section that = (Steps_section) o;
        return ((this.steps == null) ? (that.steps == null) : this.steps.equals(that.steps));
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
        h ^= (steps == null) ? 0 : steps.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Steps_section{"
          + "steps=" + steps
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One step, with a title and a subtitle, both of which may be null.
   */
  public static class Step {
    public String title_content;

    public String subtitle_content;

    public Step(String title_content, String subtitle_content) {
      this.title_content = title_content;
      this.subtitle_content = subtitle_content;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Step) {
        Step that = (Step) o;
        return ((this.title_content == null) ? (that.title_content == null) : this.title_content.equals(that.title_content))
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
        // With both fields null: 1 × 1000003 = 1000003, XOR 0, then 1000003 × 1000003 =
        // 1000006000009, which wraps to -721379959 as an int, XOR 0. So the hash is -721379959.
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
        $toString = "Step{"
          + "title_content=" + title_content + ", "
          + "subtitle_content=" + subtitle_content
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Banner block: a title and the list of banners, in server order.
   */
  public static class Banners_section {
    public String title;

    public List<Banner> banners;

    public Banners_section(String title, List<Banner> banners) {
      this.title = title;
      this.banners = banners;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Banners_section) {
        Banners_section that = (Banners_section) o;
        // Both the title and the banners list must match. List equality compares Banner elements
        // pairwise in order.
        return ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.banners == null) ? (that.banners == null) : this.banners.equals(that.banners));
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
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (banners == null) ? 0 : banners.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Banners_section{"
          + "title=" + title + ", "
          + "banners=" + banners
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One banner, made of its mobile image path and a collection id.
   */
  public static class Banner {
    public Mobile_image mobile_image;

    /**
     * Typed as Object, so equality, hashing and the text form all rely on whatever object the
     * response adapter stores here.
     */
    public Object collection_id;

    public Banner(Mobile_image mobile_image, Object collection_id) {
      this.mobile_image = mobile_image;
      this.collection_id = collection_id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Banner) {
        Banner that = (Banner) o;
        return ((this.mobile_image == null) ? (that.mobile_image == null) : this.mobile_image.equals(that.mobile_image))
          && ((this.collection_id == null) ? (that.collection_id == null) : this.collection_id.equals(that.collection_id));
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
        h ^= (mobile_image == null) ? 0 : mobile_image.hashCode();
        h *= 1000003;
        // collection_id.hashCode is the stored object's own hash. Two banners with equal images
        // but collection ids of different runtime types may hash and compare differently.
        h ^= (collection_id == null) ? 0 : collection_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Banner{"
          + "mobile_image=" + mobile_image + ", "
          + "collection_id=" + collection_id
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Image of one banner. It reaches the URL through Data2 and Attributes1.
   */
  public static class Mobile_image {
    public Data2 data;

    public Mobile_image(Data2 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Mobile_image) {
        Mobile_image that = (Mobile_image) o;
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
        $toString = "Mobile_image{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Media data level for banner images. It is a separate type from Data3 on the icon path, even
   * though the two have the same shape.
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
   * Last level of the banner image path, holding the url, which may be null.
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
        // instanceof keeps this apart from Attributes2. An Attributes1 and an Attributes2 with the
        // same url are not equal, though their hashes match.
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
   * Element type of the benefits_section list. Each element holds two text fields and an icon.
   */
  public static class Benefits_section {
    public String title_content;

    public String subtitle_content;

    /**
     * The icon path goes Icon_content, then Data3, then Attributes2, then url. Any of these levels
     * may be null.
     */
    public Icon_content icon_content;

    public Benefits_section(String title_content, String subtitle_content, Icon_content icon_content) {
      this.title_content = title_content;
      this.subtitle_content = subtitle_content;
      this.icon_content = icon_content;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Benefits_section) {
        Benefits_section that = (Benefits_section) o;
        // All three fields must match, compared in declaration order. The comparison stops at the
        // first mismatch.
        return ((this.title_content == null) ? (that.title_content == null) : this.title_content.equals(that.title_content))
          && ((this.subtitle_content == null) ? (that.subtitle_content == null) : this.subtitle_content.equals(that.subtitle_content))
          && ((this.icon_content == null) ? (that.icon_content == null) : this.icon_content.equals(that.icon_content));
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
        h ^= (subtitle_content == null) ? 0 : subtitle_content.hashCode();
        h *= 1000003;
        h ^= (icon_content == null) ? 0 : icon_content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Benefits_section{"
          + "title_content=" + title_content + ", "
          + "subtitle_content=" + subtitle_content + ", "
          + "icon_content=" + icon_content
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Icon of one benefits entry. This class belongs to this query and is a separate type from any
   * Icon_content in another query class.
   */
  public static class Icon_content {
    public Data3 data;

    public Icon_content(Data3 data) {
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
   * Media data level on the icon path, numbered 3 because Data1 and Data2 are already taken by
   * other levels.
   */
  public static class Data3 {
    public Attributes2 attributes;

    public Data3(Attributes2 attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data3) {
        Data3 that = (Data3) o;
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
        $toString = "Data3{"
          + "attributes=" + attributes
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Last level of the icon path, with the same shape as Attributes1 but a distinct type.
   */
  public static class Attributes2 {
    public String url;

    public Attributes2(String url) {
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Attributes2) {
        Attributes2 that = (Attributes2) o;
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
        $toString = "Attributes2{"
          + "url=" + url
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps the FAQ list. The document caps the request at 20 entries through the pagination limit.
   */
  public static class Faqs_section {
    public List<Faq> faqs;

    public Faqs_section(List<Faq> faqs) {
      this.faqs = faqs;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Faqs_section) {
        Faqs_section that = (Faqs_section) o;
        // Equal only when both lists hold equal Faq elements in the same order, or when both are
        // null.
        return ((this.faqs == null) ? (that.faqs == null) : this.faqs.equals(that.faqs));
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
        h ^= (faqs == null) ? 0 : faqs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Faqs_section{"
          + "faqs=" + faqs
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One question and its answer, either of which may be null.
   */
  public static class Faq {
    public String question;

    public String answer;

    public Faq(String question, String answer) {
      this.question = question;
      this.answer = answer;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Faq) {
        Faq that = (Faq) o;
        return ((this.question == null) ? (that.question == null) : this.question.equals(that.question))
          && ((this.answer == null) ? (that.answer == null) : this.answer.equals(that.answer));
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
        // The same two-step mix as Step. With both values null, the hash is -721379959.
        h ^= (question == null) ? 0 : question.hashCode();
        h *= 1000003;
        h ^= (answer == null) ? 0 : answer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Both strings go into the text as they are. A null value is shown as the word null by
        // string concatenation.
        $toString = "Faq{"
          + "question=" + question + ", "
          + "answer=" + answer
          + "}";
      }
      return $toString;
    }
  }
}
