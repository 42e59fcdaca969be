/*
 * Converts the JSON response of the checkout payment mutation into nested
 * CheckoutPaymentAddLegacyMutation model objects, and writes those objects back out as JSON. Each
 * nested enum is a stateless singleton adapter for one response object. The Data adapter starts at
 * the top-level field and hands each nested object to the matching enum through Apollo's
 * NullableAdapter, ListAdapter and ObjectAdapter wrappers, which handle nulls, arrays and the
 * object braces. Reading matches field names against a fixed name list and keeps values in local
 * variables until the object ends, then builds the model. Payment, Total, Transaction and
 * CreditCard fail when a required field never arrived, while the other adapters accept absent
 * fields as null.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.checkout.CheckoutPaymentAddLegacyMutation;
import mx.garsanex.storage.type.PaymentChargeStatusEnum;
import mx.garsanex.storage.type.adapter.OrderAction_ResponseAdapter;
import mx.garsanex.storage.type.adapter.PaymentChargeStatusEnum_ResponseAdapter;

/**
 * Holds one adapter per object type in the response tree, nested together so that each adapter can
 * reach the others through their INSTANCE constants.
 */
public class CheckoutPaymentAddLegacyMutation_ResponseAdapter {
  /**
   * Root adapter: neither of its methods calls beginObject or endObject, so it relies on the
   * caller to have entered the top-level object already.
   */
  public enum Data implements Adapter<CheckoutPaymentAddLegacyMutation.Data> {
    INSTANCE;

    /**
     * A name's position in this list is its case number in fromJson, so selectName returns 0 for
     * "checkoutPaymentCreate"; a name added here without a matching case falls to default and ends
     * the loop before the rest of the object is read.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkoutPaymentCreate");

    @Override
    public CheckoutPaymentAddLegacyMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null if the name never appears, and the default branch then returns a Data whose
      // checkoutPaymentCreate is null; no field here is checked as required.
      CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate checkoutPaymentCreate = null;

      while(true) {
        // Each pass reads one field name and dispatches on its index; a repeated name is read
        // again, and the later value overwrites the earlier one.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The wrappers are built fresh on each read: NullableAdapter turns a JSON null into
            // Java null, and ObjectAdapter enters and leaves the nested object around the
            // CheckoutPaymentCreate adapter, with false asking it not to buffer the object first.
            checkoutPaymentCreate = new NullableAdapter<CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.CheckoutPaymentCreate.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            continue;
          default:
            // Any index not handled above, which includes reaching the end of the object, finishes
            // the loop and builds the model from whatever has been collected.
            return new CheckoutPaymentAddLegacyMutation.Data(checkoutPaymentCreate);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.Data value) throws IOException {
      // The name must be written before its value; a null checkoutPaymentCreate comes out as a
      // JSON null through the NullableAdapter.
      writer.name("checkoutPaymentCreate");
      new NullableAdapter<CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.CheckoutPaymentCreate.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutPaymentCreate);
    }
  }

  /**
   * Adapter for the mutation's payload object, which groups the gateway reply, the created payment
   * and a list of errors; all three may be absent or null.
   */
  public enum CheckoutPaymentCreate implements Adapter<CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate> {
    INSTANCE;

