/*
 * Holds the fields selected by productFragment as nullable public fields, with holder classes for
 * the parts that carry their own fragments. As Apollo 3 Fragment.Data it is built and written by
 * ProductFragmentImpl_ResponseAdapter. As an Apollo 2 GraphqlFragment, Mapper and marshaller()
 * move each top-level field as one JSON custom scalar and convert through in-memory JSON maps.
 * equals checks every field, with null matching only null. hashCode and toString are cached on
 * first call, so fields must be set before either is first used.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Fragment;
import com.apollographql.apollo3.api.json.JsonNumber;
import com.apollographql.apollo3.api.json.MapJsonReader;
import com.apollographql.apollo3.api.json.MapJsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mx.garsanex.storage.type.CustomType;

/**
 * The fields of a product read through productFragment, with its nested fragments. The Apollo 2
 * operations read the same fragment through Mapper, which hands the fields to the Apollo 3 adapter.
 */
public class ProductFragment implements Fragment.Data, GraphqlFragment {
  /**
   * Apollo 2 view of the fragment: each top-level field is taken whole, as JSON.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forCustomType("id", "id", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("name", "name", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("description", "description", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("availability", "availability", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("showPriceWeightUnit", "showPriceWeightUnit", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("pricing", "pricing", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("label", "label", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("labelFontColor", "labelFontColor", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("labelBackgroundColor", "labelBackgroundColor", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("loyalty", "loyalty", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("fullName", "fullName", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("tags", "tags", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("tagsEnabled", "tagsEnabled", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("nutritionalInfo", "nutritionalInfo", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("weight", "weight", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("thumbnail", "thumbnail", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("images", "images", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("category", "category", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("isAvailable", "isAvailable", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("variants", "variants", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Every field is public and can be reassigned, and none is null-checked, so code reading these
   * fields must handle null.
   */
  public String id;

  public String name;

  public String description;

  /**
   * Wraps both a nested Auxiliary object and the AvailabilityFragment data, not a single value.
   */
  public Availability availability;

  public Boolean showPriceWeightUnit;

  public Pricing pricing;

  public String label;

  public String labelFontColor;

  public String labelBackgroundColor;

  public Loyalty loyalty;

  /**
   * Despite the name, this holds a UnitMeasureFragment inside a FullName holder rather than a
   * plain string.
   */
  public FullName fullName;

  public List<Tag> tags;

  public Boolean tagsEnabled;

  public List<NutritionalInfo> nutritionalInfo;

  /**
   * A holder around a Double; see Weight for how its equality treats zero and NaN.
   */
  public Weight weight;

  public Thumbnail thumbnail;

  public List<Image> images;

  public Category category;

  public Boolean isAvailable;

  public List<Variant> variants;

