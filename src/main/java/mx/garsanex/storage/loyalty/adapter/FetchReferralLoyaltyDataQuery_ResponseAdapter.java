/*
 * Converts between the JSON response of the referral-loyalty query and its nested model objects,
 * with one singleton adapter per object level. Data reads CMSloyalty, which reads data (Data1),
 * then attributes, then my_account_section, which holds refere_and_win and a list of faqs_section
 * entries. Each fromJson expects the reader to be already inside its object, and each toJson
 * writes only field names and values. The ObjectAdapter that wraps the next level's INSTANCE opens
 * and closes each nested object, which is how the levels chain together. Nullable levels are
 * wrapped in NullableAdapter, and required fields are checked once the field loop ends.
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

import mx.garsanex.storage.loyalty.FetchReferralLoyaltyDataQuery;

/**
 * Holds no fields of its own, and the nested enums keep only a static final name list, so each
 * INSTANCE can be reused for every response.
 */
public class FetchReferralLoyaltyDataQuery_ResponseAdapter {
    public enum Faqs_section implements Adapter<FetchReferralLoyaltyDataQuery.Faqs_section> {
        INSTANCE;

        /**
         * The position in this list is what selectName returns, so case 0 maps to "question" and
         * case 1 to "answer"; reordering the list without reordering the cases would swap the two
         * fields.
         */
        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "question",
                "answer"
        );