    /**
     * Indexes 0, 1 and 2 map to gatewayResponse, payment and errors in the switch below, so the
     * list and the cases must stay in the same order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("gatewayResponse", "payment", "errors");

    @Override
    public CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutPaymentAddLegacyMutation.GatewayResponse gatewayResponse = null;
      CheckoutPaymentAddLegacyMutation.Payment payment = null;
      java.util.List<CheckoutPaymentAddLegacyMutation.Error> errors = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            gatewayResponse = new NullableAdapter<CheckoutPaymentAddLegacyMutation.GatewayResponse>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.GatewayResponse>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.GatewayResponse.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            payment = new NullableAdapter<CheckoutPaymentAddLegacyMutation.Payment>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Payment>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Payment.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            // The errors list may be null as a whole, but the ListAdapter has no NullableAdapter
            // around each element, so every element is read directly as an Error object.
            errors = new NullableAdapter<java.util.List<CheckoutPaymentAddLegacyMutation.Error>>(new ListAdapter<CheckoutPaymentAddLegacyMutation.Error>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Error>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            continue;
          default:
            // For {"payment":null,"errors":[{"field":"token","message":"m"}]} the loop takes index
            // 1 and then index 2, gatewayResponse stays null, and the result holds a null payment
            // and a one-element errors list.
            return new CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate(gatewayResponse, payment, errors);
        }
      }
    }

    /**
     * Writes all three names in the same order as RESPONSE_NAMES, so output read back through
     * fromJson hits cases 0, 1 and 2 in sequence.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate value) throws IOException {
      writer.name("gatewayResponse");
      new NullableAdapter<CheckoutPaymentAddLegacyMutation.GatewayResponse>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.GatewayResponse>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.GatewayResponse.INSTANCE, false)).toJson(writer, customScalarAdapters, value.gatewayResponse);
      writer.name("payment");
      new NullableAdapter<CheckoutPaymentAddLegacyMutation.Payment>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Payment>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Payment.INSTANCE, false)).toJson(writer, customScalarAdapters, value.payment);
      writer.name("errors");
      new NullableAdapter<java.util.List<CheckoutPaymentAddLegacyMutation.Error>>(new ListAdapter<CheckoutPaymentAddLegacyMutation.Error>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Error>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  /**
   * Adapter for the gateway's reply: three nullable strings, plus two nested objects, action and
   * redirect, each read by its own enum below.
   */
  public enum GatewayResponse implements Adapter<CheckoutPaymentAddLegacyMutation.GatewayResponse> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("resultCode", "paymentData", "initPoint", "action", "redirect");

