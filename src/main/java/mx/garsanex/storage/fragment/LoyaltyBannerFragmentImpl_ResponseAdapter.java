/*
 * Converts the loyalty banner fragment between JSON and its Java object tree, using one singleton
 * enum adapter for each nested object type. The top adapter reads twelve named fields in whatever
 * order the reader presents them. It passes logo_image, app_item_image and user_type to their own
 * adapters, each wrapped in an ObjectAdapter that opens and closes the nested JSON object. Both
 * image branches have the same shape (data, then attributes, then url) but use separate types:
 * Data/Attributes and Data1/Attributes1. Each fromJson expects the caller to have already entered
 * the enclosing JSON object, and each toJson writes only name/value pairs, leaving the surrounding
 * braces to the caller.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Holder only: all behavior lives in the nested enums, and each is used through its INSTANCE
 * constant.
 */
public class LoyaltyBannerFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level banner. Every one of its twelve fields is required on read, so a
   * response lacking any of them fails rather than producing a partial banner.
   */
  public static enum LoyaltyBannerFragment implements Adapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment> {
    INSTANCE;

    /**
     * Positions in this list are the case labels in fromJson below, so reordering or inserting a
     * name here shifts the meaning of every case. For example, "logo_image" sits at index 7, which
     * is why case 7 uses the Logo_image adapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "reference", "title_content", "title_color", "cta_content", "cta_color", "background_color", "logo_image", "app_item_image", "redirect", "salary_color", "user_type");

    @Override
    public mx.garsanex.storage.fragment.LoyaltyBannerFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      // Every local starts null so the checks in the default branch can tell which keys never
      // arrived.
      String id = null;
      String reference = null;
      String title_content = null;
      String title_color = null;
      String cta_content = null;
      String cta_color = null;
      String background_color = null;
      mx.garsanex.storage.fragment.LoyaltyBannerFragment.Logo_image logo_image = null;
      mx.garsanex.storage.fragment.LoyaltyBannerFragment.App_item_image app_item_image = null;
      String redirect = null;
      String salary_color = null;
      mx.garsanex.storage.fragment.LoyaltyBannerFragment.User_type user_type = null;
      // Each pass reads one key, and selectName yields its index in RESPONSE_NAMES. Any other
      // result falls to the default branch, which validates and returns, so fields may arrive in
      // any order.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          reference = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          title_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          title_color = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          cta_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5:
          cta_color = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 6:
          background_color = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 7:
          // With buffered set to false, ObjectAdapter reads the nested object straight from the
          // stream: it enters the object, lets Logo_image.INSTANCE consume its fields, then leaves
          // it, so the reader is positioned at the banner's next key.
          logo_image = new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Logo_image>(Logo_image.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          case 8:
          app_item_image = new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.App_item_image>(App_item_image.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          case 9:
          redirect = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 10:
          salary_color = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 11:
          // user_type is an object of three booleans, parsed the same way as the images; it is not
          // a JSON string.
          user_type = new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.User_type>(User_type.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          default:
          // Runs once the key loop ends. Each check throws if its local is still null, so a banner
          // with eleven keys but no "redirect" fails here on "redirect" instead of building an
          // object with a null redirect. The order of the checks decides which missing field is
          // reported first.
          Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(reference, "reference");
          Assertions.checkFieldNotMissing(title_content, "title_content");
          Assertions.checkFieldNotMissing(title_color, "title_color");
          Assertions.checkFieldNotMissing(cta_content, "cta_content");
          Assertions.checkFieldNotMissing(cta_color, "cta_color");
          Assertions.checkFieldNotMissing(background_color, "background_color");
          Assertions.checkFieldNotMissing(logo_image, "logo_image");
          Assertions.checkFieldNotMissing(app_item_image, "app_item_image");
          Assertions.checkFieldNotMissing(redirect, "redirect");
          Assertions.checkFieldNotMissing(salary_color, "salary_color");
          Assertions.checkFieldNotMissing(user_type, "user_type");
          // All twelve values are passed positionally, in the same order as RESPONSE_NAMES.
          return new mx.garsanex.storage.fragment.LoyaltyBannerFragment(id, reference, title_content, title_color, cta_content, cta_color, background_color, logo_image, app_item_image, redirect, salary_color, user_type);
        }
      }
    }

    /**
     * Writes the twelve fields in the fixed RESPONSE_NAMES order, whatever order they were read
     * in. It writes no opening or closing brace, so the caller must wrap the output in an object.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.LoyaltyBannerFragment value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("reference");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reference);
      writer.name("title_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title_content);
      writer.name("title_color");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title_color);
      writer.name("cta_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cta_content);
      writer.name("cta_color");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cta_color);
      writer.name("background_color");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.background_color);
      writer.name("logo_image");
      // Nested values go through the same ObjectAdapter wrapper as on read, which here emits the
      // braces around the image's own fields.
      new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Logo_image>(Logo_image.INSTANCE, false).toJson(writer, customScalarAdapters, value.logo_image);
      writer.name("app_item_image");
      new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.App_item_image>(App_item_image.INSTANCE, false).toJson(writer, customScalarAdapters, value.app_item_image);
      writer.name("redirect");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.redirect);
      writer.name("salary_color");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.salary_color);
      writer.name("user_type");
      new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.User_type>(User_type.INSTANCE, false).toJson(writer, customScalarAdapters, value.user_type);
    }
  }

  /**
   * Adapter for the logo image wrapper. Unlike the banner fields, "data" is optional: a missing
   * key leaves it null and a JSON null is accepted, so Logo_image(null) is a valid result.
   */
  public static enum Logo_image implements Adapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Logo_image> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public mx.garsanex.storage.fragment.LoyaltyBannerFragment.Logo_image fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data data = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // NullableAdapter returns null for a JSON null without calling the inner adapter;
          // otherwise ObjectAdapter enters the object and Data.INSTANCE reads it. For example,
          // {"data": null} gives Logo_image(null), while {"data": {"attributes": {"url": "u"}}}
          // builds Logo_image(Data(Attributes("u"))).
          data = new NullableAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data>(new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data>(Data.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          // There is no field check here, since data may be absent.
          default:
          return new mx.garsanex.storage.fragment.LoyaltyBannerFragment.Logo_image(data);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.LoyaltyBannerFragment.Logo_image value) throws IOException {
      writer.name("data");
      // On write, a null data becomes JSON null rather than an omitted key, so "data" always
      // appears in the output.
      new NullableAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data>(new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data>(Data.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  /**
   * Adapter for the logo image's data object. Its single "attributes" field is nullable in the
   * same way data is one level up.
   */
  public static enum Data implements Adapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes attributes = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Same NullableAdapter/ObjectAdapter pairing as for data: a null passes through, and an
          // object is parsed by Attributes.INSTANCE.
          attributes = new NullableAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes>(new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes>(Attributes.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          default:
          return new mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data(attributes);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data value) throws
        IOException {
      writer.name("attributes");
      new NullableAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes>(new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes>(Attributes.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  /**
   * Innermost logo image adapter. url is its only field and is required, so an attributes object
   * without a url fails the parse, even though attributes itself may be null.
   */
  public static enum Attributes implements Adapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("url");

    @Override
    public mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String url = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Throws when "url" never appeared, for example for {"attributes": {}}.
          Assertions.checkFieldNotMissing(url, "url");
          return new mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes(url);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes value) throws IOException {
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  /**
   * Mirror of Logo_image for the app item image. It uses Data1 and Attributes1, so the two image
   * branches stay separate types with the same JSON shape.
   */
  public static enum App_item_image implements Adapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.App_item_image> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public mx.garsanex.storage.fragment.LoyaltyBannerFragment.App_item_image fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1 data = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Same nullable-then-object wrapping as for the logo image's data.
          data = new NullableAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1>(new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1>(Data1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          default:
          return new mx.garsanex.storage.fragment.LoyaltyBannerFragment.App_item_image(data);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.LoyaltyBannerFragment.App_item_image value) throws IOException {
      writer.name("data");
      new NullableAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1>(new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1>(Data1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  /**
   * Mirror of Data for the app item branch: attributes may be null or absent.
   */
  public static enum Data1 implements Adapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1 attributes = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          attributes = new NullableAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1>(new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1>(Attributes1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          default:
          return new mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1(attributes);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, mx.garsanex.storage.fragment.LoyaltyBannerFragment.Data1 value) throws
        IOException {
      writer.name("attributes");
      new NullableAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1>(new ObjectAdapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1>(Attributes1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  /**
   * Mirror of Attributes for the app item branch: url is required.
   */
  public static enum Attributes1 implements Adapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("url");

    @Override
    public mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String url = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Throws if "url" was absent, as in Attributes.
          Assertions.checkFieldNotMissing(url, "url");
          return new mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1(url);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.LoyaltyBannerFragment.Attributes1 value) throws IOException {
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  /**
   * Adapter for the user type object: three booleans, all required.
   */
  public static enum User_type implements Adapter<mx.garsanex.storage.fragment.LoyaltyBannerFragment.User_type> {
    INSTANCE;

    /**
     * Index order here fixes the case labels: 0 is register, 1 is eligible, 2 is not_eligible.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("register", "eligible", "not_eligible");

    @Override
    public mx.garsanex.storage.fragment.LoyaltyBannerFragment.User_type fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      // Boxed Boolean lets null mark an unread key, so a read false stays distinct from a missing
      // one.
      Boolean register = null;
      Boolean eligible = null;
      Boolean not_eligible = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          register = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          eligible = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          not_eligible = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Each flag must have appeared. A user_type such as {"register": true, "eligible":
          // false} fails on "not_eligible".
          Assertions.checkFieldNotMissing(register, "register");
          Assertions.checkFieldNotMissing(eligible, "eligible");
          Assertions.checkFieldNotMissing(not_eligible, "not_eligible");
          return new mx.garsanex.storage.fragment.LoyaltyBannerFragment.User_type(register, eligible, not_eligible);
        }
      }
    }

    /**
     * Writes all three flags in fixed order with no braces; the enclosing ObjectAdapter in the
     * banner adapter supplies them.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.LoyaltyBannerFragment.User_type value) throws IOException {
      writer.name("register");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.register);
      writer.name("eligible");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.eligible);
      writer.name("not_eligible");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.not_eligible);
    }
  }
}
