/*
 * Converts the JSON response of a voucher-list GraphQL query into the `FetchUserVouchersQuery`
 * model objects, and writes those objects back out as JSON. Each nested enum is a single-instance
 * `Adapter` for one model type, and they nest from `Data` through `CouponsListCoupons` and
 * `Coupon` down to `Header`, the two buttons and `CouponStatus`. Reading and writing for a type
 * both call the child adapters in the same fixed order, so the two directions stay symmetric.
 * Required fields are checked only after a whole object has been read, so a missing field fails
 * for that object rather than at the first key.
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

import mx.garsanex.storage.voucher.FetchUserVouchersQuery;

/**
 * Holds no state of its own. Each adapter is an enum constant, so every read or write reuses one
 * shared instance, and the per-call locals keep concurrent parses apart.
 */
public class FetchUserVouchersQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchUserVouchersQuery.Data> {
    INSTANCE;

    /**
     * The position of a name in this list is the case number the switch in `fromJson` matches on,
     * so the list and the cases must be edited together.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("couponsListCoupons");

    /**
     * Loops over the keys of the current object, decoding each recognised one into a local. It
     * builds the result once the reader reports no further listed name. It does not open or close
     * the object itself, so the caller must position the reader inside it.
     */
    @Override
    public FetchUserVouchersQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      FetchUserVouchersQuery.CouponsListCoupons couponsListCoupons = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: couponsListCoupons = new NullableAdapter<FetchUserVouchersQuery.CouponsListCoupons>(new ObjectAdapter<>(CouponsListCoupons.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // The field is optional here: no missing-field check runs, so a response without
          // `couponsListCoupons`, or with it set to null, yields `Data` holding null.
          default: return new FetchUserVouchersQuery.Data(couponsListCoupons);
        }
      }
    }

    /**
     * Writes only the name/value pair and no surrounding braces, mirroring `fromJson`, so the
     * caller must already have begun an object on the writer.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserVouchersQuery.Data value) throws IOException {
      writer.name("couponsListCoupons");
      // `ObjectAdapter` supplies the braces around the nested object, and `NullableAdapter` writes
      // a JSON null when the field is null instead of delegating.
      new NullableAdapter<FetchUserVouchersQuery.CouponsListCoupons>(new ObjectAdapter<>(CouponsListCoupons.INSTANCE, false)).toJson(writer, customScalarAdapters, value.couponsListCoupons);
    }
  }

  public enum CouponsListCoupons implements Adapter<FetchUserVouchersQuery.CouponsListCoupons> {
    INSTANCE;

    /**
     * Five keys map to cases 0 to 4. For example, a `"couponStatus"` key sits at index 3 and so
     * reaches the `CouponStatus` adapter in case 3.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("sectionTitle", "sectionSubtitle", "coupons", "couponStatus", "userSegment");

    /**
     * Starts every field at null so that, after the loop, null means either absent or explicitly
     * null. The two required fields are then checked against that.
     */
    @Override
    public FetchUserVouchersQuery.CouponsListCoupons fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String sectionTitle = null;
      String sectionSubtitle = null;
      List<FetchUserVouchersQuery.Coupon> coupons = null;
      FetchUserVouchersQuery.CouponStatus couponStatus = null;
      String userSegment = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: sectionTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: sectionSubtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // The list itself must be present, but each element is wrapped in `NullableAdapter`. A
          // JSON array such as `[{...}, null]` therefore decodes to a two-element list whose
          // second entry is null.
          case 2: coupons = new ListAdapter<FetchUserVouchersQuery.Coupon>(new NullableAdapter<FetchUserVouchersQuery.Coupon>(new ObjectAdapter<>(Coupon.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          // Unlike the other object fields, this one has no `NullableAdapter` wrapper, so a JSON
          // null here is handed straight to `ObjectAdapter`.
          case 3: couponStatus = new ObjectAdapter<>(CouponStatus.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 4: userSegment = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Runs after the loop, not inside a case, because keys may arrive in any order and a
            // required field is only known to be missing once the object is exhausted.
            Assertions.checkFieldNotMissing(coupons, "coupons");
            Assertions.checkFieldNotMissing(couponStatus, "couponStatus");
            return new FetchUserVouchersQuery.CouponsListCoupons(sectionTitle, sectionSubtitle, coupons, couponStatus, userSegment);
        }
      }
    }

    /**
     * Emits the fields in the same order as `RESPONSE_NAMES`. Nothing is skipped, so nullable
     * fields are written as explicit JSON nulls rather than left out.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserVouchersQuery.CouponsListCoupons value) throws IOException {
      writer.name("sectionTitle");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionTitle);

      writer.name("sectionSubtitle");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionSubtitle);

      writer.name("coupons");
      // Uses the same list-of-nullable-objects shape as the read path, so a list containing null
      // elements round-trips unchanged.
      new ListAdapter<FetchUserVouchersQuery.Coupon>(new NullableAdapter<FetchUserVouchersQuery.Coupon>(new ObjectAdapter<>(Coupon.INSTANCE, false))).toJson(writer, customScalarAdapters, value.coupons);

      writer.name("couponStatus");
      new ObjectAdapter<>(CouponStatus.INSTANCE, false).toJson(writer, customScalarAdapters, value.couponStatus);

      writer.name("userSegment");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userSegment);
    }
  }

  public enum Coupon implements Adapter<FetchUserVouchersQuery.Coupon> {
    INSTANCE;

    /**
     * Nine keys, indices 0 to 8. Four of them (`type`, `header`, `text`, `code`) are required and
     * are checked once the object has been read.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("type", "header", "confirmButton", "detailsButton", "text", "code", "mov", "discountAmount", "discountType");

    /**
     * Primitive-like fields are decoded with non-null adapters where the model requires them and
     * with nullable adapters otherwise. The `Double` fields therefore stay boxed so that absence
     * can be represented as null.
     */
    @Override
    public FetchUserVouchersQuery.Coupon fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String type = null;
      FetchUserVouchersQuery.Header header = null;
      FetchUserVouchersQuery.ConfirmButton confirmButton = null;
      FetchUserVouchersQuery.DetailsButton detailsButton = null;
      String text = null;
      String code = null;
      Double mov = null;
      Double discountAmount = null;
      String discountType = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // `StringAdapter`, unlike `NullableStringAdapter`, has no null handling, so a JSON null
          // under `"type"` is not accepted as a value here.
          case 0: type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: header = new ObjectAdapter<>(Header.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // Both buttons are optional: absent or null keys leave the local at null, and no
          // assertion follows for them below.
          case 2: confirmButton = new NullableAdapter<FetchUserVouchersQuery.ConfirmButton>(new ObjectAdapter<>(ConfirmButton.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 3: detailsButton = new NullableAdapter<FetchUserVouchersQuery.DetailsButton>(new ObjectAdapter<>(DetailsButton.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 4: text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // A numeric JSON value such as `5` or `5.0` becomes a `Double`. JSON null or an absent
          // key leaves `mov` null.
          case 6: mov = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 7: discountAmount = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 8: discountType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Each check throws if its field is still null. For example, an object carrying
            // `"type"`, `"header"` and `"text"` but no `"code"` fails on the fourth check, before
            // the `Coupon` is built.
            Assertions.checkFieldNotMissing(type, "type");
            Assertions.checkFieldNotMissing(header, "header");
            Assertions.checkFieldNotMissing(text, "text");
            Assertions.checkFieldNotMissing(code, "code");
            return new FetchUserVouchersQuery.Coupon(type, header, confirmButton, detailsButton, text, code, mov, discountAmount, discountType);
        }
      }
    }

    /**
     * The write order matches `RESPONSE_NAMES` index for index, which keeps output key order
     * stable for anything comparing serialized responses.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserVouchersQuery.Coupon value) throws IOException {
      writer.name("type");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type);

      writer.name("header");
      new ObjectAdapter<>(Header.INSTANCE, false).toJson(writer, customScalarAdapters, value.header);

      writer.name("confirmButton");
      new NullableAdapter<FetchUserVouchersQuery.ConfirmButton>(new ObjectAdapter<>(ConfirmButton.INSTANCE, false)).toJson(writer, customScalarAdapters, value.confirmButton);

      writer.name("detailsButton");
      new NullableAdapter<FetchUserVouchersQuery.DetailsButton>(new ObjectAdapter<>(DetailsButton.INSTANCE, false)).toJson(writer, customScalarAdapters, value.detailsButton);

      writer.name("text");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);

      writer.name("code");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);

      writer.name("mov");
      // Null `Double`s are written as JSON null rather than omitted, because
      // `NullableDoubleAdapter` handles the null case.
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mov);

      writer.name("discountAmount");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountAmount);

      writer.name("discountType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountType);
    }
  }

  public enum Header implements Adapter<FetchUserVouchersQuery.Header> {
    INSTANCE;

    /**
     * Seven keys. `textColor`, `backgroundColor`, `expiration` and `couponName` are required,
     * while `title`, `subtitle` and `description` may be absent or null.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("textColor", "backgroundColor", "title", "subtitle", "description", "expiration", "couponName");

    /**
     * Same collect-then-validate loop as the other adapters. The choice between `StringAdapter`
     * and `NullableStringAdapter` for each case must match which fields are asserted below.
     */
    @Override
    public FetchUserVouchersQuery.Header fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String textColor = null;
      String backgroundColor = null;
      String title = null;
      String subtitle = null;
      String description = null;
      String expiration = null;
      String couponName = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: textColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: backgroundColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: expiration = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 6: couponName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The four assertions cover exactly the fields read with the non-null `StringAdapter`.
          // The three nullable strings are passed through as they are, null included.
          default:
            Assertions.checkFieldNotMissing(textColor, "textColor");
            Assertions.checkFieldNotMissing(backgroundColor, "backgroundColor");
            Assertions.checkFieldNotMissing(expiration, "expiration");
            Assertions.checkFieldNotMissing(couponName, "couponName");
            return new FetchUserVouchersQuery.Header(textColor, backgroundColor, title, subtitle, description, expiration, couponName);
        }
      }
    }

    /**
     * Writes all seven keys in list order, so nullable strings appear as JSON nulls in the output.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserVouchersQuery.Header value) throws IOException {
      writer.name("textColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.textColor);

      writer.name("backgroundColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor);

      writer.name("title");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);

      writer.name("subtitle");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle);

      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);

      writer.name("expiration");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expiration);

      writer.name("couponName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.couponName);
    }
  }

  public enum ConfirmButton implements Adapter<FetchUserVouchersQuery.ConfirmButton> {
    INSTANCE;

    /**
     * A single key, so the switch has only case 0. Any other outcome of `selectName` ends the
     * object.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("text");

    /**
     * The object must carry `text`. If it is absent, the assertion throws, and the enclosing
     * `NullableAdapter` in `Coupon` does not turn that error into a null button.
     */
    @Override
    public FetchUserVouchersQuery.ConfirmButton fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String text = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            Assertions.checkFieldNotMissing(text, "text");
            return new FetchUserVouchersQuery.ConfirmButton(text);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserVouchersQuery.ConfirmButton value) throws IOException {
      writer.name("text");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);
    }
  }

  public enum DetailsButton implements Adapter<FetchUserVouchersQuery.DetailsButton> {
    INSTANCE;

    /**
     * `text` is required and `url` is optional, so a details button may decode with a null `url`.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("text", "url");

    /**
     * Reads both keys in whatever order they appear, then checks only `text` before constructing
     * the button.
     */
    @Override
    public FetchUserVouchersQuery.DetailsButton fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String text = null;
      String url = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            Assertions.checkFieldNotMissing(text, "text");
            return new FetchUserVouchersQuery.DetailsButton(text, url);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserVouchersQuery.DetailsButton value) throws IOException {
      writer.name("text");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);

      writer.name("url");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  /**
   * This adapter is always reached through a bare `ObjectAdapter` from `CouponsListCoupons`, and
   * the field is asserted there as required.
   */
  public enum CouponStatus implements Adapter<FetchUserVouchersQuery.CouponStatus> {
    INSTANCE;

    /**
     * Both keys are required. `hasAnyGeneralCoupon` is read with `BooleanAdapter`, so it must be a
     * JSON boolean.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("hasAnyGeneralCoupon", "text");

    @Override
    public FetchUserVouchersQuery.CouponStatus fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Boxed `Boolean` rather than `boolean`, because null is the marker that
      // `checkFieldNotMissing` tests after the loop.
      Boolean hasAnyGeneralCoupon = null;
      String text = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: hasAnyGeneralCoupon = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Both checks must pass. An object holding only `{"text": "..."}` fails on the first
            // check, which is about `hasAnyGeneralCoupon`.
            Assertions.checkFieldNotMissing(hasAnyGeneralCoupon, "hasAnyGeneralCoupon");
            Assertions.checkFieldNotMissing(text, "text");
            return new FetchUserVouchersQuery.CouponStatus(hasAnyGeneralCoupon, text);
        }
      }
    }

    /**
     * Writes both required fields with non-null adapters, so a `CouponStatus` with a null
     * `hasAnyGeneralCoupon` or `text` is not handled as a JSON null here.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserVouchersQuery.CouponStatus value) throws IOException {
      writer.name("hasAnyGeneralCoupon");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAnyGeneralCoupon);

      writer.name("text");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);
    }
  }
}
