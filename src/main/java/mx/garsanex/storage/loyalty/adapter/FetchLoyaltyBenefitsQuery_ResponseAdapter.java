/*
 * Converts the JSON response of the loyalty-benefits query into FetchLoyaltyBenefitsQuery model
 * objects and writes those objects back out as JSON. Each nested enum is a stateless singleton
 * adapter for one JSON object level. A parent adapter hands each nested object to its child
 * adapter through ObjectAdapter, giving the chain Data, CMSloyalty, Data1, Attributes,
 * My_account_section, then a list of Benefit, each holding Icon_content, Data2 and Attributes1
 * with a url. Reading and writing use the same field order at each level. The only state is the
 * fixed RESPONSE_NAMES list in each adapter.
 */
package mx.garsanex.storage.loyalty.adapter;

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

import mx.garsanex.storage.loyalty.FetchLoyaltyBenefitsQuery;

public class FetchLoyaltyBenefitsQuery_ResponseAdapter {
  /**
   * Root adapter for the query's top-level data object, whose single recognized field is
   * CMSloyalty.
   */
  public enum Data implements Adapter<FetchLoyaltyBenefitsQuery.Data> {
    INSTANCE;

    /**
     * Field names this level recognizes. The position of each name is the case number that
     * selectName reports in fromJson, so reordering this list means reordering the switch cases
     * too.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("CMSloyalty");

    @Override
    public FetchLoyaltyBenefitsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      // Stays null if the key never appears. Because the value is read through NullableAdapter, an
      // absent or JSON-null CMSloyalty yields a Data with a null field rather than an error.
      FetchLoyaltyBenefitsQuery.CMSloyalty cMSloyalty = null;

      // Loops over the keys of the current object. Each matched name is read into its local. The
      // default branch is reached when selectName gives an index not listed in the cases, and it
      // ends the loop by building the result. A key seen twice simply overwrites the earlier
      // value.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // ObjectAdapter opens and closes the nested JSON object around CMSloyalty.INSTANCE, so
          // the child adapter only handles that object's field names.
          case 0: cMSloyalty = new NullableAdapter<>(new ObjectAdapter<>(CMSloyalty.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchLoyaltyBenefitsQuery.Data(cMSloyalty);
          }
        }
      }
    }

    /**
     * Writes only the field name and value. The begin and end of the enclosing object are left to
     * the caller, which for nested levels is the ObjectAdapter wrapping this adapter.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyBenefitsQuery.Data value) throws
        IOException {
      writer.name("CMSloyalty");
      // NullableAdapter writes a null CMSloyalty as JSON null, so the key is present in the output
      // either way.
      new NullableAdapter<>(new ObjectAdapter<>(CMSloyalty.INSTANCE, false)).toJson(writer, customScalarAdapters, value.CMSloyalty);
    }
  }

  public enum CMSloyalty implements Adapter<FetchLoyaltyBenefitsQuery.CMSloyalty> {
    INSTANCE;

    /**
     * Uses the same key name as Icon_content's level, but here it maps to Data1. The two data
     * levels are separate types because their contents differ.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public FetchLoyaltyBenefitsQuery.CMSloyalty fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      FetchLoyaltyBenefitsQuery.Data1 data = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: data = new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchLoyaltyBenefitsQuery.CMSloyalty(data);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyBenefitsQuery.CMSloyalty
        value) throws IOException {
      writer.name("data");
      new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  public enum Data1 implements Adapter<FetchLoyaltyBenefitsQuery.Data1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public FetchLoyaltyBenefitsQuery.Data1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      FetchLoyaltyBenefitsQuery.Attributes attributes = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: attributes = new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchLoyaltyBenefitsQuery.Data1(attributes);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyBenefitsQuery.Data1 value)
        throws IOException {
      writer.name("attributes");
      new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  public enum Attributes implements Adapter<FetchLoyaltyBenefitsQuery.Attributes> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("my_account_section");

    @Override
    public FetchLoyaltyBenefitsQuery.Attributes fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      // Unlike the levels above, this field is read without NullableAdapter, so the key is
      // required.
      FetchLoyaltyBenefitsQuery.My_account_section my_account_section = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: my_account_section = new ObjectAdapter<>(My_account_section.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            // Throws when the key was absent, turning a missing required field into a parse error
            // rather than a null in the model.
            Assertions.checkFieldNotMissing(my_account_section, "my_account_section");
            return new FetchLoyaltyBenefitsQuery.Attributes(my_account_section);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyBenefitsQuery.Attributes
        value) throws IOException {
      writer.name("my_account_section");
      new ObjectAdapter<>(My_account_section.INSTANCE, false).toJson(writer, customScalarAdapters, value.my_account_section);
    }
  }

  public enum My_account_section implements Adapter<FetchLoyaltyBenefitsQuery.My_account_section> {
    INSTANCE;

    /**
     * Indices 0, 1 and 2 select title_content, redirect and benefits in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("title_content", "redirect", "benefits");

    @Override
    public FetchLoyaltyBenefitsQuery.My_account_section fromJson(JsonReader reader, CustomScalarAdapters
        customScalarAdapters) throws IOException {
      String title_content = null;
      String redirect = null;
      List<FetchLoyaltyBenefitsQuery.Benefit> benefits = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: title_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: redirect = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Both the list and its elements are nullable. For example, a JSON value of [ {...},
          // null ] gives a two-element list whose second entry is null, while a JSON null or an
          // absent key leaves benefits null.
          case 2: benefits = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Benefit.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          default: {
            // Only the two strings are checked here; benefits may legitimately stay null.
            Assertions.checkFieldNotMissing(title_content, "title_content");
            Assertions.checkFieldNotMissing(redirect, "redirect");
            return new FetchLoyaltyBenefitsQuery.My_account_section(title_content, redirect, benefits);
          }
        }
      }
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order. The two strings go through the plain
     * StringAdapter with no null wrapper, matching their required status when read.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyBenefitsQuery.My_account_section value) throws IOException {
      writer.name("title_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title_content);
      writer.name("redirect");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.redirect);
      writer.name("benefits");
      // Uses the same adapter nesting as fromJson, so a null list or a null element is written as
      // JSON null.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Benefit.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.benefits);
    }
  }

  public enum Benefit implements Adapter<FetchLoyaltyBenefitsQuery.Benefit> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("icon_content", "title_content", "subtitle_content");

    @Override
    public FetchLoyaltyBenefitsQuery.Benefit fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      FetchLoyaltyBenefitsQuery.Icon_content icon_content = null;
      String title_content = null;
      String subtitle_content = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // icon_content itself is required, but its inner data is nullable, so a benefit can
          // carry an icon object with no image data.
          case 0: icon_content = new ObjectAdapter<>(Icon_content.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 1: title_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: subtitle_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // All three Benefit fields are required; if any one is missing, the method throws
            // before the Benefit is built.
            Assertions.checkFieldNotMissing(icon_content, "icon_content");
            Assertions.checkFieldNotMissing(title_content, "title_content");
            Assertions.checkFieldNotMissing(subtitle_content, "subtitle_content");
            return new FetchLoyaltyBenefitsQuery.Benefit(icon_content, title_content, subtitle_content);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyBenefitsQuery.Benefit value)
        throws IOException {
      writer.name("icon_content");
      new ObjectAdapter<>(Icon_content.INSTANCE, false).toJson(writer, customScalarAdapters, value.icon_content);
      writer.name("title_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title_content);
      writer.name("subtitle_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.subtitle_content);
    }
  }

  public enum Icon_content implements Adapter<FetchLoyaltyBenefitsQuery.Icon_content> {
    INSTANCE;

    /**
     * This is the second data level; here it holds Data2, not Data1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public FetchLoyaltyBenefitsQuery.Icon_content fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      FetchLoyaltyBenefitsQuery.Data2 data = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // An absent or JSON-null data leaves Icon_content.data null without error.
          case 0: data = new NullableAdapter<>(new ObjectAdapter<>(Data2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchLoyaltyBenefitsQuery.Icon_content(data);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyBenefitsQuery.Icon_content
        value) throws IOException {
      writer.name("data");
      new NullableAdapter<>(new ObjectAdapter<>(Data2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  public enum Data2 implements Adapter<FetchLoyaltyBenefitsQuery.Data2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public FetchLoyaltyBenefitsQuery.Data2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      FetchLoyaltyBenefitsQuery.Attributes1 attributes = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The attributes key at this level maps to Attributes1, which holds only a url, unlike
          // the Attributes type used under Data1.
          case 0: attributes = new NullableAdapter<>(new ObjectAdapter<>(Attributes1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchLoyaltyBenefitsQuery.Data2(attributes);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyBenefitsQuery.Data2 value)
        throws IOException {
      writer.name("attributes");
      new NullableAdapter<>(new ObjectAdapter<>(Attributes1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  public enum Attributes1 implements Adapter<FetchLoyaltyBenefitsQuery.Attributes1> {
    INSTANCE;

    /**
     * Innermost level of the response: a single required string.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("url");

    @Override
    public FetchLoyaltyBenefitsQuery.Attributes1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String url = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Throws if the url key was absent, so every Attributes1 built here carries a url read
            // from the response.
            Assertions.checkFieldNotMissing(url, "url");
            return new FetchLoyaltyBenefitsQuery.Attributes1(url);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyBenefitsQuery.Attributes1
        value) throws IOException {
      writer.name("url");
      // Written as a plain string with no null wrapper, matching the required read side.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }
}
