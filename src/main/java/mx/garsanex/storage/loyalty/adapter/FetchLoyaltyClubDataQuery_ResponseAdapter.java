/*
 * Converts the JSON response of a loyalty club page query into nested FetchLoyaltyClubDataQuery
 * objects and writes those objects back to JSON, using one stateless enum adapter per object type.
 * Data is the entry point. It reads CMSclubJustoPage, which descends through Data1 and Attributes
 * into the steps, banners, benefits and FAQ sections. Each nested object is handed to its own
 * adapter through ObjectAdapter, NullableAdapter and ListAdapter wrappers. Every fromJson walks
 * its fields with selectName against its RESPONSE_NAMES list, keeps the last value seen for each
 * name, and at the end checks any required fields before building the object. Every toJson writes
 * the same fields in list order and leaves the enclosing braces to the ObjectAdapter wrapper or
 * the caller.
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

import mx.garsanex.storage.loyalty.FetchLoyaltyClubDataQuery;

/**
 * Groups the adapters as nested enums. Each enum's single INSTANCE holds no per-call state, so one
 * instance serves every parse and every write, and the parent adapters reference the child
 * INSTANCE values directly.
 */
public class FetchLoyaltyClubDataQuery_ResponseAdapter {
  /**
   * Reads and writes one FAQ entry whose question and answer are both required strings.
   */
  public static enum Faq implements Adapter<FetchLoyaltyClubDataQuery.Faq> {
    INSTANCE;

    /**
     * A name's position in this list is the number selectName returns, so case 0 is question and
     * case 1 is answer. Reordering the list without reordering the cases would swap the two
     * fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("question", "answer");

    @Override
    public FetchLoyaltyClubDataQuery.Faq fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String question = null;
      String answer = null;
      // Loops until selectName returns something other than a listed index, which is how the end
      // of the object shows up. If a name appears twice, the later value overwrites the earlier
      // one.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: question = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: answer = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Reached at the end of the object. A field that never appeared leaves its local
          // variable null, and the check rejects it, so an entry holding only question fails on
          // answer.
          default: 
          Assertions.checkFieldNotMissing(question, "question");
          Assertions.checkFieldNotMissing(answer, "answer");
          return new FetchLoyaltyClubDataQuery.Faq(question, answer);
          }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Faq value) throws IOException {
      // Writes only the name/value pairs. The braces come from the ObjectAdapter that wraps
      // INSTANCE in Faqs_section.
      writer.name("question");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.question);

      writer.name("answer");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.answer);
    }
  }

  /**
   * Holds the FAQ list. The list itself must be present, but individual entries may be null.
   */
  public static enum Faqs_section implements Adapter<FetchLoyaltyClubDataQuery.Faqs_section> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("faqs");

