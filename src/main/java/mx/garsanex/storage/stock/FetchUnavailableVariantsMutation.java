/*
 * Describes one GraphQL mutation to Apollo and holds the types its answer is parsed into. The
 * runtime reads id, document and name, and calls serializeVariables to write the single
 * linesCheckInput variable through the variables adapter. It uses adapter() to turn the response
 * into Data, which wraps one RemoveUnavailableVariants holding lists of ModifiedVariant and Error.
 * Every class here compares field by field, with two nulls counting as equal. Each computes
 * hashCode and toString on first call and then keeps the result.
 */
package mx.garsanex.storage.stock;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * GraphQL mutation that checks lines against the stock of a zip code and returns those that
 * changed.
 */
public class FetchUnavailableVariantsMutation implements Mutation<FetchUnavailableVariantsMutation.Data> {
  /**
   * Returned by id(); when persisted queries are enabled, Apollo can use this hash to name the
   * operation in place of the full text.
   */
  public static final String OPERATION_ID = "57651409a7a34dffa9369507514346eda93365a130d242adc99be46ba8b0711c";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation fetchUnavailableVariants($linesCheckInput: LinesCheckInput!) { removeUnavailableVariants(input: $linesCheckInput) { modifiedVariants { productId name quantity price priceForDisplay imageUrl maturationOptions } errors { field message } } }";

  /**
   * Must equal the name after the mutation keyword in OPERATION_DOCUMENT, because the server uses
   * it to pick the operation out of the text.
   */
  public static final String OPERATION_NAME = "fetchUnavailableVariants";

  /**
   * The only variable, and it is final, so the cached hashCode and toString of this object stay
   * correct as long as the input itself does not change.
   */
  public final mx.garsanex.storage.type.LinesCheckInput linesCheckInput;

