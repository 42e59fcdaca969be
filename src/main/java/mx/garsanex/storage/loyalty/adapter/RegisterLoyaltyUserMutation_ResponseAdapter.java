/*
 * Converts between the JSON response of the loyalty-user registration mutation and its model
 * objects. Data reads registerLoyaltyUser, which reads an errors list whose entries each carry a
 * message. Every field at every level is nullable, so nothing is checked for presence, and a
 * missing key yields null. Each fromJson loops over matched names until selectName stops yielding
 * a listed index, then builds the model. Each toJson writes the same keys and relies on the
 * wrapping ObjectAdapter to open and close the object.
 */
package mx.garsanex.storage.loyalty.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.loyalty.RegisterLoyaltyUserMutation;

public class RegisterLoyaltyUserMutation_ResponseAdapter {
    public enum Error implements Adapter<RegisterLoyaltyUserMutation.Error> {
        INSTANCE;

        /**
         * The only listed name sits at index 0, which is the single case fromJson handles; any
         * other result ends the loop.
         */
        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "message"
        );

        @Override
        public RegisterLoyaltyUserMutation.Error fromJson(JsonReader reader,
                                                          CustomScalarAdapters customScalarAdapters) throws IOException {
            String message = null;
            loop:while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // message is read with the nullable adapter and never checked, so {} and
                        // {"message":null} both give an Error with a null message.
                        message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        break loop;
                }
            }
            return new RegisterLoyaltyUserMutation.Error(message);
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           RegisterLoyaltyUserMutation.Error value) throws IOException {
            writer.name("message");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
        }
    }

    public enum RegisterLoyaltyUser implements Adapter<RegisterLoyaltyUserMutation.RegisterLoyaltyUser> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "errors"
        );

        @Override
        public RegisterLoyaltyUserMutation.RegisterLoyaltyUser fromJson(JsonReader reader,
                                                                        CustomScalarAdapters customScalarAdapters) throws IOException {
            List<RegisterLoyaltyUserMutation.Error> errors = null;
            loop:while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The wrapping order is the reverse of the query's faqs list: here the
                        // list as a whole may be null, but entries are read through ObjectAdapter
                        // with no null-entry handling. So "errors":null gives null, while
                        // "errors":[null] is not accepted as a null entry.
                        errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        break loop;
                }
            }
            // A null errors value and an empty list stay distinct: "errors":[] yields an empty
            // list, while a missing key or null yields null.
            return new RegisterLoyaltyUserMutation.RegisterLoyaltyUser(errors);
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           RegisterLoyaltyUserMutation.RegisterLoyaltyUser value) throws IOException {
            writer.name("errors");
            // This writes an explicit "errors":null when the list is null, matching the nullable
            // read above.
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
        }
    }

    public enum Data implements Adapter<RegisterLoyaltyUserMutation.Data> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(
                "registerLoyaltyUser"
        );

        @Override
        public RegisterLoyaltyUserMutation.Data fromJson(JsonReader reader,
                                                         CustomScalarAdapters customScalarAdapters) throws IOException {
            RegisterLoyaltyUserMutation.RegisterLoyaltyUser registerLoyaltyUser = null;
            loop:while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // registerLoyaltyUser is nullable, so a null payload produces a Data with
                        // a null field instead of failing the parse.
                        registerLoyaltyUser = new NullableAdapter<>(new ObjectAdapter<>(RegisterLoyaltyUser.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        break loop;
                }
            }
            return new RegisterLoyaltyUserMutation.Data(registerLoyaltyUser);
        }

        @Override
        public void toJson(JsonWriter writer,
                           CustomScalarAdapters customScalarAdapters,
                           RegisterLoyaltyUserMutation.Data value) throws IOException {
            writer.name("registerLoyaltyUser");
            // The key is written even when the value is null, as an explicit null that fromJson
            // reads back as null.
            new NullableAdapter<>(new ObjectAdapter<>(RegisterLoyaltyUser.INSTANCE, false)).toJson(writer, customScalarAdapters, value.registerLoyaltyUser);
        }
    }
}