    @Override
    public FetchLoyaltyClubDataQuery.Faqs_section fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchLoyaltyClubDataQuery.Faq> faqs = null;
      // With only one listed name, a return of 0 means the next field is faqs, and any other
      // result ends the object. A while loop therefore does the work of the switch used for
      // multi-field types.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // ListAdapter reads a JSON array, NullableAdapter lets each element be JSON null, and
        // ObjectAdapter opens each element's braces before Faq.INSTANCE reads its fields. An array
        // [null, {...}] yields a two-element list whose first entry is null.
        faqs = new ListAdapter<FetchLoyaltyClubDataQuery.Faq>(new NullableAdapter<FetchLoyaltyClubDataQuery.Faq>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Faq>(Faq.INSTANCE, false))).fromJson(reader, customScalarAdapters);
      }
      // An absent faqs field leaves the list null, and the check rejects it. An empty array
      // produces an empty list, which passes.
      Assertions.checkFieldNotMissing(faqs, "faqs");
      return new FetchLoyaltyClubDataQuery.Faqs_section(faqs);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Faqs_section value) throws IOException {
      writer.name("faqs");
      // Uses the same wrapper chain as the read, so a null element is written back as JSON null.
      new ListAdapter<FetchLoyaltyClubDataQuery.Faq>(new NullableAdapter<FetchLoyaltyClubDataQuery.Faq>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Faq>(Faq.INSTANCE, false))).toJson(writer, customScalarAdapters, value.faqs);
    }
  }

  /**
   * Attribute object carrying a required url. Benefit icons reach it through Icon_content and
   * Data3.
   */
  public static enum Attributes2 implements Adapter<FetchLoyaltyClubDataQuery.Attributes2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("url");

    @Override
    public FetchLoyaltyClubDataQuery.Attributes2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String url = null;
      // Keeps the last url if the name repeats. Reading stops when selectName reports anything
      // other than index 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rejects this object when url never appeared, even though the enclosing attributes field in
      // Data3 may be null.
      Assertions.checkFieldNotMissing(url, "url");
      return new FetchLoyaltyClubDataQuery.Attributes2(url);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Attributes2 value) throws IOException {
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  /**
   * Wraps the optional icon attributes. No field here is required.
   */
  public static enum Data3 implements Adapter<FetchLoyaltyClubDataQuery.Data3> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public FetchLoyaltyClubDataQuery.Data3 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.Attributes2 attributes = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // NullableAdapter turns a JSON null attributes value into a null field, so Data3 is still
        // built rather than failing.
        attributes = new NullableAdapter<FetchLoyaltyClubDataQuery.Attributes2>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Attributes2>(Attributes2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      // There is no missing-field check here, so an object without attributes also yields null
      // attributes.
      return new FetchLoyaltyClubDataQuery.Data3(attributes);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Data3 value) throws IOException {
      writer.name("attributes");
      new NullableAdapter<FetchLoyaltyClubDataQuery.Attributes2>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Attributes2>(Attributes2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  /**
   * Holds the optional data object of a benefit icon. The chain Icon_content, Data3 and
   * Attributes2 ends at the icon url.
   */
  public static enum Icon_content implements Adapter<FetchLoyaltyClubDataQuery.Icon_content> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public FetchLoyaltyClubDataQuery.Icon_content fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.Data3 data = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        data = new NullableAdapter<FetchLoyaltyClubDataQuery.Data3>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Data3>(Data3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      // As in Data3, returns with null data when the field is absent or JSON null.
      return new FetchLoyaltyClubDataQuery.Icon_content(data);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Icon_content value) throws IOException {
      writer.name("data");
      // A null data value is written as JSON null, so the data name still appears in the output.
      new NullableAdapter<FetchLoyaltyClubDataQuery.Data3>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Data3>(Data3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  /**
   * One benefit card: a required title, an optional subtitle and a required icon object.
   */
  public static enum Benefits_section implements Adapter<FetchLoyaltyClubDataQuery.Benefits_section> {
    INSTANCE;

    /**
     * Indices 0, 1 and 2 map, in this order, to the three cases below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("title_content", "subtitle_content", "icon_content");

    @Override
    public FetchLoyaltyClubDataQuery.Benefits_section fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String title_content = null;
      String subtitle_content = null;
      FetchLoyaltyClubDataQuery.Icon_content icon_content = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: title_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // NullableStringAdapter accepts JSON null, and subtitle_content has no check below. The
          // subtitle therefore ends up null whether it is absent or explicitly null.
          case 1: subtitle_content = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // icon_content is read without a NullableAdapter wrapper, unlike the nested data and
          // attributes levels beneath it, and it is checked below.
          case 2: icon_content = new ObjectAdapter<FetchLoyaltyClubDataQuery.Icon_content>(Icon_content.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // Only title_content and icon_content are checked. A benefit carrying just those two
          // fields is built with a null subtitle.
          default: 
          Assertions.checkFieldNotMissing(title_content, "title_content");
          Assertions.checkFieldNotMissing(icon_content, "icon_content");
          return new FetchLoyaltyClubDataQuery.Benefits_section(title_content, subtitle_content, icon_content);
          }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Benefits_section value) throws IOException {
      writer.name("title_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title_content);

      writer.name("subtitle_content");
      // The subtitle name is written even when its value is null, so the output carries all three
      // names.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle_content);

      writer.name("icon_content");
      new ObjectAdapter<FetchLoyaltyClubDataQuery.Icon_content>(Icon_content.INSTANCE, false).toJson(writer, customScalarAdapters, value.icon_content);
    }
  }

  /**
   * Attribute object with a required url, reached from banner images through Mobile_image and
   * Data2. It has the same shape as Attributes2 but is a separate type on the banner path.
   */
  public static enum Attributes1 implements Adapter<FetchLoyaltyClubDataQuery.Attributes1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("url");

    @Override
    public FetchLoyaltyClubDataQuery.Attributes1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String url = null;
      // Ends when selectName reports anything but index 0. A repeated url keeps its last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // An absent url fails here, even though Data2 may hold null attributes.
      Assertions.checkFieldNotMissing(url, "url");
      return new FetchLoyaltyClubDataQuery.Attributes1(url);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Attributes1 value) throws IOException {
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  /**
   * Optional attributes of a banner image, read and written through NullableAdapter.
   */
  public static enum Data2 implements Adapter<FetchLoyaltyClubDataQuery.Data2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public FetchLoyaltyClubDataQuery.Data2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.Attributes1 attributes = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        attributes = new NullableAdapter<FetchLoyaltyClubDataQuery.Attributes1>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Attributes1>(Attributes1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      // Absent attributes and JSON null attributes both leave the field null without error.
      return new FetchLoyaltyClubDataQuery.Data2(attributes);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Data2 value) throws IOException {
      writer.name("attributes");
      new NullableAdapter<FetchLoyaltyClubDataQuery.Attributes1>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Attributes1>(Attributes1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  /**
   * Holds the optional data object of a banner image, the first step on the way to Attributes1 and
   * its url.
   */
  public static enum Mobile_image implements Adapter<FetchLoyaltyClubDataQuery.Mobile_image> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public FetchLoyaltyClubDataQuery.Mobile_image fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.Data2 data = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        data = new NullableAdapter<FetchLoyaltyClubDataQuery.Data2>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Data2>(Data2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      // Returns with null data when the field is missing or null. Callers reading the image url
      // must check both data and attributes.
      return new FetchLoyaltyClubDataQuery.Mobile_image(data);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Mobile_image value) throws IOException {
      writer.name("data");
      new NullableAdapter<FetchLoyaltyClubDataQuery.Data2>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Data2>(Data2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  /**
   * One banner: a required image object and a required collection_id of unconstrained JSON type.
   */
  public static enum Banner implements Adapter<FetchLoyaltyClubDataQuery.Banner> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("mobile_image", "collection_id");

    @Override
    public FetchLoyaltyClubDataQuery.Banner fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.Mobile_image mobile_image = null;
      // Declared as Object because AnyAdapter reads whatever JSON value appears, such as a string,
      // a number, a list or a map.
      Object collection_id = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: mobile_image = new ObjectAdapter<FetchLoyaltyClubDataQuery.Mobile_image>(Mobile_image.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 1: collection_id = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters); break;
          // Both fields must appear, so a banner carrying only mobile_image fails on
          // collection_id.
          default: 
          Assertions.checkFieldNotMissing(mobile_image, "mobile_image");
          Assertions.checkFieldNotMissing(collection_id, "collection_id");
          return new FetchLoyaltyClubDataQuery.Banner(mobile_image, collection_id);
          }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Banner value) throws IOException {
      writer.name("mobile_image");
      new ObjectAdapter<FetchLoyaltyClubDataQuery.Mobile_image>(Mobile_image.INSTANCE, false).toJson(writer, customScalarAdapters, value.mobile_image);

      writer.name("collection_id");
      // AnyAdapter writes the stored value back according to its runtime type, so a map read in is
      // written out as a JSON object.
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.collection_id);
    }
  }

  /**
   * Section title plus the banner list. The list may hold null entries but must itself be present.
   */
  public static enum Banners_section implements Adapter<FetchLoyaltyClubDataQuery.Banners_section> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("title", "banners");

    @Override
    public FetchLoyaltyClubDataQuery.Banners_section fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String title = null;
      List<FetchLoyaltyClubDataQuery.Banner> banners = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Each array element passes through NullableAdapter, then ObjectAdapter, then
          // Banner.INSTANCE, which in turn descends into Mobile_image.
          case 1: banners = new ListAdapter<FetchLoyaltyClubDataQuery.Banner>(new NullableAdapter<FetchLoyaltyClubDataQuery.Banner>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Banner>(Banner.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          // A section missing either its title or its banners array fails here. An empty banners
          // array passes as an empty list.
          default: 
          Assertions.checkFieldNotMissing(title, "title");
          Assertions.checkFieldNotMissing(banners, "banners");
          return new FetchLoyaltyClubDataQuery.Banners_section(title, banners);
          }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Banners_section value) throws IOException {
      writer.name("title");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);

      writer.name("banners");
      // Writes the banners array with the same element chain used to read it, so null entries stay
      // in place.
      new ListAdapter<FetchLoyaltyClubDataQuery.Banner>(new NullableAdapter<FetchLoyaltyClubDataQuery.Banner>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Banner>(Banner.INSTANCE, false))).toJson(writer, customScalarAdapters, value.banners);
    }
  }

  /**
   * One step with a required title and a required subtitle. Unlike in Benefits_section, the
   * subtitle here may not be left out.
   */
  public static enum Step implements Adapter<FetchLoyaltyClubDataQuery.Step> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("title_content", "subtitle_content");

    @Override
    public FetchLoyaltyClubDataQuery.Step fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String title_content = null;
      String subtitle_content = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: title_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: subtitle_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Both strings are checked, so a step with only title_content is rejected.
          default: 
          Assertions.checkFieldNotMissing(title_content, "title_content");
          Assertions.checkFieldNotMissing(subtitle_content, "subtitle_content");
          return new FetchLoyaltyClubDataQuery.Step(title_content, subtitle_content);
          }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Step value) throws IOException {
      writer.name("title_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title_content);

      writer.name("subtitle_content");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.subtitle_content);
    }
  }

  /**
   * Holds the list of steps. The list is required, but its elements may be null.
   */
  public static enum Steps_section implements Adapter<FetchLoyaltyClubDataQuery.Steps_section> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("steps");

    @Override
    public FetchLoyaltyClubDataQuery.Steps_section fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchLoyaltyClubDataQuery.Step> steps = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The steps array may contain null entries. An empty array gives an empty list and passes
        // the check below.
        steps = new ListAdapter<FetchLoyaltyClubDataQuery.Step>(new NullableAdapter<FetchLoyaltyClubDataQuery.Step>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Step>(Step.INSTANCE, false))).fromJson(reader, customScalarAdapters);
      }
      Assertions.checkFieldNotMissing(steps, "steps");
      return new FetchLoyaltyClubDataQuery.Steps_section(steps);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Steps_section value) throws IOException {
      writer.name("steps");
      new ListAdapter<FetchLoyaltyClubDataQuery.Step>(new NullableAdapter<FetchLoyaltyClubDataQuery.Step>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Step>(Step.INSTANCE, false))).toJson(writer, customScalarAdapters, value.steps);
    }
  }

  /**
   * The page attributes, combining the four sections. All four sections are required.
   */
  public static enum Attributes implements Adapter<FetchLoyaltyClubDataQuery.Attributes> {
    INSTANCE;

    /**
     * The order of this list fixes case numbers 0 to 3 below. Of the four, only benefits_section
     * is a list.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("steps_section", "banners_section", "benefits_section", "faqs_section");

    @Override
    public FetchLoyaltyClubDataQuery.Attributes fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.Steps_section steps_section = null;
      FetchLoyaltyClubDataQuery.Banners_section banners_section = null;
      List<FetchLoyaltyClubDataQuery.Benefits_section> benefits_section = null;
      FetchLoyaltyClubDataQuery.Faqs_section faqs_section = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: steps_section = new ObjectAdapter<FetchLoyaltyClubDataQuery.Steps_section>(Steps_section.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 1: banners_section = new ObjectAdapter<FetchLoyaltyClubDataQuery.Banners_section>(Banners_section.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // benefits_section is an array of Benefits_section objects, each of which may be null.
          // The other three sections are single objects.
          case 2: benefits_section = new ListAdapter<FetchLoyaltyClubDataQuery.Benefits_section>(new NullableAdapter<FetchLoyaltyClubDataQuery.Benefits_section>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Benefits_section>(Benefits_section.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          case 3: faqs_section = new ObjectAdapter<FetchLoyaltyClubDataQuery.Faqs_section>(Faqs_section.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // If any of the four sections is missing, the whole parse fails, so Attributes is built
          // only when all four appeared.
          default: 
          Assertions.checkFieldNotMissing(steps_section, "steps_section");
          Assertions.checkFieldNotMissing(banners_section, "banners_section");
          Assertions.checkFieldNotMissing(benefits_section, "benefits_section");
          Assertions.checkFieldNotMissing(faqs_section, "faqs_section");
          return new FetchLoyaltyClubDataQuery.Attributes(steps_section, banners_section, benefits_section, faqs_section);
          }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Attributes value) throws IOException {
      // Fields are written in list order. fromJson still accepts them in any order, because the
      // switch matches each name as it arrives.
      writer.name("steps_section");
      new ObjectAdapter<FetchLoyaltyClubDataQuery.Steps_section>(Steps_section.INSTANCE, false).toJson(writer, customScalarAdapters, value.steps_section);

      writer.name("banners_section");
      new ObjectAdapter<FetchLoyaltyClubDataQuery.Banners_section>(Banners_section.INSTANCE, false).toJson(writer, customScalarAdapters, value.banners_section);

      writer.name("benefits_section");
      new ListAdapter<FetchLoyaltyClubDataQuery.Benefits_section>(new NullableAdapter<FetchLoyaltyClubDataQuery.Benefits_section>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Benefits_section>(Benefits_section.INSTANCE, false))).toJson(writer, customScalarAdapters, value.benefits_section);

      writer.name("faqs_section");
      new ObjectAdapter<FetchLoyaltyClubDataQuery.Faqs_section>(Faqs_section.INSTANCE, false).toJson(writer, customScalarAdapters, value.faqs_section);
    }
  }

  /**
   * Optional attributes of the page entry. A null value here drops all four sections at once
   * without raising an error.
   */
  public static enum Data1 implements Adapter<FetchLoyaltyClubDataQuery.Data1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public FetchLoyaltyClubDataQuery.Data1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.Attributes attributes = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        attributes = new NullableAdapter<FetchLoyaltyClubDataQuery.Attributes>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Attributes>(Attributes.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      // No check runs, so Data1 may carry null attributes.
      return new FetchLoyaltyClubDataQuery.Data1(attributes);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Data1 value) throws IOException {
      writer.name("attributes");
      new NullableAdapter<FetchLoyaltyClubDataQuery.Attributes>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Attributes>(Attributes.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  /**
   * Holds the optional data object of the page.
   */
  public static enum CMSclubJustoPage implements Adapter<FetchLoyaltyClubDataQuery.CMSclubJustoPage> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public FetchLoyaltyClubDataQuery.CMSclubJustoPage fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.Data1 data = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        data = new NullableAdapter<FetchLoyaltyClubDataQuery.Data1>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Data1>(Data1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      // Absent or null data yields a page with null data.
      return new FetchLoyaltyClubDataQuery.CMSclubJustoPage(data);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.CMSclubJustoPage value) throws IOException {
      writer.name("data");
      new NullableAdapter<FetchLoyaltyClubDataQuery.Data1>(new ObjectAdapter<FetchLoyaltyClubDataQuery.Data1>(Data1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  /**
   * Root adapter for the query response. It reads the single CMSclubJustoPage field and starts the
   * descent through every adapter above.
   */
  public static enum Data implements Adapter<FetchLoyaltyClubDataQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("CMSclubJustoPage");

    @Override
    public FetchLoyaltyClubDataQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchLoyaltyClubDataQuery.CMSclubJustoPage page = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // A null or absent page yields a Data with a null page instead of an error, so callers
        // must check each nullable level down to Attributes before reading any section.
        page = new NullableAdapter<FetchLoyaltyClubDataQuery.CMSclubJustoPage>(new ObjectAdapter<FetchLoyaltyClubDataQuery.CMSclubJustoPage>(CMSclubJustoPage.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchLoyaltyClubDataQuery.Data(page);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchLoyaltyClubDataQuery.Data value) throws IOException {
      // Writes only the field. Opening and closing the enclosing object's braces is left to the
      // caller.
      writer.name("CMSclubJustoPage");
      new NullableAdapter<FetchLoyaltyClubDataQuery.CMSclubJustoPage>(new ObjectAdapter<FetchLoyaltyClubDataQuery.CMSclubJustoPage>(CMSclubJustoPage.INSTANCE, false)).toJson(writer, customScalarAdapters, value.CMSclubJustoPage);
    }
  }
}