        @Override
        public FetchReferralLoyaltyDataQuery.Faqs_section fromJson(JsonReader reader,
                                                                   CustomScalarAdapters customScalarAdapters) throws IOException {
            // Both start as null so that a field absent from the JSON can be detected by the
            // checks in the default branch.
            String question = null;
            String answer = null;
            // Fields may arrive in any order because the switch dispatches on the matched name's
            // index; if a name repeats, the later value overwrites the earlier one.
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        question = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        answer = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    // Reached once selectName stops yielding a listed index, meaning the object's
                    // fields are used up. Both fields are required: for {"question":"Q"} answer
                    // stays null and checkFieldNotMissing throws instead of building a half-filled
                    // entry.
                    default:
                        Assertions.checkFieldNotMissing(question, "question");
                        Assertions.checkFieldNotMissing(answer, "answer");
                        return new FetchReferralLoyaltyDataQuery.Faqs_section(question, answer);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           FetchReferralLoyaltyDataQuery.Faqs_section value) throws IOException {
            // Does not open or close the object itself; the surrounding ObjectAdapter writes the
            // braces around these pairs.
            writer.name("question");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.question);
            writer.name("answer");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.answer);
        }
    }

    public enum Refere_and_win implements Adapter<FetchReferralLoyaltyDataQuery.Refere_and_win> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "title",
                "subtitle"
        );

        @Override
        public FetchReferralLoyaltyDataQuery.Refere_and_win fromJson(JsonReader reader,
                                                                     CustomScalarAdapters customScalarAdapters) throws IOException {
            String title = null;
            String subtitle = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // subtitle uses the nullable string adapter and is never checked, so it
                        // may be null or absent.
                        subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Only title is required, so {"title":"T"} yields Refere_and_win("T",
                        // null) while {"subtitle":"S"} throws.
                        Assertions.checkFieldNotMissing(title, "title");
                        return new FetchReferralLoyaltyDataQuery.Refere_and_win(title, subtitle);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           FetchReferralLoyaltyDataQuery.Refere_and_win value) throws IOException {
            writer.name("title");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
            // The subtitle key is always written, as an explicit null when the value is null, so a
            // read-then-write turns an absent subtitle into "subtitle":null.
            writer.name("subtitle");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle);
        }
    }

    public enum My_account_section implements Adapter<FetchReferralLoyaltyDataQuery.My_account_section> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "refere_and_win",
                "faqs_section"
        );

        @Override
        public FetchReferralLoyaltyDataQuery.My_account_section fromJson(JsonReader reader,
                                                                         CustomScalarAdapters customScalarAdapters) throws IOException {
            FetchReferralLoyaltyDataQuery.Refere_and_win refere_and_win = null;
            List<FetchReferralLoyaltyDataQuery.Faqs_section> faqs_section = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // ObjectAdapter enters the nested JSON object before Refere_and_win reads
                        // its fields and leaves it afterwards; false turns off buffering, so the
                        // object is read straight from the stream.
                        refere_and_win = new ObjectAdapter<>(Refere_and_win.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // The list itself is required, but each element may be null:
                        // [{"question":"Q","answer":"A"}, null] gives a two-element list whose
                        // second entry is null.
                        faqs_section = new ListAdapter<FetchReferralLoyaltyDataQuery.Faqs_section>(new NullableAdapter<>(new ObjectAdapter<>(Faqs_section.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(refere_and_win, "refere_and_win");
                        Assertions.checkFieldNotMissing(faqs_section, "faqs_section");
                        return new FetchReferralLoyaltyDataQuery.My_account_section(refere_and_win, faqs_section);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           FetchReferralLoyaltyDataQuery.My_account_section value) throws IOException {
            writer.name("refere_and_win");
            new ObjectAdapter<>(Refere_and_win.INSTANCE, false).toJson(writer, customScalarAdapters, value.refere_and_win);
            writer.name("faqs_section");
            // The wrapping must match the reader's, so that null elements are written as null
            // instead of being handed to Faqs_section.toJson.
            new ListAdapter<FetchReferralLoyaltyDataQuery.Faqs_section>(new NullableAdapter<>(new ObjectAdapter<>(Faqs_section.INSTANCE, false))).toJson(writer, customScalarAdapters, value.faqs_section);
        }
    }

    public enum Attributes implements Adapter<FetchReferralLoyaltyDataQuery.Attributes> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "my_account_section"
        );

        @Override
        public FetchReferralLoyaltyDataQuery.Attributes fromJson(JsonReader reader,
                                                                 CustomScalarAdapters customScalarAdapters) throws IOException {
            FetchReferralLoyaltyDataQuery.My_account_section my_account_section = null;
            // A labelled break ends the loop instead of returning from inside the switch, so the
            // required-field check runs after the loop, with the same effect as the default-branch
            // returns above.
            loop:while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        my_account_section = new ObjectAdapter<>(My_account_section.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        break loop;
                }
            }
            // my_account_section is required: if it is missing, the whole Attributes object is
            // rejected.
            Assertions.checkFieldNotMissing(my_account_section, "my_account_section");
            return new FetchReferralLoyaltyDataQuery.Attributes(my_account_section);
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           FetchReferralLoyaltyDataQuery.Attributes value) throws IOException {
            writer.name("my_account_section");
            new ObjectAdapter<>(My_account_section.INSTANCE, false).toJson(writer, customScalarAdapters, value.my_account_section);
        }
    }

    public enum Data1 implements Adapter<FetchReferralLoyaltyDataQuery.Data1> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "attributes"
        );

        @Override
        public FetchReferralLoyaltyDataQuery.Data1 fromJson(JsonReader reader,
                                                            CustomScalarAdapters customScalarAdapters) throws IOException {
            FetchReferralLoyaltyDataQuery.Attributes attributes = null;
            loop:while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // attributes is nullable, so a JSON null and a missing key both produce a
                        // Data1 with null attributes and no error.
                        attributes = new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        break loop;
                }
            }
            return new FetchReferralLoyaltyDataQuery.Data1(attributes);
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           FetchReferralLoyaltyDataQuery.Data1 value) throws IOException {
            writer.name("attributes");
            new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
        }
    }

    public enum CMSloyalty implements Adapter<FetchReferralLoyaltyDataQuery.CMSloyalty> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "data"
        );

        @Override
        public FetchReferralLoyaltyDataQuery.CMSloyalty fromJson(JsonReader reader,
                                                                 CustomScalarAdapters customScalarAdapters) throws IOException {
            FetchReferralLoyaltyDataQuery.Data1 data = null;
            loop:while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // data is optional in the same way, so a null here stops descent into
                        // attributes without failing the response.
                        data = new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        break loop;
                }
            }
            return new FetchReferralLoyaltyDataQuery.CMSloyalty(data);
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           FetchReferralLoyaltyDataQuery.CMSloyalty value) throws IOException {
            writer.name("data");
            new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
        }
    }

    public enum Data implements Adapter<FetchReferralLoyaltyDataQuery.Data> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "CMSloyalty"
        );

        @Override
        public FetchReferralLoyaltyDataQuery.Data fromJson(JsonReader reader,
                                                           CustomScalarAdapters customScalarAdapters) throws IOException {
            // The JSON key is "CMSloyalty", while this local uses different casing; the model
            // field read back in toJson is value.CMSloyalty.
            FetchReferralLoyaltyDataQuery.CMSloyalty cmsLoyalty = null;
            loop:while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // CMSloyalty is nullable, so a response whose CMSloyalty is null still
                        // parses into a Data holding null.
                        cmsLoyalty = new NullableAdapter<>(new ObjectAdapter<>(CMSloyalty.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        break loop;
                }
            }
            return new FetchReferralLoyaltyDataQuery.Data(cmsLoyalty);
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           FetchReferralLoyaltyDataQuery.Data value) throws IOException {
            // The written key must match the listed name exactly, including case, or fromJson will
            // not match it when the output is read back.
            writer.name("CMSloyalty");
            new NullableAdapter<>(new ObjectAdapter<>(CMSloyalty.INSTANCE, false)).toJson(writer, customScalarAdapters, value.CMSloyalty);
        }
    }
}
