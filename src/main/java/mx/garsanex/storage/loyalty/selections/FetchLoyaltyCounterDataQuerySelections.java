/*
 * Describes a query that reads four counter components from CMSloyaltyCounter.data.attributes:
 * user_loyalty, user_no_loyalty, user_elegible and user_no_longer_loyalty. All four are non-null
 * ComponentLoyalty2Counter fields. Each one selects __typename plus the same
 * userLoyaltyCounterFragmentSelections fragment, so the four results share one field shape. The
 * four private lists are declared before __attributes, which uses them, because static
 * initializers run in order.
 */
package mx.garsanex.storage.loyalty.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.userLoyaltyCounterFragmentSelections;
import mx.garsanex.storage.type.ComponentLoyalty2Counter;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.LoyaltyCounter;
import mx.garsanex.storage.type.LoyaltyCounterEntity;
import mx.garsanex.storage.type.LoyaltyCounterEntityResponse;

public class FetchLoyaltyCounterDataQuerySelections {
  /**
   * __typename lets each counter's concrete type be matched against the fragment's single possible
   * type before the fragment's fields apply.
   */
  private static List<CompiledSelection> __user_loyalty = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledFragment.Builder(
      "ComponentLoyalty2Counter",
      Arrays.asList("ComponentLoyalty2Counter")
    )
    .selections(userLoyaltyCounterFragmentSelections.__root)
    .build()
  );

  /**
   * Has the same contents as __user_loyalty but is kept as a separate list for the user_no_loyalty
   * field, so changing the fragment or adding a field means editing all four lists alike.
   */
  private static List<CompiledSelection> __user_no_loyalty = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledFragment.Builder(
      "ComponentLoyalty2Counter",
      Arrays.asList("ComponentLoyalty2Counter")
    )
    .selections(userLoyaltyCounterFragmentSelections.__root)
    .build()
  );

  private static List<CompiledSelection> __user_elegible = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledFragment.Builder(
      "ComponentLoyalty2Counter",
      Arrays.asList("ComponentLoyalty2Counter")
    )
    .selections(userLoyaltyCounterFragmentSelections.__root)
    .build()
  );

  private static List<CompiledSelection> __user_no_longer_loyalty = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledFragment.Builder(
      "ComponentLoyalty2Counter",
      Arrays.asList("ComponentLoyalty2Counter")
    )
    .selections(userLoyaltyCounterFragmentSelections.__root)
    .build()
  );

  /**
   * Each of the four counters is non-null, so a response must carry all of them at this level,
   * even though the attributes, data and CMSloyaltyCounter levels above may be null.
   */
  private static List<CompiledSelection> __attributes = Arrays.asList(
    new CompiledField.Builder(
      "user_loyalty", new CompiledNotNullType(ComponentLoyalty2Counter.type)
    )
    .selections(__user_loyalty)
    .build(),
    new CompiledField.Builder(
      "user_no_loyalty", new CompiledNotNullType(ComponentLoyalty2Counter.type)
    )
    .selections(__user_no_loyalty)
    .build(),
    new CompiledField.Builder(
      "user_elegible", new CompiledNotNullType(ComponentLoyalty2Counter.type)
    )
    .selections(__user_elegible)
    .build(),
    new CompiledField.Builder(
      "user_no_longer_loyalty", new CompiledNotNullType(ComponentLoyalty2Counter.type)
    )
    .selections(__user_no_longer_loyalty)
    .build()
  );

  private static List<CompiledSelection> __data = Arrays.asList(
    new CompiledField.Builder(
      "attributes", LoyaltyCounter.type
    )
    .selections(__attributes)
    .build()
  );

  private static List<CompiledSelection> __CMSloyaltyCounter = Arrays.asList(
    new CompiledField.Builder(
      "data", LoyaltyCounterEntity.type
    )
    .selections(__data)
    .build()
  );

  /**
   * The only public list; the query's response shape starts from it.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "CMSloyaltyCounter", LoyaltyCounterEntityResponse.type
    )
    .selections(__CMSloyaltyCounter)
    .build()
  );
}
