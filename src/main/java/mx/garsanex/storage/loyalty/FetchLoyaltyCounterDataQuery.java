/*
 * Describes a GraphQL query with no variables, for the Apollo client, that asks for four
 * user-state loyalty counter entries and gives the typed tree its response is read into. The
 * client sends the operation using id(), document() and name(). It calls serializeVariables to
 * write variables through a separate adapter, and uses adapter() to turn the JSON response into a
 * Data object. The response nests Data, CMSloyaltyCounter, Data1, Attributes and then four state
 * holders, each with a __typename and a UserLoyaltyCounterFragment carrying the shared fields.
 * Every class caches its hashCode and toString on first call in transient volatile fields, so a
 * node mutated after that keeps reporting its old values.
 */
package mx.garsanex.storage.loyalty;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.fragment.UserLoyaltyCounterFragment;

/**
 * GraphQL query for the loyalty counter texts, one per user state.
 */
public class FetchLoyaltyCounterDataQuery implements Query<FetchLoyaltyCounterDataQuery.Data> {
  /**
   * Returned unchanged by id() as the operation's identifier, next to the full text that
   * document() returns.
   */
  public static final String OPERATION_ID = "9c4ef24498dec8601e7e80346ccad43da8eb73161f4d92905dcef02df6f7ff1d";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchLoyaltyCounterData { CMSloyaltyCounter { data { attributes { user_loyalty { __typename ...userLoyaltyCounterFragment } user_no_loyalty { __typename ...userLoyaltyCounterFragment } user_elegible { __typename ...userLoyaltyCounterFragment } user_no_longer_loyalty { __typename ...userLoyaltyCounterFragment } } } } }  fragment userLoyaltyCounterFragment on ComponentLoyalty2Counter { title description cta_content redirect icon_image { data { attributes { alternativeText url } } } }";

  /**
   * Returned by name(); it matches the operation name written after the query keyword in
   * OPERATION_DOCUMENT.
   */
  public static final String OPERATION_NAME = "fetchLoyaltyCounterData";

  /**
   * The class has no instance fields besides the caches, so every instance describes exactly the
   * same request.
   */
  public FetchLoyaltyCounterDataQuery() {
  }

