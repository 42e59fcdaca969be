/*
 * Describes an order-tracking fragment as one list of tracking events, each with its name, display
 * name, timestamp, active flag, tracking link and lower and upper ETA; __root is the entry point
 * and the private event list hangs below it.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.DateTime;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.OrderTrackingEvent;

public class orderTrackingFragmentSelections {
  private static List<CompiledSelection> __orderTrackingEvents = Arrays.asList(
    new CompiledField.Builder(
      "name",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "displayName",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "timestamp",
      DateTime.type)
    .build(),
    new CompiledField.Builder(
      "active",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "trackLink",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "minEta",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "maxEta",
      GraphQLString.type)
    .build());

  /**
   * Neither the list nor its element type is wrapped in CompiledNotNullType, so the whole list may
   * be null, any event in it may be null, and so may every event field selected above.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "orderTrackingEvents",
      new CompiledListType(OrderTrackingEvent.type))
    .selections(__orderTrackingEvents)
    .build());
}
