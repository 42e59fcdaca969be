/*
 * Describes the shape of the deliverySlots query for the Apollo runtime. The root field, typed as
 * nullable ShippingMethodSlots, binds its version and zipCode arguments to operation variables. It
 * selects __typename plus a ShippingMethodSlots fragment whose fields come from
 * deliverySlotsFragmentSelections.
 */
package mx.garsanex.storage.checkout.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.deliverySlotsFragmentSelections;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.ShippingMethodSlots;

public class FetchDeliveryDatesLegacyQuerySelections {
  /**
   * Declared ahead of __root because static initializers run top to bottom and __root captures
   * this list. The non-null __typename is what the runtime compares with the fragment's single
   * possible type, ShippingMethodSlots, to decide whether the fragment's fields apply.
   */
  private static List<CompiledSelection> __deliverySlots = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "ShippingMethodSlots",
          Arrays.asList(
              "ShippingMethodSlots"
          )
      ).selections(deliverySlotsFragmentSelections.__root)
      .build()
  );

  /**
   * The argument values are not stored here. Each CompiledVariable refers by name to the version
   * or zipCode variable given when the query executes.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "deliverySlots",
          ShippingMethodSlots.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "version",
              new CompiledVariable("version")
          ).build(),
          new CompiledArgument.Builder(
              "zipCode",
              new CompiledVariable("zipCode")
          ).build()
      ))
      .selections(__deliverySlots)
      .build()
  );
}