  /**
   * Any two instances are equal because the query carries no state, and the instanceof test makes
   * equals(null) return false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchLoyaltyCounterDataQuery) {
      return true;
    }
    return false;
  }

  /**
   * Filled once by hashCode(); the separate flag below marks it as set, so a cached value of 0
   * would still count as computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Always returns 1, which agrees with equals treating every instance as equal.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash is written before the flag; since both are volatile, a thread that reads the flag
      // as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * A null value means the string has not been built yet; it is filled on the first toString call.
   */
  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchLoyaltyCounterDataQuery{}";
    }
    return $toString;
  }

  /**
   * Builder takes no settings, so builder().build() gives the same result as calling the
   * constructor directly.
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

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Delegates to a separate adapter instance, passing this query so the adapter can read from
    // it.
    mx.garsanex.storage.loyalty.adapter.FetchLoyaltyCounterDataQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // A new ObjectAdapter is built on each call, wrapping the shared Data response adapter with
    // its buffering flag set to false.
    return new ObjectAdapter<>(mx.garsanex.storage.loyalty.adapter.FetchLoyaltyCounterDataQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the selection tree of the operation, rooted at a field named data of the schema's
    // Query type, with the selections taken from a separate class.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.loyalty.selections.FetchLoyaltyCounterDataQuerySelections.__root)
    .build();
  }

  /**
   * The constructor is package-private, so code outside this package obtains a Builder only
   * through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public FetchLoyaltyCounterDataQuery build() {
      return new FetchLoyaltyCounterDataQuery();
    }
  }

  /**
   * Root of the parsed response; its field has the same name as the nested class
   * CMSloyaltyCounter, and Java tells them apart by context.
   */
  public static class Data implements Query.Data {
    public CMSloyaltyCounter CMSloyaltyCounter;

    public Data(CMSloyaltyCounter CMSloyaltyCounter) {
      this.CMSloyaltyCounter = CMSloyaltyCounter;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two null children are equal, while a null and a non-null child are
        // not.
        return ((this.CMSloyaltyCounter == null) ? (that.CMSloyaltyCounter == null) : this.CMSloyaltyCounter.equals(that.CMSloyaltyCounter));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The hash is computed once and cached, e.g. with a null child h becomes 1 * 1000003 = 1000003
     * and the XOR with 0 leaves it unchanged.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (CMSloyaltyCounter == null) ? 0 : CMSloyaltyCounter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The child's own toString is embedded, so printing the root prints the whole tree, and
        // the cached text ignores later field changes.
        $toString = "Data{"
          + "CMSloyaltyCounter=" + CMSloyaltyCounter
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wrapper for the single data object under the CMSloyaltyCounter field; its equality and hash
   * depend only on that object.
   */
  public static class CMSloyaltyCounter {
    public Data1 data;

    public CMSloyaltyCounter(Data1 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CMSloyaltyCounter) {
        CMSloyaltyCounter that = (CMSloyaltyCounter) o;
        // Same null-safe rule as in Data: equal when both are null or when data.equals agrees.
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
        $toString = "CMSloyaltyCounter{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the attributes object nested under data; it follows the same equals, hash and caching
   * pattern as its parent.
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
        // A null attributes contributes 0, so the hash is then 1000003, the same value a Data with
        // a null child gets.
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
   * Holds the four state entries requested in the document (user_loyalty, user_no_loyalty,
   * user_elegible, user_no_longer_loyalty); any of them may be null.
   */
  public static class Attributes {
    public User_loyalty user_loyalty;

    public User_no_loyalty user_no_loyalty;

    public User_elegible user_elegible;

    public User_no_longer_loyalty user_no_longer_loyalty;

    /**
     * Arguments are positional and all share the same fragment shape, but their distinct types
     * keep the four states from being passed in the wrong slots.
     */
    public Attributes(User_loyalty user_loyalty, User_no_loyalty user_no_loyalty, User_elegible user_elegible, User_no_longer_loyalty user_no_longer_loyalty) {
      this.user_loyalty = user_loyalty;
      this.user_no_loyalty = user_no_loyalty;
      this.user_elegible = user_elegible;
      this.user_no_longer_loyalty = user_no_longer_loyalty;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        // All four entries must match; the && chain stops at the first mismatching entry.
        return ((this.user_loyalty == null) ? (that.user_loyalty == null) : this.user_loyalty.equals(that.user_loyalty))
          && ((this.user_no_loyalty == null) ? (that.user_no_loyalty == null) : this.user_no_loyalty.equals(that.user_no_loyalty))
          && ((this.user_elegible == null) ? (that.user_elegible == null) : this.user_elegible.equals(that.user_elegible))
          && ((this.user_no_longer_loyalty == null) ? (that.user_no_longer_loyalty == null) : this.user_no_longer_loyalty.equals(that.user_no_longer_loyalty));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as h = h * 1000003 ^ fieldHash, in declaration order, so swapping
        // two entries' values changes the result; with all four null the result is 1000003 to the
        // fourth power, wrapped to 32 bits by int overflow.
        int h = 1;
        h *= 1000003;
        h ^= (user_loyalty == null) ? 0 : user_loyalty.hashCode();
        h *= 1000003;
        h ^= (user_no_loyalty == null) ? 0 : user_no_loyalty.hashCode();
        h *= 1000003;
        h ^= (user_elegible == null) ? 0 : user_elegible.hashCode();
        h *= 1000003;
        h ^= (user_no_longer_loyalty == null) ? 0 : user_no_longer_loyalty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Fields print in declaration order separated by ", ", each using its own toString or
        // "null".
        $toString = "Attributes{"
          + "user_loyalty=" + user_loyalty + ", "
          + "user_no_loyalty=" + user_no_loyalty + ", "
          + "user_elegible=" + user_elegible + ", "
          + "user_no_longer_loyalty=" + user_no_longer_loyalty
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Entry for the user_loyalty state: the __typename requested beside the fragment spread, plus
   * the fragment's fields as a UserLoyaltyCounterFragment.
   */
  public static class User_loyalty {
    public String __typename;

    public UserLoyaltyCounterFragment userLoyaltyCounterFragment;

    public User_loyalty(String __typename, UserLoyaltyCounterFragment userLoyaltyCounterFragment) {
      this.__typename = __typename;
      this.userLoyaltyCounterFragment = userLoyaltyCounterFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof User_loyalty) {
        User_loyalty that = (User_loyalty) o;
        // Both __typename and the fragment must match, each compared null-safely.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.userLoyaltyCounterFragment == null) ? (that.userLoyaltyCounterFragment == null) : this.userLoyaltyCounterFragment.equals(that.userLoyaltyCounterFragment));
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
        // Two-field fold: h = (1 * 1000003 ^ typenameHash) * 1000003 ^ fragmentHash, where a null
        // field contributes 0.
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (userLoyaltyCounterFragment == null) ? 0 : userLoyaltyCounterFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The class name is written at the front of the text, which lets the four otherwise
        // identical entry types be told apart in logs.
        $toString = "User_loyalty{"
          + "__typename=" + __typename + ", "
          + "userLoyaltyCounterFragment=" + userLoyaltyCounterFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Entry for the user_no_loyalty state, with the same two fields and behaviour as User_loyalty.
   */
  public static class User_no_loyalty {
    public String __typename;

    public UserLoyaltyCounterFragment userLoyaltyCounterFragment;

    public User_no_loyalty(String __typename, UserLoyaltyCounterFragment userLoyaltyCounterFragment) {
      this.__typename = __typename;
      this.userLoyaltyCounterFragment = userLoyaltyCounterFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      // The instanceof test uses this exact class, so a User_no_loyalty is never equal to a
      // User_loyalty even when both hold identical fields.
      if (o instanceof User_no_loyalty) {
        User_no_loyalty that = (User_no_loyalty) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.userLoyaltyCounterFragment == null) ? (that.userLoyaltyCounterFragment == null) : this.userLoyaltyCounterFragment.equals(that.userLoyaltyCounterFragment));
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
        h ^= (userLoyaltyCounterFragment == null) ? 0 : userLoyaltyCounterFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_no_loyalty{"
          + "__typename=" + __typename + ", "
          + "userLoyaltyCounterFragment=" + userLoyaltyCounterFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Entry for the user_elegible state, spelled as in the query document; renaming it would no
   * longer match the field the response adapter reads.
   */
  public static class User_elegible {
    public String __typename;

    public UserLoyaltyCounterFragment userLoyaltyCounterFragment;

    public User_elegible(String __typename, UserLoyaltyCounterFragment userLoyaltyCounterFragment) {
      this.__typename = __typename;
      this.userLoyaltyCounterFragment = userLoyaltyCounterFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof User_elegible) {
        User_elegible that = (User_elegible) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.userLoyaltyCounterFragment == null) ? (that.userLoyaltyCounterFragment == null) : this.userLoyaltyCounterFragment.equals(that.userLoyaltyCounterFragment));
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
        // A null __typename contributes 0 instead of throwing, as the other nullable fields do.
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (userLoyaltyCounterFragment == null) ? 0 : userLoyaltyCounterFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_elegible{"
          + "__typename=" + __typename + ", "
          + "userLoyaltyCounterFragment=" + userLoyaltyCounterFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Entry for the user_no_longer_loyalty state, the last of the four fields requested under
   * attributes.
   */
  public static class User_no_longer_loyalty {
    public String __typename;

    public UserLoyaltyCounterFragment userLoyaltyCounterFragment;

    public User_no_longer_loyalty(String __typename, UserLoyaltyCounterFragment userLoyaltyCounterFragment) {
      this.__typename = __typename;
      this.userLoyaltyCounterFragment = userLoyaltyCounterFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof User_no_longer_loyalty) {
        User_no_longer_loyalty that = (User_no_longer_loyalty) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.userLoyaltyCounterFragment == null) ? (that.userLoyaltyCounterFragment == null) : this.userLoyaltyCounterFragment.equals(that.userLoyaltyCounterFragment));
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
        h ^= (userLoyaltyCounterFragment == null) ? 0 : userLoyaltyCounterFragment.hashCode();
        // As in every class here, the hash is stored before the memo flag is set, so a reader that
        // sees the flag also sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built only once; later changes to __typename or the fragment are not reflected in the
        // returned text.
        $toString = "User_no_longer_loyalty{"
          + "__typename=" + __typename + ", "
          + "userLoyaltyCounterFragment=" + userLoyaltyCounterFragment
          + "}";
      }
      return $toString;
    }
  }
}
