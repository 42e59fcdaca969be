/*
 * Lists the fields of a voucher notification: a type string, title, body and two colour strings.
 * All five are nullable plain strings with no nested objects, so any of them may arrive as null
 * and readers of the result must allow for that.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;

public class voucherNotificationFragmentSelections {
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "notificationType",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "title",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "body",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "backgroundColor",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "textColor",
      GraphQLString.type
    ).build()
  );
}
