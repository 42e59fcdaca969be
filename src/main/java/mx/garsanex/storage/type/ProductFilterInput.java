/*
 * An immutable product filter made of nine Optional fields: a published flag, collection and
 * category lists, a price range, attribute pairs, stock availability, product type, search text
 * and postal code. It has value equality, a cached hash and string, and a Builder. It joins two
 * Apollo APIs: its fields use Apollo 3 Optional, while marshaller() runs the Apollo 3 input
 * adapter into an in-memory JSON map and replays each entry to the Apollo 2 writer.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.MapJsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import mx.garsanex.storage.type.adapter.ProductFilterInput_InputAdapter;

/**
 * Product query filter. Every field is Optional, so a filter built with no setters has all nine
 * fields absent. The Apollo 2 product queries send it through marshaller().
 */
public class ProductFilterInput implements InputType {
  public final Optional<Boolean> isPublished;

  public final Optional<List<String>> collections;

  public final Optional<List<String>> categories;

  public final Optional<PriceRangeInput> price;

  public final Optional<List<AttributeInput>> attributes;

  public final Optional<StockAvailability> stockAvailability;

  public final Optional<String> productType;

  public final Optional<String> search;

  public final Optional<String> postalCode;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes each Optional as given, so a direct caller may pass null, which equals and hashCode
   * handle as its own state, distinct from absent.
   */
  public ProductFilterInput(Optional<Boolean> isPublished, Optional<List<String>> collections,
      Optional<List<String>> categories, Optional<PriceRangeInput> price,
      Optional<List<AttributeInput>> attributes, Optional<StockAvailability> stockAvailability,
      Optional<String> productType, Optional<String> search,
      Optional<String> postalCode) {
    this.isPublished = isPublished;
    this.collections = collections;
    this.categories = categories;
    this.price = price;
    this.attributes = attributes;
    this.stockAvailability = stockAvailability;
    this.productType = productType;
    this.search = search;
    this.postalCode = postalCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ProductFilterInput) {
      ProductFilterInput that = (ProductFilterInput)o;
      // Nine null-aware comparisons in declaration order, stopping at the first differing field;
      // nested PriceRangeInput values and AttributeInput list elements compare through their own
      // field-wise equals.
      return ((this.isPublished == null) ? (that.isPublished == null) : this.isPublished.equals(that.isPublished)) && ((this.collections == null) ? (that.collections == null) : this.collections.equals(that.collections)) && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories)) && ((this.price == null) ? (that.price == null) : this.price.equals(that.price)) && ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes)) && ((this.stockAvailability == null) ? (that.stockAvailability == null) : this.stockAvailability.equals(that.stockAvailability)) && ((this.productType == null) ? (that.productType == null) : this.productType.equals(that.productType)) && ((this.search == null) ? (that.search == null) : this.search.equals(that.search)) && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode));
    } 
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Nine rounds of multiplying by 1000003 and then XORing in the field's hash (0 for null);
      // int overflow wraps without error, and the result is cached after the first call.
      int h = 1;
      h *= 1000003;
      h ^= (this.isPublished == null) ? 0 : this.isPublished.hashCode();
      h *= 1000003;
      h ^= (this.collections == null) ? 0 : this.collections.hashCode();
      h *= 1000003;
      h ^= (this.categories == null) ? 0 : this.categories.hashCode();
      h *= 1000003;
      h ^= (this.price == null) ? 0 : this.price.hashCode();
      h *= 1000003;
      h ^= (this.attributes == null) ? 0 : this.attributes.hashCode();
      h *= 1000003;
      h ^= (this.stockAvailability == null) ? 0 : this.stockAvailability.hashCode();
      h *= 1000003;
      h ^= (this.productType == null) ? 0 : this.productType.hashCode();
      h *= 1000003;
      h ^= (this.search == null) ? 0 : this.search.hashCode();
      h *= 1000003;
      h ^= (this.postalCode == null) ? 0 : this.postalCode.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public String toString() {
    // Computed once; nested PriceRangeInput and AttributeInput values appear through their own
    // toString, which they also cache.
    if (this.$toString == null)
      this.$toString = "ProductFilterInput{isPublished=" + this.isPublished + ", collections=" + this.collections + ", categories=" + this.categories + ", price=" + this.price + ", attributes=" + this.attributes + ", stockAvailability=" + this.stockAvailability + ", productType=" + this.productType + ", search=" + this.search + ", postalCode=" + this.postalCode + "}"; 
    return this.$toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes the fields the Apollo 3 input adapter writes, each as a JSON value.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    // Returns a new anonymous marshaller on each call; it holds the enclosing filter and reads its
    // fields only when marshal runs.
    return new InputFieldMarshaller() {
      @Override
      @SuppressWarnings("unchecked")
      public void marshal(InputFieldWriter writer) throws IOException {
        // MapJsonWriter collects the adapter's output as Java maps, lists and scalars instead of
        // text, so each field value can be handed on as an object.
        MapJsonWriter json = new MapJsonWriter();
        // The adapter runs between beginObject and endObject, so its field names land in one
        // top-level object and root() returns a Map, which the cast below relies on.
        json.beginObject();
        ProductFilterInput_InputAdapter.INSTANCE.toJson(json, CustomScalarAdapters.Empty, ProductFilterInput.this);
        json.endObject();
        // Each top-level entry becomes one Apollo 2 field: the key is the field name, and the
        // value (a nested Map, a List or a scalar) is written whole as CustomType.JSON, so a
        // nested input such as price travels as a single JSON value. A field the adapter did not
        // write has no entry and is not sent.
        for (Map.Entry<String, Object> field : ((Map<String, Object>) json.root()).entrySet()) {
          writer.writeCustom(field.getKey(), CustomType.JSON, field.getValue());
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Starts absent, like all nine builder fields, so only fields whose setter is called become
     * present.
     */
    private Optional<Boolean> isPublished = Optional.absent();

    private Optional<List<String>> collections = Optional.absent();

    private Optional<List<String>> categories = Optional.absent();

    private Optional<PriceRangeInput> price = Optional.absent();

    private Optional<List<AttributeInput>> attributes = Optional.absent();

    private Optional<StockAvailability> stockAvailability = Optional.absent();

    private Optional<String> productType = Optional.absent();

    private Optional<String> search = Optional.absent();

    private Optional<String> postalCode = Optional.absent();

    /**
     * Each setter wraps its argument in Optional.present, so passing null gives a present null,
     * not absent; calling a setter twice keeps only the last value.
     */
    public Builder isPublished(Boolean isPublished) {
      this.isPublished = Optional.present(isPublished);
      return this;
    }

    public Builder collections(List<String> collections) {
      this.collections = Optional.present(collections);
      return this;
    }

    public Builder categories(List<String> categories) {
      this.categories = Optional.present(categories);
      return this;
    }

    public Builder price(PriceRangeInput price) {
      this.price = Optional.present(price);
      return this;
    }

    public Builder attributes(List<AttributeInput> attributes) {
      this.attributes = Optional.present(attributes);
      return this;
    }

    public Builder stockAvailability(StockAvailability stockAvailability) {
      this.stockAvailability = Optional.present(stockAvailability);
      return this;
    }

    public Builder productType(String productType) {
      this.productType = Optional.present(productType);
      return this;
    }

    public Builder search(String search) {
      this.search = Optional.present(search);
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = Optional.present(postalCode);
      return this;
    }

    /**
     * Hands the current nine Optionals to a new filter; the Builder can be reused, and later
     * setter calls do not change filters already built.
     */
    public ProductFilterInput build() {
      return new ProductFilterInput(this.isPublished, this.collections, this.categories, this.price, this.attributes, this.stockAvailability, this.productType, this.search, this.postalCode);
    }

    Builder() {}
  }
}
