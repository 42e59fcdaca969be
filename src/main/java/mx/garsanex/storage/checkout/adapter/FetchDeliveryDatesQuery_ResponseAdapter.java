/*
 * Converts the JSON response of a delivery-dates GraphQL query into nested FetchDeliveryDatesQuery
 * objects and writes those objects back out, using one stateless singleton adapter per response
 * type. Data reads an optional bffDeliveryDetails object, which holds a required list of slots, a
 * required greenRoute, an optional button and a tracking list; each slot holds a list of options,
 * and each option may carry a label. Each parent hands a child object to ObjectAdapter, which
 * opens and closes the JSON object around the child's field loop. Each fromJson collects fields in
 * any order and builds the object once the reader reports no further known name.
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

import mx.garsanex.storage.checkout.FetchDeliveryDatesQuery;

import org.jetbrains.annotations.NotNull;

public class FetchDeliveryDatesQuery_ResponseAdapter {
  /**
   * Button is only reached through the NullableAdapter in BffDeliveryDetails, so a JSON null
   * button never reaches this adapter; inside an object all three strings are required.
   */
  public enum Button implements Adapter<FetchDeliveryDatesQuery.Button> {
    INSTANCE;

    /**
     * The position of each name is the case number in fromJson, so "textColor" at index 1 goes to
     * case 1; adding, removing or reordering a name here means renumbering the switch to match.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("text", "textColor", "backgroundColor");

    /**
     * Only names and values are written, with no braces; the enclosing ObjectAdapter writes the
     * surrounding object, so calling this directly on a fresh writer would produce fields outside
     * any object.
     */
    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchDeliveryDatesQuery.Button value) throws IOException {
      writer.name("text");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);
      writer.name("textColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.textColor);
      writer.name("backgroundColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor);
    }

    @Override public FetchDeliveryDatesQuery.Button fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Every local starts as null so that a field which never appears in the JSON can be told
      // apart from one that was read.
      String text = null;
      String textColor = null;
      String backgroundColor = null;
      // JSON fields may arrive in any order; each pass handles one field, and if a name occurs
      // twice the later value overwrites the earlier one.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          textColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          backgroundColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // Reached when selectName gives an index outside the list, which this loop treats as the
          // end of the object's fields.
          default:
          // These three are decoded with the plain StringAdapter rather than a NullableAdapter, so
          // a null left here means the field was absent and the check rejects the object instead
          // of building a Button with a null string.
          Assertions.checkFieldNotMissing(text, "text");
          Assertions.checkFieldNotMissing(textColor, "textColor");
          Assertions.checkFieldNotMissing(backgroundColor, "backgroundColor");
          return new FetchDeliveryDatesQuery.Button(
            text,
            textColor,
            backgroundColor
          );
        }
      }
    }
  }

  /**
   * GreenRoute is decoded by BffDeliveryDetails through ObjectAdapter without a NullableAdapter,
   * so unlike Button and Label it must be a real object in the response.
   */
  public enum GreenRoute implements Adapter<FetchDeliveryDatesQuery.GreenRoute> {
    INSTANCE;

    /**
     * Four names map to cases 0 to 3 in this order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("title", "description", "textColor", "backgroundColor");

    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchDeliveryDatesQuery.GreenRoute value) throws IOException {
      writer.name("title");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
      writer.name("description");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("textColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.textColor);
      writer.name("backgroundColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor);
    }

    @Override public FetchDeliveryDatesQuery.GreenRoute fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // A value read for a name twice keeps only the last occurrence, because each case simply
      // reassigns its local.
      String title = null;
      String description = null;
      String textColor = null;
      String backgroundColor = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          textColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          backgroundColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // All four fields are required; one missing field is enough to reject the whole
          // greenRoute and, with it, the enclosing BffDeliveryDetails.
          default:
          Assertions.checkFieldNotMissing(title, "title");
          Assertions.checkFieldNotMissing(description, "description");
          Assertions.checkFieldNotMissing(textColor, "textColor");
          Assertions.checkFieldNotMissing(backgroundColor, "backgroundColor");
          return new FetchDeliveryDatesQuery.GreenRoute(
            title,
            description,
            textColor,
            backgroundColor
          );
        }
      }
    }
  }

  /**
   * Label has the same three fields as Button but is a separate type, reached only from an
   * Option's nullable label field.
   */
  public enum Label implements Adapter<FetchDeliveryDatesQuery.Label> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("text", "textColor", "backgroundColor");

    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchDeliveryDatesQuery.Label value) throws IOException {
      writer.name("text");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);
      writer.name("textColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.textColor);
      writer.name("backgroundColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor);
    }

    @Override public FetchDeliveryDatesQuery.Label fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String text = null;
      String textColor = null;
      String backgroundColor = null;
      while (true) {
        // For {"backgroundColor": ..., "text": ..., "textColor": ...} the cases run 2, 0, 1, and
        // the result is the same as for the listed order.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          textColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          backgroundColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(text, "text");
          Assertions.checkFieldNotMissing(textColor, "textColor");
          Assertions.checkFieldNotMissing(backgroundColor, "backgroundColor");
          return new FetchDeliveryDatesQuery.Label(
            text,
            textColor,
            backgroundColor
          );
        }
      }
    }
  }

  /**
   * Option mixes strings, booleans and a nested optional object; it is the element type of each
   * slot's options list.
   */
  public enum Option implements Adapter<FetchDeliveryDatesQuery.Option> {
    INSTANCE;

    /**
     * Eight names, cases 0 to 7; "label" at index 5 is the only nullable field, and it is the one
     * field left out of the missing-field checks.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("time", "deliveryDate", "showLoyaltyIcon", "price", "enabled", "label", "textColor", "backgroundColor");

    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchDeliveryDatesQuery.Option value) throws IOException {
      writer.name("time");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.time);
      writer.name("deliveryDate");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.deliveryDate);
      writer.name("showLoyaltyIcon");
      // showLoyaltyIcon and enabled are written as JSON booleans, not strings, so a reader on the
      // other side sees true or false.
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.showLoyaltyIcon);
      writer.name("price");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.price);
      writer.name("enabled");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled);
      writer.name("label");
          // NullableAdapter writes a JSON null when value.label is null; otherwise ObjectAdapter
          // wraps Label's fields in braces.
          new NullableAdapter<>(new ObjectAdapter<>(Label.INSTANCE, false)).toJson(writer, customScalarAdapters, value.label);
      writer.name("textColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.textColor);
      writer.name("backgroundColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor);
    }

    @Override public FetchDeliveryDatesQuery.Option fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String time = null;
      String deliveryDate = null;
      // The booleans are boxed so that null can stand for "not yet read"; a primitive boolean
      // would default to false and hide a missing field.
      Boolean showLoyaltyIcon = null;
      String price = null;
      Boolean enabled = null;
      FetchDeliveryDatesQuery.Label label = null;
      String textColor = null;
      String backgroundColor = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          time = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          deliveryDate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          showLoyaltyIcon = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          price = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          enabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5:
          // A JSON null label yields a null Label here, while an object label is read field by
          // field by Label.INSTANCE between the braces opened by ObjectAdapter.
          label = new NullableAdapter<>(new ObjectAdapter<>(Label.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 6:
          textColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 7:
          backgroundColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // label has no check here, so an Option is built whether label was absent or explicitly
          // null; the other seven fields must all be present.
          default:
          Assertions.checkFieldNotMissing(time, "time");
          Assertions.checkFieldNotMissing(deliveryDate, "deliveryDate");
          Assertions.checkFieldNotMissing(showLoyaltyIcon, "showLoyaltyIcon");
          Assertions.checkFieldNotMissing(price, "price");
          Assertions.checkFieldNotMissing(enabled, "enabled");
          Assertions.checkFieldNotMissing(textColor, "textColor");
          Assertions.checkFieldNotMissing(backgroundColor, "backgroundColor");
          return new FetchDeliveryDatesQuery.Option(
            time,
            deliveryDate,
            showLoyaltyIcon,
            price,
            enabled,
            label,
            textColor,
            backgroundColor
          );
        }
      }
    }
  }

  /**
   * Slot groups a day's display values with its shipping method and the options offered for it.
   */
  public enum Slot implements Adapter<FetchDeliveryDatesQuery.Slot> {
    INSTANCE;

    /**
     * "options" at index 5 is the only list field; the five string fields before it occupy cases 0
     * to 4.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("day", "date", "textColor", "backgroundColor", "shippingMethod", "options");

    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchDeliveryDatesQuery.Slot value) throws IOException {
      writer.name("day");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.day);
      writer.name("date");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.date);
      writer.name("textColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.textColor);
      writer.name("backgroundColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor);
      writer.name("shippingMethod");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shippingMethod);
      writer.name("options");
          // The list itself is written as a JSON array, and each element may be null or an Option
          // object, so a list such as [null, option] round-trips with its null entry kept.
          new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Option.INSTANCE, false))).toJson(writer, customScalarAdapters, value.options);
    }

    @Override public FetchDeliveryDatesQuery.Slot fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String day = null;
      String date = null;
      String textColor = null;
      String backgroundColor = null;
      String shippingMethod = null;
      List<FetchDeliveryDatesQuery.Option> options = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          day = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          date = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          textColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          backgroundColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          shippingMethod = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5:
          // Reading [{...}, null] gives a two-element list whose second entry is null; the list
          // itself is never null once this case runs.
          options = new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Option.INSTANCE, false))).fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(day, "day");
          Assertions.checkFieldNotMissing(date, "date");
          Assertions.checkFieldNotMissing(textColor, "textColor");
          Assertions.checkFieldNotMissing(backgroundColor, "backgroundColor");
          Assertions.checkFieldNotMissing(shippingMethod, "shippingMethod");
          // options is checked because only its elements are nullable: a missing "options" key
          // fails, while an empty array passes as an empty list.
          Assertions.checkFieldNotMissing(options, "options");
          return new FetchDeliveryDatesQuery.Slot(
            day,
            date,
            textColor,
            backgroundColor,
            shippingMethod,
            options
          );
        }
      }
    }
  }

  /**
   * BffDeliveryDetails ties the response together: it reads the slot list, the greenRoute, the
   * optional button and the tracking list, delegating each nested object to its own adapter.
   */
  public enum BffDeliveryDetails implements Adapter<FetchDeliveryDatesQuery.BffDeliveryDetails> {
    INSTANCE;

    /**
     * Seven names, cases 0 to 6; "button" at index 5 is the only field that may be absent or null.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("title", "subtitle", "slots", "greenRoute", "isLoyaltyUser", "button", "tracking");

    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchDeliveryDatesQuery.BffDeliveryDetails value) throws IOException {
      writer.name("title");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
      writer.name("subtitle");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.subtitle);
      writer.name("slots");
          // Slots are written through the same nullable-element list wrapper that fromJson reads
          // with, so null slot entries are preserved in both directions.
          new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Slot.INSTANCE, false))).toJson(writer, customScalarAdapters, value.slots);
      writer.name("greenRoute");
          // greenRoute has no NullableAdapter, so value.greenRoute is expected to be an object
          // here.
          new ObjectAdapter<>(GreenRoute.INSTANCE, false).toJson(writer, customScalarAdapters, value.greenRoute);
      writer.name("isLoyaltyUser");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isLoyaltyUser);
      writer.name("button");
          new NullableAdapter<>(new ObjectAdapter<>(Button.INSTANCE, false)).toJson(writer, customScalarAdapters, value.button);
      writer.name("tracking");
          // tracking elements are written with NullableAnyAdapter, so each entry can be any JSON
          // value, including nested maps, lists or null, and is not tied to a generated type.
          new ListAdapter<>(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.tracking);
    }

    @Override public FetchDeliveryDatesQuery.BffDeliveryDetails fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String title = null;
      String subtitle = null;
      List<FetchDeliveryDatesQuery.Slot> slots = null;
      FetchDeliveryDatesQuery.GreenRoute greenRoute = null;
      Boolean isLoyaltyUser = null;
      FetchDeliveryDatesQuery.Button button = null;
      List<Object> tracking = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          subtitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          slots = new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Slot.INSTANCE, false))).fromJson(reader, customScalarAdapters);
          break;
          case 3:
          greenRoute = new ObjectAdapter<>(GreenRoute.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          case 4:
          isLoyaltyUser = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5:
          button = new NullableAdapter<>(new ObjectAdapter<>(Button.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 6:
          // Each tracking entry is returned as a plain Java value rather than a typed object, so
          // callers must inspect its runtime type.
          tracking = new ListAdapter<Object>(Adapters.NullableAnyAdapter).fromJson(reader, customScalarAdapters);
          break;
          // Six fields are checked; button is skipped because a missing or null button is allowed
          // and becomes null in the result.
          default:
          Assertions.checkFieldNotMissing(title, "title");
          Assertions.checkFieldNotMissing(subtitle, "subtitle");
          Assertions.checkFieldNotMissing(slots, "slots");
          Assertions.checkFieldNotMissing(greenRoute, "greenRoute");
          Assertions.checkFieldNotMissing(isLoyaltyUser, "isLoyaltyUser");
          Assertions.checkFieldNotMissing(tracking, "tracking");
          return new FetchDeliveryDatesQuery.BffDeliveryDetails(
            title,
            subtitle,
            slots,
            greenRoute,
            isLoyaltyUser,
            button,
            tracking
          );
        }
      }
    }
  }

  /**
   * Data is the top-level adapter and is not wrapped in ObjectAdapter here, so its calls read and
   * write bare fields and the enclosing braces must come from its caller.
   */
  public enum Data implements Adapter<FetchDeliveryDatesQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("bffDeliveryDetails");

    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchDeliveryDatesQuery.Data value) throws IOException {
      writer.name("bffDeliveryDetails");
          // A null bffDeliveryDetails is written as a JSON null rather than omitted, so the name
          // is always present in the output.
          new NullableAdapter<>(new ObjectAdapter<>(BffDeliveryDetails.INSTANCE, false)).toJson(writer, customScalarAdapters, value.bffDeliveryDetails);
    }

    @Override public FetchDeliveryDatesQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchDeliveryDatesQuery.BffDeliveryDetails bffDeliveryDetails = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          bffDeliveryDetails = new NullableAdapter<>(new ObjectAdapter<>(BffDeliveryDetails.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          // There is no missing-field check, so a response without "bffDeliveryDetails" or with a
          // null value gives a Data whose field is null; callers have to handle that case.
          default:
          return new FetchDeliveryDatesQuery.Data(
            bffDeliveryDetails
          );
        }
      }
    }
  }
}
