/*
 * Wraps one mutation request that sends a ChildOrderInput as $input and asks the createChildOrder
 * field for its error messages. id, document and name return the constants below.
 * serializeVariables hands this instance to the variables adapter, and adapter() parses the reply
 * into the nested Data, CreateChildOrder and Error classes. rootField describes the expected shape
 * as a selection tree. Every class here caches its hashCode and toString in volatile fields on
 * first call, so the fields they read must not change afterwards.
 */
package mx.garsanex.storage.order;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.order.adapter.EditOrderMutation_ResponseAdapter;
import mx.garsanex.storage.order.adapter.EditOrderMutation_VariablesAdapter;
import mx.garsanex.storage.order.selections.EditOrderMutationSelections;
import mx.garsanex.storage.type.ChildOrderInput;

public class EditOrderMutation implements Mutation<EditOrderMutation.Data> {
  public static final String OPERATION_ID = "5cc7c8c9c6cf8cf6470f3e9d14299b1339e6c54b81b411d873d2fbe6c0d6bbe7";

  /**
   * The operation is named editOrder, but the field it calls is createChildOrder. The reply
   * classes below follow the field name, not the operation name.
   */
  public static final String OPERATION_DOCUMENT = "mutation editOrder($input: ChildOrderInput!) { createChildOrder(input: $input) { errors { message } } }";

  public static final String OPERATION_NAME = "editOrder";

  /**
   * The separate flag, not a zero value, marks the hash as computed, because a real hash can be
   * zero. transient keeps these cache fields out of Java serialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stays null until toString first runs, then is reused on every later call.
   */
  private transient volatile String $toString;

  public final ChildOrderInput input;

  public EditOrderMutation(ChildOrderInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality depends only on input. Two separately built mutations with equal inputs are equal,
    // and two mutations with null inputs are equal too.
    if (o instanceof EditOrderMutation) {
      EditOrderMutation that = (EditOrderMutation) o;
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once. Two threads may race here, but both store the same value because input is
    // final. Example: with a null input, h stays 1000003; otherwise h is 1000003 XOR
    // input.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1000003;
      h ^= (input == null) ? 0 : input.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once, so changes made inside the input object after the first call do not show up in
    // the cached string.
    if ($toString == null) {
      $toString = "EditOrderMutation{"
        + "input=" + input
        + "}";
    }
    return $toString;
  }

  /**
   * build() passes on whatever input was set, which is null if input(...) was never called.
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    EditOrderMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<EditOrderMutation.Data> adapter() {
    // Each call wraps the shared Data adapter in a new ObjectAdapter. The response adapter decides
    // how each JSON key maps onto the classes below.
    return new ObjectAdapter<>(EditOrderMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Root field named data, typed as the schema's Mutation, whose children come from
    // EditOrderMutationSelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    ).selections(EditOrderMutationSelections.__root).build();
  }

  /**
   * Mutable holder for input. Its constructor is package-private, so code outside this package
   * reaches it only through builder().
   */
  public static final class Builder {
    private ChildOrderInput input;

    Builder() {
    }

    public Builder input(ChildOrderInput input) {
      this.input = input;
      return this;
    }

    public EditOrderMutation build() {
      return new EditOrderMutation(input);
    }
  }

  /**
   * Top level of the parsed reply. Its field is public and not final, but hashCode and toString
   * cache their results, so it must not be reassigned after the object has been hashed or printed.
   */
  public static class Data implements Mutation.Data {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public CreateChildOrder createChildOrder;

    public Data(CreateChildOrder createChildOrder) {
      this.createChildOrder = createChildOrder;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof, so an instance of a subclass with an equal createChildOrder also compares
      // equal.
      if (o instanceof EditOrderMutation.Data) {
        EditOrderMutation.Data that = (EditOrderMutation.Data) o;
        return ((this.createChildOrder == null) ? (that.createChildOrder == null) : this.createChildOrder.equals(that.createChildOrder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (createChildOrder == null) ? 0 : createChildOrder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createChildOrder=" + createChildOrder
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Result of the createChildOrder field. errors is null when the reply omits the key or sends
   * null; otherwise it holds one Error per list entry.
   */
  public static class CreateChildOrder {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public List<Error> errors;

    public CreateChildOrder(List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditOrderMutation.CreateChildOrder) {
        EditOrderMutation.CreateChildOrder that = (EditOrderMutation.CreateChildOrder) o;
        // List equality compares elements in order, so the same messages in a different order are
        // not equal.
        return ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateChildOrder{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One error entry. message may be null because the adapter reads it as a nullable string.
   */
  public static class Error {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public String message;

    public Error(String message) {
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditOrderMutation.Error) {
        EditOrderMutation.Error that = (EditOrderMutation.Error) o;
        return ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
