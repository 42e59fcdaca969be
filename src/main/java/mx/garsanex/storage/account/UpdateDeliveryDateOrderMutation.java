/*
 * Describes a GraphQL mutation that sets an order's delivery date, given a shipping method and a
 * reschedule reason, and holds the decoded answer. An instance carries the four variables and is
 * made directly or through Builder. The Apollo runtime reads id(), document() and name(), has
 * serializeVariables write the variables through UpdateDeliveryDateOrderMutation_VariablesAdapter,
 * and decodes the reply with adapter() into Data. Data holds one UpdateOrderDeliveryDate, whose
 * errors list holds Error messages. Both the mutation and its value classes compute hashCode and
 * toString once, on first call.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.account.adapter.UpdateDeliveryDateOrderMutation_ResponseAdapter;
import mx.garsanex.storage.account.adapter.UpdateDeliveryDateOrderMutation_VariablesAdapter;
import mx.garsanex.storage.account.selections.UpdateDeliveryDateOrderMutationSelections;

import org.jetbrains.annotations.NotNull;

public class UpdateDeliveryDateOrderMutation implements Mutation<UpdateDeliveryDateOrderMutation.Data> {
  /**
   * Returned by id(). Nothing here derives it from OPERATION_DOCUMENT, so editing the mutation
   * text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "6350ab13e224121d2889b185931debbcc99af81ae58020eb0301b678a41295c5";

  /**
   * All four variables are declared non-null in this text. The reply selects only the message of
   * each error.
   */
  public static final String OPERATION_DOCUMENT =
      "mutation updateDeliveryDateOrder($orderId: ID!, $shippingMethodId: ID!, $deliveryDate: DateTime!, $rescheduleReason: String!) { updateOrderDeliveryDate(orderId: $orderId, shippingMethodId: $shippingMethodId, deliveryDate: $deliveryDate, rescheduleReason: $rescheduleReason) { errors { message } } }";

  public static final String OPERATION_NAME = "updateDeliveryDateOrder";

  @NotNull
  public final String orderId;

  @NotNull
  public final String shippingMethodId;

  /**
   * Kept as a String although the document types it DateTime!, so this class does no date parsing
   * or formatting.
   */
  @NotNull
  public final String deliveryDate;

  @NotNull
  public final String rescheduleReason;

  /**
   * Hash cache for the mutation itself. The four fields are final, so the value cached on first
   * call stays valid for the instance's lifetime.
   */
  private transient volatile int $hashCode$;
  private transient volatile boolean $hashCode$Memoized;
  private transient volatile String $toString$;

  public UpdateDeliveryDateOrderMutation(@NotNull String orderId, @NotNull String shippingMethodId,
      @NotNull String deliveryDate, @NotNull String rescheduleReason) {
    this.orderId = orderId;
    this.shippingMethodId = shippingMethodId;
    this.deliveryDate = deliveryDate;
    this.rescheduleReason = rescheduleReason;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check sits outside the instanceof test here, unlike in the nested classes, but
    // the result is the same.
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateDeliveryDateOrderMutation) {
      UpdateDeliveryDateOrderMutation that = (UpdateDeliveryDateOrderMutation) o;
      return ((this.orderId == null) ? (that.orderId == null) : this.orderId.equals(that.orderId))
       && ((this.shippingMethodId == null) ? (that.shippingMethodId == null) : this.shippingMethodId.equals(that.shippingMethodId))
       && ((this.deliveryDate == null) ? (that.deliveryDate == null) : this.deliveryDate.equals(that.deliveryDate))
       && ((this.rescheduleReason == null) ? (that.rescheduleReason == null) : this.rescheduleReason.equals(that.rescheduleReason));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCode$Memoized) {
      // After the first field, each field is folded in as h = (h * 1000003) ^ fieldHash, so field
      // order affects the result and a null field contributes 0. For example, after the first
      // multiply, h is 1000003 squared wrapped to int, -721379959, XORed with orderId's hash times
      // 1000003.
      int h = 1000003;
      h ^= (orderId == null) ? 0 : orderId.hashCode();
      h *= 1000003;
      h ^= (shippingMethodId == null) ? 0 : shippingMethodId.hashCode();
      h *= 1000003;
      h ^= (deliveryDate == null) ? 0 : deliveryDate.hashCode();
      h *= 1000003;
      h ^= (rescheduleReason == null) ? 0 : rescheduleReason.hashCode();
      $hashCode$ = h;
      $hashCode$Memoized = true;
    }
    return $hashCode$;
  }

  @Override
  public String toString() {
    if ($toString$ == null) {
      $toString$ = "UpdateDeliveryDateOrderMutation{"
        + "orderId=" + orderId + ", "
        + "shippingMethodId=" + shippingMethodId + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "rescheduleReason=" + rescheduleReason
        + "}";
    }
    return $toString$;
  }

  @Override
  @NotNull
  public String id() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @Override
  @NotNull
  public String name() {
    return OPERATION_NAME;
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // Hands this instance to the variables adapter, so the values written are the four final
    // fields as set at construction.
    UpdateDeliveryDateOrderMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  @NotNull
  public Adapter<Data> adapter() {
    // Decodes the reply's data object with the Data adapter from
    // UpdateDeliveryDateOrderMutation_ResponseAdapter. A new wrapper is built on each call.
    return new ObjectAdapter<>(UpdateDeliveryDateOrderMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  @NotNull
  public CompiledField rootField() {
    // Root of the reply tree: a field named "data" of the schema's Mutation type, whose children
    // come from UpdateDeliveryDateOrderMutationSelections.__root.
    return new CompiledField.Builder( "data",  mx.garsanex.storage.type.Mutation.type)
        .selections(UpdateDeliveryDateOrderMutationSelections.__root)
        .build();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder. Each setter returns this for chaining, and setters may be called in any order
   * or more than once, with the last value kept.
   */
  public static final class Builder {
    private String orderId;

    private String shippingMethodId;

    private String deliveryDate;

    private String rescheduleReason;

    Builder() {
    }

    @NotNull
    public Builder orderId(@NotNull String orderId) {
      this.orderId = orderId;
      return this;
    }

    @NotNull
    public Builder shippingMethodId(@NotNull String shippingMethodId) {
      this.shippingMethodId = shippingMethodId;
      return this;
    }

    @NotNull
    public Builder deliveryDate(@NotNull String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }

    @NotNull
    public Builder rescheduleReason(@NotNull String rescheduleReason) {
      this.rescheduleReason = rescheduleReason;
      return this;
    }

    @NotNull
    public UpdateDeliveryDateOrderMutation build() {
      // Passes the fields as they stand. A setter that was never called leaves its argument null,
      // and nothing is checked here before construction.
      return new UpdateDeliveryDateOrderMutation(orderId, shippingMethodId, deliveryDate, rescheduleReason);
    }
  }

  /**
   * One entry of the errors list, holding only the message the document selects. Inside this class
   * the name Error shadows java.lang.Error, so the JDK type would have to be written fully
   * qualified here.
   */
  public static class Error {

    @NotNull
    public String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(@NotNull String message) {
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof Error) {
        if (o == this) {
          return true;
        }
        Error that = (Error) o;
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

  /**
   * Result object of updateOrderDeliveryDate, with errors as its only selected field.
   */
  public static class UpdateOrderDeliveryDate {

    @NotNull
    public List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateOrderDeliveryDate(@NotNull List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof UpdateOrderDeliveryDate) {
        if (o == this) {
          return true;
        }
        UpdateOrderDeliveryDate that = (UpdateOrderDeliveryDate) o;
        // List.equals compares element by element, in order, using Error.equals, so the same
        // messages in a different order are not equal.
        return ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        // Uses List.hashCode over the Error elements. The result is cached on first call, so later
        // changes to the list or its elements are not reflected in it.
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateOrderDeliveryDate{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Top-level reply value for the mutation, decoded through the adapter returned by adapter().
   */
  public static class Data implements Mutation.Data {

    @NotNull
    public UpdateOrderDeliveryDate updateOrderDeliveryDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull UpdateOrderDeliveryDate updateOrderDeliveryDate) {
      this.updateOrderDeliveryDate = updateOrderDeliveryDate;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof Data) {
        if (o == this) {
          return true;
        }
        Data that = (Data) o;
        return ((this.updateOrderDeliveryDate == null) ? (that.updateOrderDeliveryDate == null) : this.updateOrderDeliveryDate.equals(that.updateOrderDeliveryDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other value classes: a single field XORed into 1000003, with null
      // contributing 0, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (updateOrderDeliveryDate == null) ? 0 : updateOrderDeliveryDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateOrderDeliveryDate=" + updateOrderDeliveryDate
          + "}";
      }
      return $toString;
    }
  }
}