    @Override
    public CheckoutPaymentAddLegacyMutation.GatewayResponse fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String resultCode = null;
      String paymentData = null;
      String initPoint = null;
      CheckoutPaymentAddLegacyMutation.Action action = null;
      CheckoutPaymentAddLegacyMutation.Redirect redirect = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            resultCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            paymentData = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            initPoint = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 3:
            // Action and redirect both go through NullableAdapter plus ObjectAdapter, so a JSON
            // null yields null, and an object is handed to the Action or Redirect adapter once its
            // opening brace has been read.
            action = new NullableAdapter<CheckoutPaymentAddLegacyMutation.Action>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Action>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Action.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            continue;
          case 4:
            redirect = new NullableAdapter<CheckoutPaymentAddLegacyMutation.Redirect>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Redirect>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Redirect.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            continue;
          default:
            // There are no required-field checks here, so any of the five values that never
            // appeared is passed on as null.
            return new CheckoutPaymentAddLegacyMutation.GatewayResponse(resultCode, paymentData, initPoint, action, redirect);
        }
      }
    }

    /**
     * The writes follow RESPONSE_NAMES order, the strings first and then the two nested objects.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.GatewayResponse value) throws IOException {
      writer.name("resultCode");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.resultCode);
      writer.name("paymentData");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentData);
      writer.name("initPoint");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.initPoint);
      writer.name("action");
      new NullableAdapter<CheckoutPaymentAddLegacyMutation.Action>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Action>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Action.INSTANCE, false)).toJson(writer, customScalarAdapters, value.action);
      writer.name("redirect");
      new NullableAdapter<CheckoutPaymentAddLegacyMutation.Redirect>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Redirect>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Redirect.INSTANCE, false)).toJson(writer, customScalarAdapters, value.redirect);
    }
  }

  /**
   * Reads and writes the action object as five independent nullable strings; none is checked, so
   * an empty object {} ends the loop at once and yields an Action with every field null.
   */
  public enum Action implements Adapter<CheckoutPaymentAddLegacyMutation.Action> {
    INSTANCE;

    /**
     * The index order matches the switch, from 0 for paymentData through 4 for type.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("paymentData", "paymentMethodType", "url", "method", "type");

    @Override
    public CheckoutPaymentAddLegacyMutation.Action fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String paymentData = null;
      String paymentMethodType = null;
      String url = null;
      String method = null;
      String type = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            paymentData = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            paymentMethodType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 3:
            method = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 4:
            type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          default:
            return new CheckoutPaymentAddLegacyMutation.Action(paymentData, paymentMethodType, url, method, type);
        }
      }
    }

    /**
     * Writes all five names even when the values are null, so the output always carries the full
     * set of keys.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.Action value) throws IOException {
      writer.name("paymentData");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentData);
      writer.name("paymentMethodType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodType);
      writer.name("url");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
      writer.name("method");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.method);
      writer.name("type");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type);
    }
  }

  /**
   * Adapter for the redirect object, whose url and method are nullable strings at indexes 0 and 1.
   */
  public enum Redirect implements Adapter<CheckoutPaymentAddLegacyMutation.Redirect> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("url", "method");

    @Override
    public CheckoutPaymentAddLegacyMutation.Redirect fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String url = null;
      String method = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            method = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          default:
            return new CheckoutPaymentAddLegacyMutation.Redirect(url, method);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.Redirect value) throws IOException {
      writer.name("url");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
      writer.name("method");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.method);
    }
  }

  /**
   * Adapter for the payment object; unlike the adapters above, it treats id, chargeStatus and
   * actions as required and fails after reading if any of them is missing.
   */
  public enum Payment implements Adapter<CheckoutPaymentAddLegacyMutation.Payment> {
    INSTANCE;

    /**
     * Six names at indexes 0 to 5, each handled by the switch, so default is reached at the end of
     * the object or for any other result.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "chargeStatus", "actions", "total", "transactions", "creditCard");

    @Override
    public CheckoutPaymentAddLegacyMutation.Payment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      PaymentChargeStatusEnum chargeStatus = null;
      // A raw List: it receives whatever the ListAdapter over the OrderAction adapter returns, and
      // it is passed unchanged to the Payment constructor.
      java.util.List actions = null;
      CheckoutPaymentAddLegacyMutation.Total total = null;
      java.util.List<CheckoutPaymentAddLegacyMutation.Transaction> transactions = null;
      CheckoutPaymentAddLegacyMutation.CreditCard creditCard = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // id is read with the plain StringAdapter, with no NullableAdapter wrapper, as
            // chargeStatus is through its enum adapter.
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            // PaymentChargeStatusEnum_ResponseAdapter turns the JSON value into a
            // PaymentChargeStatusEnum constant.
            chargeStatus = PaymentChargeStatusEnum_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            // The list itself has no NullableAdapter, but each element does, so [null, X] keeps a
            // null entry at index 0 next to the action read from X.
            actions = new ListAdapter<>(new NullableAdapter<>(OrderAction_ResponseAdapter.INSTANCE)).fromJson(reader, customScalarAdapters);
            continue;
          case 3:
            total = new NullableAdapter<CheckoutPaymentAddLegacyMutation.Total>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Total>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Total.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            continue;
          case 4:
            // Three layers: the whole list may be null, each element may be null, and each
            // non-null element is an object read by the Transaction adapter.
            transactions = new NullableAdapter<java.util.List<CheckoutPaymentAddLegacyMutation.Transaction>>(new ListAdapter<CheckoutPaymentAddLegacyMutation.Transaction>(new NullableAdapter<CheckoutPaymentAddLegacyMutation.Transaction>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Transaction>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Transaction.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            continue;
          case 5:
            creditCard = new NullableAdapter<CheckoutPaymentAddLegacyMutation.CreditCard>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.CreditCard>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.CreditCard.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            continue;
          // Here default has no return: it leaves the switch and falls through to the checks
          // below, so the loop body runs to its end once and the return stops it, while every
          // handled case jumps back with continue.
          default:
        }

        // checkFieldNotMissing fails when the value is still null; id, chargeStatus and actions
        // are checked in that order, so the first missing one is the one reported.
        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(id, "id");

        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(chargeStatus, "chargeStatus");

        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(actions, "actions");

        // total, transactions and creditCard are passed on as read, possibly null.
        return new CheckoutPaymentAddLegacyMutation.Payment(id, chargeStatus, actions, total, transactions, creditCard);
      }
    }

    /**
     * Mirrors fromJson, using the same adapter for each field in the same order, so reading the
     * output back goes through cases 0 to 5 in turn.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.Payment value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("chargeStatus");
      PaymentChargeStatusEnum_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.chargeStatus);
      writer.name("actions");
      new ListAdapter<>(new NullableAdapter<>(OrderAction_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.actions);
      writer.name("total");
      new NullableAdapter<CheckoutPaymentAddLegacyMutation.Total>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Total>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Total.INSTANCE, false)).toJson(writer, customScalarAdapters, value.total);
      writer.name("transactions");
      new NullableAdapter<java.util.List<CheckoutPaymentAddLegacyMutation.Transaction>>(new ListAdapter<CheckoutPaymentAddLegacyMutation.Transaction>(new NullableAdapter<CheckoutPaymentAddLegacyMutation.Transaction>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.Transaction>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.Transaction.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.transactions);
      writer.name("creditCard");
      new NullableAdapter<CheckoutPaymentAddLegacyMutation.CreditCard>(new ObjectAdapter<CheckoutPaymentAddLegacyMutation.CreditCard>(mx.garsanex.storage.checkout.adapter.CheckoutPaymentAddLegacyMutation_ResponseAdapter.CreditCard.INSTANCE, false)).toJson(writer, customScalarAdapters, value.creditCard);
    }
  }

  /**
   * Adapter for the payment total, whose single required amount is read as a Double.
   */
  public enum Total implements Adapter<CheckoutPaymentAddLegacyMutation.Total> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public CheckoutPaymentAddLegacyMutation.Total fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            continue;
          default:
        }

        // For an empty object {}, selectName ends the loop at once and amount is still null, so
        // this check fails instead of returning a Total.
        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(amount, "amount");

        return new CheckoutPaymentAddLegacyMutation.Total(amount);
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.Total value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Adapter for one transaction entry: id and token are required strings, while gatewayResponse is
   * kept as untyped JSON.
   */
  public enum Transaction implements Adapter<CheckoutPaymentAddLegacyMutation.Transaction> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "gatewayResponse", "token");

    @Override
    public CheckoutPaymentAddLegacyMutation.Transaction fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      Object gatewayResponse = null;
      String token = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            // NullableAnyAdapter keeps the value in whatever shape the JSON had, whether maps,
            // lists or scalars, as an Object, and yields null for a JSON null; nothing here
            // inspects it.
            gatewayResponse = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          default:
        }

        // Only id and token are checked, so a Transaction without a gatewayResponse is still
        // built, with that field null.
        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(id, "id");

        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(token, "token");

        return new CheckoutPaymentAddLegacyMutation.Transaction(id, gatewayResponse, token);
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.Transaction value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("gatewayResponse");
      // The stored Object is written back through the same Any adapter it was read with.
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.gatewayResponse);
      writer.name("token");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token);
    }
  }

  /**
   * Adapter for the card summary: three strings and two integers, all five required.
   */
  public enum CreditCard implements Adapter<CheckoutPaymentAddLegacyMutation.CreditCard> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("brand", "firstDigits", "lastDigits", "expMonth", "expYear");

    @Override
    public CheckoutPaymentAddLegacyMutation.CreditCard fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String brand = null;
      String firstDigits = null;
      String lastDigits = null;
      Integer expMonth = null;
      Integer expYear = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            brand = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            firstDigits = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            lastDigits = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 3:
            // expMonth and expYear are read as whole numbers with IntAdapter; no range is checked
            // here, so a month of 13 passes through unchanged.
            expMonth = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 4:
            expYear = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            continue;
          default:
        }

        // All five are checked in list order, so for a card object lacking both lastDigits and
        // expYear, the failure names lastDigits.
        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(brand, "brand");

        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(firstDigits, "firstDigits");

        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(lastDigits, "lastDigits");

        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(expMonth, "expMonth");

        com.apollographql.apollo3.api.Assertions.checkFieldNotMissing(expYear, "expYear");

        return new CheckoutPaymentAddLegacyMutation.CreditCard(brand, firstDigits, lastDigits, expMonth, expYear);
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.CreditCard value) throws IOException {
      writer.name("brand");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brand);
      writer.name("firstDigits");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstDigits);
      writer.name("lastDigits");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastDigits);
      writer.name("expMonth");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.expMonth);
      writer.name("expYear");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.expYear);
    }
  }

  /**
   * Adapter for one error entry: field and message, both nullable strings with no required check.
   */
  public enum Error implements Adapter<CheckoutPaymentAddLegacyMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public CheckoutPaymentAddLegacyMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String field = null;
      String message = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          default:
            // Reached at the end of the error object, so an error such as {"message":"m"} yields a
            // null field and the message "m".
            return new CheckoutPaymentAddLegacyMutation.Error(field, message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutPaymentAddLegacyMutation.Error value) throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
