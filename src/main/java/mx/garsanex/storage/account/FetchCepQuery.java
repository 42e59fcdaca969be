/*
 * Describes a GraphQL query that sends one postal-code string as $cep and reads back the searchCep
 * result, for the Apollo runtime to send and decode. The result's fields come from the cepFragment
 * fragment, so Data holds a SearchCep that keeps the __typename alongside a CepFragment object
 * rather than separate address fields. serializeVariables writes the cep variable and adapter()
 * parses the reply; equality, hashing and text forms follow the same cached, null-safe pattern as
 * the other classes in this package.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.fragment.CepFragment;

/**
 * GraphQL query that looks up a Brazilian postal code (CEP).
 */
public class FetchCepQuery implements Query<FetchCepQuery.Data> {
  /**
   * Hash returned by id(); unaffected by the cep value.
   */
  public static final String OPERATION_ID = "539ed90a4ac22b31485d4ecbbcd74bbbbbed1cc81545f47b03788f998c6996e3";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchCep($cep: String!) { searchCep(cep: $cep) { __typename ...cepFragment } }  fragment cepFragment on CEPSearch { cep neighborhood city streetAddress state }";

  public static final String OPERATION_NAME = "fetchCep";

  /**
   * Required by the document as String!, yet the constructor and Builder accept null without
   * checking.
   */
  public final String cep;

  public FetchCepQuery(String cep) {
    this.cep = cep;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchCepQuery) {
      FetchCepQuery that = (FetchCepQuery) o;
      // Plain String.equals, so codes that differ only in formatting, such as a hyphen, make
      // different queries.
      return ((this.cep == null) ? (that.cep == null) : this.cep.equals(that.cep));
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
      // With a null cep the hash is 1000003; otherwise it is 1000003 XOR the string's hash.
      h ^= (cep == null) ? 0 : cep.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchCepQuery{"
        + "cep=" + cep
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
    // The variables adapter singleton writes cep; any IOException from the writer propagates out.
    mx.garsanex.storage.account.adapter.FetchCepQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // A new wrapper per call, reading the data object into Data through the response adapter.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.FetchCepQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Rooted at data on the schema's Query type, with its child selections from the selections
    // object.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.account.selections.FetchCepQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    private String cep;

    Builder() {
    }

    public Builder cep(String cep) {
      this.cep = cep;
      return this;
    }

    /**
     * Builds with whatever cep was set, or null if cep(...) was never called.
     */
    public FetchCepQuery build() {
      return new FetchCepQuery(cep);
    }
  }

  public static class Data implements Query.Data {
    /**
     * The searchCep result; may be null, which equals, hashCode and toString all allow.
     */
    public SearchCep searchCep;

    public Data(SearchCep searchCep) {
      this.searchCep = searchCep;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.searchCep == null) ? (that.searchCep == null) : this.searchCep.equals(that.searchCep));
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
        h ^= (searchCep == null) ? 0 : searchCep.hashCode();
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
          + "searchCep=" + searchCep
          + "}";
      }
      return $toString;
    }
  }

  public static class SearchCep {
    /**
     * Type name the server returns for this object; the document requests it next to the fragment
     * spread, and it takes part in equality, so two results with the same fragment data but
     * different type names are unequal.
     */
    public String __typename;

    /**
     * Holds the fragment's fields (cep, neighborhood, city, streetAddress, state per the
     * document); its own equals and hashCode decide how this field compares.
     */
    public mx.garsanex.storage.fragment.CepFragment cepFragment;

    public SearchCep(String __typename, mx.garsanex.storage.fragment.CepFragment cepFragment) {
      this.__typename = __typename;
      this.cepFragment = cepFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof SearchCep) {
        SearchCep that = (SearchCep) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.cepFragment == null) ? (that.cepFragment == null) : this.cepFragment.equals(that.cepFragment));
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
        // Mixed after __typename; with both null the hash is -721379959, as for the other
        // two-field classes in this package.
        h ^= (cepFragment == null) ? 0 : cepFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Depends on CepFragment.toString for the nested part; the combined string is cached on
        // the first call.
        $toString = "SearchCep{"
          + "__typename=" + __typename + ", "
          + "cepFragment=" + cepFragment
          + "}";
      }
      return $toString;
    }
  }
}