  /**
   * The arguments follow the field order and the order of $responseFields. Each value, null
   * included, is stored exactly as given, and lists are kept by reference.
   */
  public ProductFragment(String id, String name, String description, Availability availability, Boolean showPriceWeightUnit, Pricing pricing, String label, String labelFontColor, String labelBackgroundColor, Loyalty loyalty, FullName fullName, List<Tag> tags, Boolean tagsEnabled, List<NutritionalInfo> nutritionalInfo, Weight weight, Thumbnail thumbnail, List<Image> images, Category category, Boolean isAvailable, List<Variant> variants) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.availability = availability;
    this.showPriceWeightUnit = showPriceWeightUnit;
    this.pricing = pricing;
    this.label = label;
    this.labelFontColor = labelFontColor;
    this.labelBackgroundColor = labelBackgroundColor;
    this.loyalty = loyalty;
    this.fullName = fullName;
    this.tags = tags;
    this.tagsEnabled = tagsEnabled;
    this.nutritionalInfo = nutritionalInfo;
    this.weight = weight;
    this.thumbnail = thumbnail;
    this.images = images;
    this.category = category;
    this.isAvailable = isAvailable;
    this.variants = variants;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Compares all twenty fields, with a null matching only another null. The list fields compare
    // element by element and in order, through each element type's own equals.
    if (o instanceof ProductFragment) {
      ProductFragment that = (ProductFragment) o;
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
        && ((this.availability == null) ? (that.availability == null) : this.availability.equals(that.availability))
        && ((this.showPriceWeightUnit == null) ? (that.showPriceWeightUnit == null) : this.showPriceWeightUnit.equals(that.showPriceWeightUnit))
        && ((this.pricing == null) ? (that.pricing == null) : this.pricing.equals(that.pricing))
        && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
        && ((this.labelFontColor == null) ? (that.labelFontColor == null) : this.labelFontColor.equals(that.labelFontColor))
        && ((this.labelBackgroundColor == null) ? (that.labelBackgroundColor == null) : this.labelBackgroundColor.equals(that.labelBackgroundColor))
        && ((this.loyalty == null) ? (that.loyalty == null) : this.loyalty.equals(that.loyalty))
        && ((this.fullName == null) ? (that.fullName == null) : this.fullName.equals(that.fullName))
        && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
        && ((this.tagsEnabled == null) ? (that.tagsEnabled == null) : this.tagsEnabled.equals(that.tagsEnabled))
        && ((this.nutritionalInfo == null) ? (that.nutritionalInfo == null) : this.nutritionalInfo.equals(that.nutritionalInfo))
        && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
        && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
        && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
        && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
        && ((this.isAvailable == null) ? (that.isAvailable == null) : this.isAvailable.equals(that.isAvailable))
        && ((this.variants == null) ? (that.variants == null) : this.variants.equals(that.variants));
    }
    return false;
  }

  /**
   * Holds the cached hash. Both cache fields are volatile, so two threads may each compute the
   * hash once, but they end with the same value if the fields are unchanged.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Each null field XORs in 0, so the result depends on which fields are null as well as on the
    // values of the others.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (availability == null) ? 0 : availability.hashCode();
      h *= 1000003;
      h ^= (showPriceWeightUnit == null) ? 0 : showPriceWeightUnit.hashCode();
      h *= 1000003;
      h ^= (pricing == null) ? 0 : pricing.hashCode();
      h *= 1000003;
      h ^= (label == null) ? 0 : label.hashCode();
      h *= 1000003;
      h ^= (labelFontColor == null) ? 0 : labelFontColor.hashCode();
      h *= 1000003;
      h ^= (labelBackgroundColor == null) ? 0 : labelBackgroundColor.hashCode();
      h *= 1000003;
      h ^= (loyalty == null) ? 0 : loyalty.hashCode();
      h *= 1000003;
      h ^= (fullName == null) ? 0 : fullName.hashCode();
      h *= 1000003;
      h ^= (tags == null) ? 0 : tags.hashCode();
      h *= 1000003;
      h ^= (tagsEnabled == null) ? 0 : tagsEnabled.hashCode();
      h *= 1000003;
      h ^= (nutritionalInfo == null) ? 0 : nutritionalInfo.hashCode();
      h *= 1000003;
      h ^= (weight == null) ? 0 : weight.hashCode();
      h *= 1000003;
      h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (isAvailable == null) ? 0 : isAvailable.hashCode();
      h *= 1000003;
      h ^= (variants == null) ? 0 : variants.hashCode();
      // The hash is stored before the flag is set. A thread that reads the flag as true therefore
      // also reads the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built once. A field changed after the first call does not show up in the cached text.
    if ($toString == null) {
      $toString = "ProductFragment{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "availability=" + availability + ", "
        + "showPriceWeightUnit=" + showPriceWeightUnit + ", "
        + "pricing=" + pricing + ", "
        + "label=" + label + ", "
        + "labelFontColor=" + labelFontColor + ", "
        + "labelBackgroundColor=" + labelBackgroundColor + ", "
        + "loyalty=" + loyalty + ", "
        + "fullName=" + fullName + ", "
        + "tags=" + tags + ", "
        + "tagsEnabled=" + tagsEnabled + ", "
        + "nutritionalInfo=" + nutritionalInfo + ", "
        + "weight=" + weight + ", "
        + "thumbnail=" + thumbnail + ", "
        + "images=" + images + ", "
        + "category=" + category + ", "
        + "isAvailable=" + isAvailable + ", "
        + "variants=" + variants
        + "}";
    }
    return $toString;
  }

  /**
   * Writes through the Apollo 3 adapter first, then copies each top-level field out of the
   * resulting map into the Apollo 2 writer.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      @SuppressWarnings("unchecked")
      public void marshal(ResponseWriter writer) {
        // The in-memory writer collects the adapter's output as a Map of plain JSON values instead
        // of text.
        MapJsonWriter json = new MapJsonWriter();
        try {
          // The adapter is called between beginObject and endObject, so it writes names and values
          // into an object opened here. root() then returns that object as a Map.
          json.beginObject();
          ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(json, CustomScalarAdapters.Empty, ProductFragment.this);
          json.endObject();
        } catch (IOException e) {
          // The overriding marshal declares no checked exceptions, so the IOException is rethrown
          // wrapped in IllegalStateException.
          throw new IllegalStateException(e);
        }
        Map<String, Object> fields = (Map<String, Object>) json.root();
        // Each Apollo 2 field is written as a custom JSON value looked up by its response name. A
        // name the adapter did not write gives null.
        for (ResponseField field : $responseFields) {
          writer.writeCustom((ResponseField.CustomTypeField) field, fields.get(field.responseName()));
        }
      }
    };
  }

  /**
   * Reads the Apollo 2 response field by field, then rebuilds the object through the Apollo 3
   * adapter, so both APIs share one parsing path.
   */
  public static final class Mapper implements ResponseFieldMapper<ProductFragment> {
    @Override
    public ProductFragment map(ResponseReader reader) {
      // A LinkedHashMap keeps the entries in $responseFields order when the map is read back.
      Map<String, Object> fields = new LinkedHashMap<>();
      for (ResponseField field : $responseFields) {
        // Each field is read whole as a JSON custom scalar, then passed through toJsonValue so
        // that numbers at any depth become JsonNumber.
        fields.put(field.responseName(), toJsonValue(reader.readCustomType((ResponseField.CustomTypeField) field)));
      }
      try {
        // The map is read back as if it were a JSON object. As in marshaller(), beginObject and
        // endObject bracket the adapter call.
        MapJsonReader json = new MapJsonReader(fields);
        json.beginObject();
        ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(json, CustomScalarAdapters.Empty);
        json.endObject();
        return productFragment;
      } catch (IOException e) {
        // map() declares no checked exceptions, so a read failure surfaces as
        // IllegalStateException.
        throw new IllegalStateException(e);
      }
    }

    /**
     * Apollo 2 keeps numbers as BigDecimal, which the Apollo 3 reader takes as JsonNumber.
     */
    @SuppressWarnings("unchecked")
    private static Object toJsonValue(Object value) {
      // Numbers become JsonNumber built from their text. For example, a BigDecimal 12.50 becomes
      // JsonNumber("12.50") with its trailing zero kept, and an Integer 3 becomes JsonNumber("3").
      if (value instanceof Number) {
        return new JsonNumber(value.toString());
      }
      // Maps and lists are copied into new containers with each value converted, so the reader's
      // own objects are not modified. For example, {value: 1.5} becomes a new map {value:
      // JsonNumber("1.5")}.
      if (value instanceof Map) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
          map.put(entry.getKey(), toJsonValue(entry.getValue()));
        }
        return map;
      }
      if (value instanceof List) {
        List<Object> list = new ArrayList<>();
        for (Object item : (List<Object>) value) {
          list.add(toJsonValue(item));
        }
        return list;
      }
      // Strings, booleans and null fall through all three checks and come back unchanged.
      return value;
    }
  }

  /**
   * One item of variants: its __typename plus the VariantFragment data, both nullable and compared
   * by value.
   */
  public static class Variant {
    public String __typename;

    public VariantFragment variantFragment;

    public Variant(String __typename, VariantFragment variantFragment) {
      this.__typename = __typename;
      this.variantFragment = variantFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Variant) {
        Variant that = (Variant) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.variantFragment == null) ? (that.variantFragment == null) : this.variantFragment.equals(that.variantFragment));
      }
      return false;
    }

    /**
     * As in each holder below, the hash and text caches are filled on first use and never cleared,
     * so fields must be final before then.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (variantFragment == null) ? 0 : variantFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Variant{"
          + "__typename=" + __typename + ", "
          + "variantFragment=" + variantFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The product's category, carrying only id and name with no nested fragment.
   */
  public static class Category {
    public String id;

    public String name;

    public Category(String id, String name) {
      this.id = id;
      this.name = name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Category) {
        Category that = (Category) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * With both fields null, h ends as 1000003 * 1000003 wrapped to int, which is -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One product image: a url and an Integer sortOrder. sortOrder is compared with equals, so two
   * separate Integer objects holding 2 match.
   */
  public static class Image {
    public String url;

    public Integer sortOrder;

    public Image(String url, Integer sortOrder) {
      this.url = url;
      this.sortOrder = sortOrder;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Image) {
        Image that = (Image) o;
        return ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
          && ((this.sortOrder == null) ? (that.sortOrder == null) : this.sortOrder.equals(that.sortOrder));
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
        h *= 1000003;
        h ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "url=" + url + ", "
          + "sortOrder=" + sortOrder
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps only the thumbnail url.
   */
  public static class Thumbnail {
    public String url;

    public Thumbnail(String url) {
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        return ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // For example, Thumbnail(null) hashes to 1 * 1000003 ^ 0, which is 1000003.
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
        $toString = "Thumbnail{"
          + "url=" + url
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps a nullable Double weight value.
   */
  public static class Weight {
    public Double value;

    public Weight(Double value) {
      this.value = value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Weight) {
        Weight that = (Weight) o;
        // Double.equals compares bit patterns, so Weight(0.0) and Weight(-0.0) differ while two
        // NaN weights are equal. hashCode follows the same rule.
        return ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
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
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weight{"
          + "value=" + value
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One item of nutritionalInfo, pairing __typename with the NutritionalInfoFragment data.
   */
  public static class NutritionalInfo {
    public String __typename;

    public NutritionalInfoFragment nutritionalInfoFragment;

    public NutritionalInfo(String __typename, NutritionalInfoFragment nutritionalInfoFragment) {
      this.__typename = __typename;
      this.nutritionalInfoFragment = nutritionalInfoFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof NutritionalInfo) {
        NutritionalInfo that = (NutritionalInfo) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.nutritionalInfoFragment == null) ? (that.nutritionalInfoFragment == null) : this.nutritionalInfoFragment.equals(that.nutritionalInfoFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (nutritionalInfoFragment == null) ? 0 : nutritionalInfoFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NutritionalInfo{"
          + "__typename=" + __typename + ", "
          + "nutritionalInfoFragment=" + nutritionalInfoFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One item of tags, pairing __typename with the TagsFragment data.
   */
  public static class Tag {
    public String __typename;

    public TagsFragment tagsFragment;

    public Tag(String __typename, TagsFragment tagsFragment) {
      this.__typename = __typename;
      this.tagsFragment = tagsFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.tagsFragment == null) ? (that.tagsFragment == null) : this.tagsFragment.equals(that.tagsFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (tagsFragment == null) ? 0 : tagsFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "tagsFragment=" + tagsFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Pairs __typename with the UnitMeasureFragment data for the product's fullName field.
   */
  public static class FullName {
    public String __typename;

    public UnitMeasureFragment unitMeasureFragment;

    public FullName(String __typename, UnitMeasureFragment unitMeasureFragment) {
      this.__typename = __typename;
      this.unitMeasureFragment = unitMeasureFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof FullName) {
        FullName that = (FullName) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.unitMeasureFragment == null) ? (that.unitMeasureFragment == null) : this.unitMeasureFragment.equals(that.unitMeasureFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (unitMeasureFragment == null) ? 0 : unitMeasureFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FullName{"
          + "__typename=" + __typename + ", "
          + "unitMeasureFragment=" + unitMeasureFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Pairs __typename with the ProductLoyaltyFragment data.
   */
  public static class Loyalty {
    public String __typename;

    public ProductLoyaltyFragment productLoyaltyFragment;

    public Loyalty(String __typename, ProductLoyaltyFragment productLoyaltyFragment) {
      this.__typename = __typename;
      this.productLoyaltyFragment = productLoyaltyFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Loyalty) {
        Loyalty that = (Loyalty) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.productLoyaltyFragment == null) ? (that.productLoyaltyFragment == null) : this.productLoyaltyFragment.equals(that.productLoyaltyFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (productLoyaltyFragment == null) ? 0 : productLoyaltyFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Loyalty{"
          + "__typename=" + __typename + ", "
          + "productLoyaltyFragment=" + productLoyaltyFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Pairs __typename with the PricingFragment data. Equality goes through that fragment's own
   * equals.
   */
  public static class Pricing {
    public String __typename;

    public PricingFragment pricingFragment;

    public Pricing(String __typename, PricingFragment pricingFragment) {
      this.__typename = __typename;
      this.pricingFragment = pricingFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Pricing) {
        Pricing that = (Pricing) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.pricingFragment == null) ? (that.pricingFragment == null) : this.pricingFragment.equals(that.pricingFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (pricingFragment == null) ? 0 : pricingFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pricing{"
          + "__typename=" + __typename + ", "
          + "pricingFragment=" + pricingFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Reached only through Availability, not as a direct field of ProductFragment. It pairs
   * __typename with the AuxPriceFragment data.
   */
  public static class Auxiliary {
    public String __typename;

    public AuxPriceFragment auxPriceFragment;

    public Auxiliary(String __typename, AuxPriceFragment auxPriceFragment) {
      this.__typename = __typename;
      this.auxPriceFragment = auxPriceFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Auxiliary) {
        Auxiliary that = (Auxiliary) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.auxPriceFragment == null) ? (that.auxPriceFragment == null) : this.auxPriceFragment.equals(that.auxPriceFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (auxPriceFragment == null) ? 0 : auxPriceFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Auxiliary{"
          + "__typename=" + __typename + ", "
          + "auxPriceFragment=" + auxPriceFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Carries a nested Auxiliary object alongside the AvailabilityFragment data. equals, hashCode
   * and toString each include all three fields, in declaration order.
   */
  public static class Availability {
    public String __typename;

    public Auxiliary auxiliary;

    public AvailabilityFragment availabilityFragment;

    public Availability(String __typename, Auxiliary auxiliary, AvailabilityFragment availabilityFragment) {
      this.__typename = __typename;
      this.auxiliary = auxiliary;
      this.availabilityFragment = availabilityFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Availability) {
        Availability that = (Availability) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.auxiliary == null) ? (that.auxiliary == null) : this.auxiliary.equals(that.auxiliary))
          && ((this.availabilityFragment == null) ? (that.availabilityFragment == null) : this.availabilityFragment.equals(that.availabilityFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (auxiliary == null) ? 0 : auxiliary.hashCode();
        h *= 1000003;
        h ^= (availabilityFragment == null) ? 0 : availabilityFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Availability{"
          + "__typename=" + __typename + ", "
          + "auxiliary=" + auxiliary + ", "
          + "availabilityFragment=" + availabilityFragment
          + "}";
      }
      return $toString;
    }
  }
}
