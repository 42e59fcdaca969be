/*
 * Converts between Apollo's streaming JSON and the UserLoyaltyCounterFragment tree, using one
 * stateless singleton enum for each class, with the enums nested like the classes. Each fromJson
 * loops on selectName over its RESPONSE_NAMES, stores the value at the matching index, and on any
 * other result checks the required fields and builds the object. Nested objects go to the next
 * enum, wrapped in ObjectAdapter and, where the value may be null, in NullableAdapter. Each toJson
 * writes the names in list order through the same child adapters. Required fields are the five
 * top-level ones and url; data, attributes and alternativeText may be null.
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

public class UserLoyaltyCounterFragmentImpl_ResponseAdapter {
  public enum UserLoyaltyCounterFragment implements Adapter<mx.garsanex.storage.fragment.UserLoyaltyCounterFragment> {
    INSTANCE;

    /**
     * A name's position here is its case number in fromJson, so reordering this list without the
     * cases would send values to the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("title", "description", "cta_content", "redirect", "icon_image");

    @Override
    public  mx.garsanex.storage.fragment.UserLoyaltyCounterFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // The fields start as null so that the checks in the default branch can tell which fields
      // were never read.
      String title = null;
      String description = null;
      String cta_content = null;
      String redirect = null;
      mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Icon_image icon_image = null;
      while (true) {
        // selectName returns the index of the next listed name; any other result, which the
        // library gives at the end of the object, falls to default and ends the loop.
        int __name = reader.selectName(RESPONSE_NAMES);
        switch (__name) {
          case 0: {
            // A name that appears twice in the JSON is simply reassigned, so the last value wins.
            title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            cta_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            redirect = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            // ObjectAdapter reads the braces around Icon_image's fields; unlike data and
            // attributes, it is not wrapped in NullableAdapter, so icon_image is read as a
            // non-null object.
            icon_image = new ObjectAdapter<>(Icon_image.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // checkFieldNotMissing fails on a value that is still null, so a response without any
            // of these five names stops here instead of building a partial object.
            Assertions.checkFieldNotMissing(title, "title");
            Assertions.checkFieldNotMissing(description, "description");
            Assertions.checkFieldNotMissing(cta_content, "cta_content");
            Assertions.checkFieldNotMissing(redirect, "redirect");
            Assertions.checkFieldNotMissing(icon_image, "icon_image");
            return new  mx.garsanex.storage.fragment.UserLoyaltyCounterFragment(title, description, cta_content, redirect, icon_image);
          }
        }
      }
    }

    /**
     * Writes only name and value pairs: the enclosing braces come from the caller, as
     * ObjectAdapter supplies them for the nested levels.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
         mx.garsanex.storage.fragment.UserLoyaltyCounterFragment value) throws IOException {
      writer.name("title");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
      writer.name("description");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("cta_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cta_content);
      writer.name("redirect");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.redirect);
      writer.name("icon_image");
      // A fresh wrapper on each call costs little because the wrapped enum holds no state.
      new ObjectAdapter<>(Icon_image.INSTANCE, false).toJson(writer, customScalarAdapters, value.icon_image);
    }
  }

  public enum Icon_image implements Adapter<mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Icon_image> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public  mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Icon_image fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // No check follows, so if the name is absent Icon_image is built with null data.
      mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Data data = null;
      while (true) {
        int __name = reader.selectName(RESPONSE_NAMES);
        switch (__name) {
          case 0: {
            // NullableAdapter turns a JSON null into null; only a present object reaches
            // Data.fromJson.
            data = new NullableAdapter<>(new ObjectAdapter<>(Data.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            return new  mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Icon_image(data);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
         mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Icon_image value) throws IOException {
      writer.name("data");
      // A null data is written as a JSON null through the same wrapper pair used for reading.
      new NullableAdapter<>(new ObjectAdapter<>(Data.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  public enum Data implements Adapter<mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public  mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // As with data, an absent attributes name leaves this null without any error.
      mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Attributes attributes = null;
      while (true) {
        int __name = reader.selectName(RESPONSE_NAMES);
        switch (__name) {
          case 0: {
            // A JSON null or an object both decode: the first to null, the second through
            // Attributes.fromJson.
            attributes = new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            return new  mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Data(attributes);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
         mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Data value) throws IOException {
      writer.name("attributes");
      // Mirrors the read side, so a null attributes value is written as a JSON null.
      new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  public enum Attributes implements Adapter<mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Attributes> {
    INSTANCE;

    /**
     * Listed names map to indexes: alternativeText is case 0 and url is case 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("alternativeText", "url");

    @Override
    public  mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Attributes fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String alternativeText = null;
      String url = null;
      while (true) {
        int __name = reader.selectName(RESPONSE_NAMES);
        switch (__name) {
          case 0: {
            // The nullable string adapter accepts an explicit JSON null here, unlike the plain
            // StringAdapter used for url.
            alternativeText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Only url is checked; alternativeText may stay null, whether its name was absent or
            // its value was null.
            Assertions.checkFieldNotMissing(url, "url");
            return new  mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Attributes(alternativeText, url);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
         mx.garsanex.storage.fragment.UserLoyaltyCounterFragment.Attributes value) throws IOException {
      writer.name("alternativeText");
      // A null alternativeText is written as a JSON null, while url goes through the non-null
      // string adapter.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternativeText);
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }
}
