/*
 * Converts the JSON of a voucher wallet response to and from FetchVoucherWalletQuery's model
 * objects, using one singleton enum adapter per object type. Data reads a nullable list of coupon
 * entries. Each entry is read by CouponsCouponWalletInfo, which hands its two button objects to
 * DetailsButton and ConfirmButton. Every nested object here is wrapped in ObjectAdapter, which
 * opens and closes the JSON object, so each enum's fromJson and toJson handle only the names and
 * values inside it. Reading accepts fields in any order and fails when a required string is
 * absent, while writing emits every field in a fixed order.
 */
package mx.garsanex.storage.voucher.adapter;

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

import mx.garsanex.storage.voucher.FetchVoucherWalletQuery;

import org.jetbrains.annotations.NotNull;

public class FetchVoucherWalletQuery_ResponseAdapter {
  /**
   * Adapter for the confirm button object, whose only field, text, is required.
   */
  public enum ConfirmButton implements Adapter<FetchVoucherWalletQuery.ConfirmButton> {
    INSTANCE;

    /**
     * Field names in the order selectName matches them; the returned index picks the switch case,
     * so reordering this list without renumbering the cases would store values in the wrong
     * variables.
     */
    @NotNull
    private static final List<String> RESPONSE_NAMES = Arrays.asList("text");

    @NotNull
    public FetchVoucherWalletQuery.ConfirmButton fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String text = null;

      // Loops until selectName gives an index no case matches, such as -1 at the end of the
      // object, which falls through to the break; fields may therefore arrive in any order, and a
      // field seen twice keeps its last value.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }

      // Runs after the loop because presence is only known once the whole object has been read;
      // for {} text stays null and this throws instead of building a button with no text.
      Assertions.checkFieldNotMissing(text, "text");

