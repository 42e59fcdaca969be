/*
 * Serializes a filter for referral banners into request JSON, where each field is either an
 * optional boolean filter or a logical combinator. The and, or and not fields refer back to this
 * same adapter, so filters nest to any depth and serialization recurses once per nested level. For
 * example, or:[{loyalty}, {not:{eligible}}] recurses into two list elements and then once more
 * inside not. Every field is guarded by a Present check, so an empty filter yields an object with
 * no keys, and only fields the caller set are sent.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.ComponentBannersUsersReferralBannerFiltersInput;

public enum ComponentBannersUsersReferralBannerFiltersInput_InputAdapter implements Adapter<ComponentBannersUsersReferralBannerFiltersInput> {
  INSTANCE;

  @Override
  public ComponentBannersUsersReferralBannerFiltersInput fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Filter inputs are only written into requests; deserializing one from a response is rejected
    // outright.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ComponentBannersUsersReferralBannerFiltersInput value) throws IOException {
    // and takes a nullable list of nullable nested filters. The outer NullableAdapter allows an
    // explicit null list, the inner one allows null entries, and ObjectAdapter supplies the braces
    // this adapter does not write itself.
    if(value.and instanceof Optional.Present) {
      writer.name("and");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ComponentBannersUsersReferralBannerFiltersInput_InputAdapter.INSTANCE, false))))).toJson(writer, customScalarAdapters, value.and);
    }
    if(value.eligible instanceof Optional.Present) {
      writer.name("eligible");
      // Each boolean criterion is delegated to the boolean filter adapter, which fills in the
      // object's fields while ObjectAdapter opens and closes it.
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.eligible);
    }
    if(value.for_adding_an_address instanceof Optional.Present) {
      writer.name("for_adding_an_address");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.for_adding_an_address);
    }
    if(value.loyalty instanceof Optional.Present) {
      writer.name("loyalty");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.loyalty);
    }
    if(value.loyalty_paused instanceof Optional.Present) {
      writer.name("loyalty_paused");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.loyalty_paused);
    }
    if(value.not instanceof Optional.Present) {
      writer.name("not");
      // not holds a single nested filter rather than a list, so it recurses directly into this
      // adapter once.
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ComponentBannersUsersReferralBannerFiltersInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.not);
    }
    if(value.not_eligible instanceof Optional.Present) {
      writer.name("not_eligible");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.not_eligible);
    }
    if(value.or instanceof Optional.Present) {
      writer.name("or");
      // or mirrors and: it is a list of nested filters, each serialized by a recursive call to
      // this same adapter.
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ComponentBannersUsersReferralBannerFiltersInput_InputAdapter.INSTANCE, false))))).toJson(writer, customScalarAdapters, value.or);
    }
    if(value.unregistered instanceof Optional.Present) {
      writer.name("unregistered");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.unregistered);
    }
    if(value.with_address_and_without_orders instanceof Optional.Present) {
      writer.name("with_address_and_without_orders");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.with_address_and_without_orders);
    }
    if(value.without_address instanceof Optional.Present) {
      writer.name("without_address");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.without_address);
    }
  }
}
