/*
 * Writes a BooleanFilterInput as GraphQL variables JSON: a filter of up to twenty-one optional
 * operators that compare against boolean values. Scalar operators take one nullable Boolean, while
 * the list operators and, between, in, notIn and or take a list of nullable Booleans. The not
 * operator takes another BooleanFilterInput. Only operators marked present are written, in the
 * fixed order below, so a filter with every operator absent produces no keys.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.type.BooleanFilterInput;

public enum BooleanFilterInput_InputAdapter implements Adapter<BooleanFilterInput> {
  INSTANCE;

  /**
   * This path throws unconditionally, because filters are only sent and never parsed from
   * responses.
   */
  public BooleanFilterInput fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      BooleanFilterInput value) throws IOException {
    // List operators nest three adapters. NullableAdapter lets the whole list be null, and
    // ListAdapter writes each element through the nullable boolean adapter. For example,
    // Optional.present(Arrays.asList(true, null)) writes "and": [true, null], and
    // Optional.present(null) writes "and": null.
    if (value.and instanceof Optional.Present) {
      writer.name("and");
      new ApolloOptionalAdapter<List<Boolean>>(new NullableAdapter<List<Boolean>>(new ListAdapter<Boolean>(Adapters.NullableBooleanAdapter))).toJson(writer, customScalarAdapters, value.and);
    }

    if (value.between instanceof Optional.Present) {
      writer.name("between");
      new ApolloOptionalAdapter<List<Boolean>>(new NullableAdapter<List<Boolean>>(new ListAdapter<Boolean>(Adapters.NullableBooleanAdapter))).toJson(writer, customScalarAdapters, value.between);
    }

    if (value.contains instanceof Optional.Present) {
      writer.name("contains");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.contains);
    }

    if (value.containsi instanceof Optional.Present) {
      writer.name("containsi");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.containsi);
    }

    if (value.endsWith instanceof Optional.Present) {
      writer.name("endsWith");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.endsWith);
    }

    // Single-value operators write one Boolean. For example, eq = Optional.present(false) writes
    // "eq": false, which the server sees differently from leaving eq absent.
    if (value.eq instanceof Optional.Present) {
      writer.name("eq");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.eq);
    }

    if (value.eqi instanceof Optional.Present) {
      writer.name("eqi");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.eqi);
    }

    if (value.gt instanceof Optional.Present) {
      writer.name("gt");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.gt);
    }

    if (value.gte instanceof Optional.Present) {
      writer.name("gte");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.gte);
    }

    // in follows the same three-layer list wrapping as and, so a list holding null elements is
    // passed through element by element.
    if (value.in instanceof Optional.Present) {
      writer.name("in");
      new ApolloOptionalAdapter<List<Boolean>>(new NullableAdapter<List<Boolean>>(new ListAdapter<Boolean>(Adapters.NullableBooleanAdapter))).toJson(writer, customScalarAdapters, value.in);
    }

    if (value.lt instanceof Optional.Present) {
      writer.name("lt");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.lt);
    }

    if (value.lte instanceof Optional.Present) {
      writer.name("lte");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.lte);
    }

    if (value.ne instanceof Optional.Present) {
      writer.name("ne");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.ne);
    }

    // not recurses into this same INSTANCE inside an ObjectAdapter, so a nested filter becomes an
    // inner object. For example, a not holding a filter whose eq is present(true) writes "not":
    // {"eq": true}. Recursion stops at the first level whose not is absent or null.
    if (value.not instanceof Optional.Present) {
      writer.name("not");
      new ApolloOptionalAdapter<BooleanFilterInput>(new NullableAdapter<BooleanFilterInput>(new ObjectAdapter<BooleanFilterInput>(BooleanFilterInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.not);
    }

    if (value.notContains instanceof Optional.Present) {
      writer.name("notContains");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.notContains);
    }

    if (value.notContainsi instanceof Optional.Present) {
      writer.name("notContainsi");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.notContainsi);
    }

    if (value.notIn instanceof Optional.Present) {
      writer.name("notIn");
      new ApolloOptionalAdapter<List<Boolean>>(new NullableAdapter<List<Boolean>>(new ListAdapter<Boolean>(Adapters.NullableBooleanAdapter))).toJson(writer, customScalarAdapters, value.notIn);
    }

    if (value.notNull instanceof Optional.Present) {
      writer.name("notNull");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.notNull);
    }

    // The Java field is null_ because null is a reserved literal, but the wire key must stay
    // "null". Changing the string would send the server a different operator name.
    if (value.null_ instanceof Optional.Present) {
      writer.name("null");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.null_);
    }

    // or uses the same nullable list of nullable Booleans as the other list operators.
    if (value.or instanceof Optional.Present) {
      writer.name("or");
      new ApolloOptionalAdapter<List<Boolean>>(new NullableAdapter<List<Boolean>>(new ListAdapter<Boolean>(Adapters.NullableBooleanAdapter))).toJson(writer, customScalarAdapters, value.or);
    }

    if (value.startsWith instanceof Optional.Present) {
      writer.name("startsWith");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.startsWith);
    }
  }
}