  public FetchUnavailableVariantsMutation(mx.garsanex.storage.type.LinesCheckInput linesCheckInput) {
    this.linesCheckInput = linesCheckInput;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchUnavailableVariantsMutation) {
      FetchUnavailableVariantsMutation that = (FetchUnavailableVariantsMutation) o;
      // The operation text is constant, so the input alone decides equality: both null, or equal
      // by LinesCheckInput.equals.
      return ((this.linesCheckInput == null) ? (that.linesCheckInput == null) : this.linesCheckInput.equals(that.linesCheckInput));
    }
    return false;
  }

  /**
   * Transient keeps the cache out of Java serialization, and volatile makes a value written by one
   * thread visible to others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With one field the result is 1000003 XOR the field's hash, so a null input gives exactly
      // 1000003.
      h ^= (linesCheckInput == null) ? 0 : linesCheckInput.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that sees
      // the flag true also sees the stored hash. Two threads racing here just compute the same
      // value twice.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built on first call only, so later changes to what linesCheckInput prints are not reflected.
    if ($toString == null) {
      $toString = "FetchUnavailableVariantsMutation{"
        + "linesCheckInput=" + linesCheckInput
        + "}";
    }
    return $toString;
  }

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

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Writes only the contents of the variables; the enclosing JSON object is opened and closed by
    // the caller.
    mx.garsanex.storage.stock.adapter.FetchUnavailableVariantsMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // With false, the response object is read field by field straight off the stream instead of
    // being buffered first.
    return new ObjectAdapter<>(mx.garsanex.storage.stock.adapter.FetchUnavailableVariantsMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the shape of the answer: a root named data of the Mutation type, with selections
    // mirroring the fields asked for in OPERATION_DOCUMENT.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.stock.selections.FetchUnavailableVariantsMutationSelections.__root)
    .build();
  }

  /**
   * Each build() creates a new mutation from the current value, so one builder can produce several
   * mutations.
   */
  public static final class Builder {
    /**
     * Starts null and build() does no check, so a builder whose setter was never called yields a
     * mutation holding a null input.
     */
    private mx.garsanex.storage.type.LinesCheckInput linesCheckInput;

    Builder() {
    }

    public Builder linesCheckInput(mx.garsanex.storage.type.LinesCheckInput linesCheckInput) {
      this.linesCheckInput = linesCheckInput;
      // Returns the same builder so calls can be chained; a second call replaces the first value.
      return this;
    }

    public FetchUnavailableVariantsMutation build() {
      return new FetchUnavailableVariantsMutation(linesCheckInput);
    }
  }

  public static class Data implements Mutation.Data {
    /**
     * Public and not final. Since hashCode and toString here and in the other response classes are
     * cached on first use, a later reassignment is not reflected in them.
     */
    public RemoveUnavailableVariants removeUnavailableVariants;

    public Data(RemoveUnavailableVariants removeUnavailableVariants) {
      this.removeUnavailableVariants = removeUnavailableVariants;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.removeUnavailableVariants == null) ? (that.removeUnavailableVariants == null) : this.removeUnavailableVariants.equals(that.removeUnavailableVariants));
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
        h ^= (removeUnavailableVariants == null) ? 0 : removeUnavailableVariants.hashCode();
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
          + "removeUnavailableVariants=" + removeUnavailableVariants
          + "}";
      }
      return $toString;
    }
  }

  public static class RemoveUnavailableVariants {
    /**
     * Compared with List.equals, so the same variants in another order make two results unequal.
     */
    public List<ModifiedVariant> modifiedVariants;

    /**
     * May be null as well as empty, and equals tells the two apart, since a null list only equals
     * another null.
     */
    public List<Error> errors;

    public RemoveUnavailableVariants(List<ModifiedVariant> modifiedVariants, List<Error> errors) {
      this.modifiedVariants = modifiedVariants;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof RemoveUnavailableVariants) {
        RemoveUnavailableVariants that = (RemoveUnavailableVariants) o;
        return ((this.modifiedVariants == null) ? (that.modifiedVariants == null) : this.modifiedVariants.equals(that.modifiedVariants))
          && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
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
        // With both lists null the result is -721379959. The first step gives 1000003, the second
        // multiplication overflows int to -721379959, and XOR with 0 leaves each value unchanged.
        h ^= (modifiedVariants == null) ? 0 : modifiedVariants.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveUnavailableVariants{"
          + "modifiedVariants=" + modifiedVariants + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  public static class ModifiedVariant {
    public String productId;

    public String name;

    /**
     * quantity and price are boxed Doubles compared with Double.equals, so NaN equals NaN while
     * 0.0 and -0.0 differ; a null on only one side makes the variants unequal.
     */
    public Double quantity;

    public Double price;

    public String priceForDisplay;

    public String imageUrl;

    public String maturationOptions;

    public ModifiedVariant(String productId, String name, Double quantity, Double price, String priceForDisplay, String imageUrl, String maturationOptions) {
      this.productId = productId;
      this.name = name;
      this.quantity = quantity;
      this.price = price;
      this.priceForDisplay = priceForDisplay;
      this.imageUrl = imageUrl;
      this.maturationOptions = maturationOptions;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ModifiedVariant) {
        ModifiedVariant that = (ModifiedVariant) o;
        return ((this.productId == null) ? (that.productId == null) : this.productId.equals(that.productId))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
          && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
          && ((this.priceForDisplay == null) ? (that.priceForDisplay == null) : this.priceForDisplay.equals(that.priceForDisplay))
          && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
          && ((this.maturationOptions == null) ? (that.maturationOptions == null) : this.maturationOptions.equals(that.maturationOptions));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each of the seven fields first multiplies the running value by 1000003 and then XORs its
        // own hash in, so the same values placed in different fields usually give different
        // hashes.
        h *= 1000003;
        h ^= (productId == null) ? 0 : productId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (priceForDisplay == null) ? 0 : priceForDisplay.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (maturationOptions == null) ? 0 : maturationOptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ModifiedVariant{"
          + "productId=" + productId + ", "
          + "name=" + name + ", "
          + "quantity=" + quantity + ", "
          + "price=" + price + ", "
          + "priceForDisplay=" + priceForDisplay + ", "
          + "imageUrl=" + imageUrl + ", "
          + "maturationOptions=" + maturationOptions
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Inside this class the simple name Error means this nested type, not java.lang.Error, which
   * needs its fully qualified name here.
   */
  public static class Error {
    public String field;

    public String message;

    public Error(String field, String message) {
      this.field = field;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Error) {
        Error that = (Error) o;
        return ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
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
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