      return new FetchVoucherWalletQuery.ConfirmButton(text);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchVoucherWalletQuery.ConfirmButton value) throws IOException {
      writer.name("text");

      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);
    }
  }

  /**
   * Same pattern as ConfirmButton, but url is nullable and never checked, so {"text":"OK"} yields
   * DetailsButton("OK", null).
   */
  public enum DetailsButton implements Adapter<FetchVoucherWalletQuery.DetailsButton> {
    INSTANCE;

    @NotNull
    private static final List<String> RESPONSE_NAMES = Arrays.asList("text", "url");

    @NotNull
    public FetchVoucherWalletQuery.DetailsButton fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String text = null;
      String url = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 1:
            // url is read through the nullable adapter so an explicit JSON null is accepted and
            // stored as null.
            url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }

      Assertions.checkFieldNotMissing(text, "text");

      return new FetchVoucherWalletQuery.DetailsButton(text, url);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchVoucherWalletQuery.DetailsButton value) throws IOException {
      // Writes only the name/value pairs, since the enclosing ObjectAdapter emits the braces; the
      // order is fixed as text then url, and a null url is written as JSON null rather than left
      // out.
      writer.name("text");

      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);
      writer.name("url");

      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  /**
   * Reads one coupon entry of thirteen fields, six of them required strings and the rest nullable.
   */
  public enum CouponsCouponWalletInfo implements Adapter<FetchVoucherWalletQuery.CouponsCouponWalletInfo> {
    INSTANCE;

    @NotNull
    private static final List<String> RESPONSE_NAMES = Arrays.asList("type", "title", "subtitle",
        "description", "image", "terms", "code", "detailsButton", "confirmButton", "userSegment",
        "mov", "discountAmount", "discountType");

    @NotNull
    public FetchVoucherWalletQuery.CouponsCouponWalletInfo fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String type = null;
      String title = null;
      String subtitle = null;
      String description = null;
      String image = null;
      String terms = null;
      String code = null;
      FetchVoucherWalletQuery.DetailsButton detailsButton = null;
      FetchVoucherWalletQuery.ConfirmButton confirmButton = null;
      String userSegment = null;
      Double mov = null;
      Double discountAmount = null;
      String discountType = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 1:
            title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 2:
            subtitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 3:
            description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 4:
            image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 5:
            terms = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 6:
            code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 7:
            // The nested button is wrapped so that JSON null gives null, and otherwise
            // ObjectAdapter opens and closes the object around DetailsButton.INSTANCE; false reads
            // it straight from the stream without buffering.
            detailsButton = new NullableAdapter<>(new ObjectAdapter<>(DetailsButton.INSTANCE,
                false)).fromJson(reader, customScalarAdapters);
            continue;

          case 8:
            confirmButton = new NullableAdapter<>(new ObjectAdapter<>(ConfirmButton.INSTANCE,
                false)).fromJson(reader, customScalarAdapters);
            continue;

          case 9:
            userSegment = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 10:
            // mov and discountAmount are nullable doubles, so a missing or null value leaves them
            // null rather than 0.0.
            mov = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 11:
            discountAmount = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
            continue;

          case 12:
            discountType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }

      // Only the six non-nullable strings are checked; image, both buttons, userSegment, mov,
      // discountAmount and discountType may stay null when absent.
      Assertions.checkFieldNotMissing(type, "type");
      Assertions.checkFieldNotMissing(title, "title");
      Assertions.checkFieldNotMissing(subtitle, "subtitle");
      Assertions.checkFieldNotMissing(description, "description");
      Assertions.checkFieldNotMissing(terms, "terms");
      Assertions.checkFieldNotMissing(code, "code");

      return new FetchVoucherWalletQuery.CouponsCouponWalletInfo(type, title, subtitle, description, image, terms, code,
          detailsButton, confirmButton, userSegment, mov, discountAmount, discountType);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchVoucherWalletQuery.CouponsCouponWalletInfo value) throws IOException {
      // Serialises every field, nulls included, in the same order as RESPONSE_NAMES.
      writer.name("type");

      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type);
      writer.name("title");

      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
      writer.name("subtitle");

      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.subtitle);
      writer.name("description");

      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("image");

      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image);
      writer.name("terms");

      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.terms);
      writer.name("code");

      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);
      writer.name("detailsButton");

      new NullableAdapter<>(new ObjectAdapter<>(DetailsButton.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.detailsButton);
      writer.name("confirmButton");

      new NullableAdapter<>(new ObjectAdapter<>(ConfirmButton.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.confirmButton);
      writer.name("userSegment");

      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userSegment);
      writer.name("mov");

      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mov);
      writer.name("discountAmount");

      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountAmount);
      writer.name("discountType");

      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountType);
    }
  }

  /**
   * Root adapter for the response data, which holds a single field.
   */
  public enum Data implements Adapter<FetchVoucherWalletQuery.Data> {
    INSTANCE;

    @NotNull
    private static final List<String> RESPONSE_NAMES = Arrays.asList("couponsCouponWalletInfo");

    @NotNull
    public FetchVoucherWalletQuery.Data fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters)
        throws IOException {
      List<FetchVoucherWalletQuery.CouponsCouponWalletInfo> couponsCouponWalletInfo = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Layers read from the outside in: the field may be null, otherwise it is a list whose
            // elements may each be null, and each non-null element is an object read by
            // CouponsCouponWalletInfo; for [{...}, null] the result is a two-element list whose
            // second entry is null.
            couponsCouponWalletInfo = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(CouponsCouponWalletInfo.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }

      // No missing-field check here, so a response without couponsCouponWalletInfo yields Data
      // with a null list.
      return new FetchVoucherWalletQuery.Data(couponsCouponWalletInfo);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchVoucherWalletQuery.Data value) throws IOException {
      writer.name("couponsCouponWalletInfo");

      // Uses the same adapter stack as fromJson so that a written value reads back to the same
      // shape.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(CouponsCouponWalletInfo.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.couponsCouponWalletInfo);
    }
  }
}
