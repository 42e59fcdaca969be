/*
 * Describes the selections for a loyalty counter: four required strings and an icon whose image
 * URL sits three objects deep, under icon_image, data and attributes. Each nested level has its
 * own private list. They are declared innermost first so every list exists before the list that
 * wraps it is built.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UploadFile;
import mx.garsanex.storage.type.UploadFileEntity;
import mx.garsanex.storage.type.UploadFileEntityResponse;

public class userLoyaltyCounterFragmentSelections {
  private static List<CompiledSelection> __attributes = Arrays.asList(
    new CompiledField.Builder(
      "alternativeText",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "url",
      new CompiledNotNullType(GraphQLString.type)
    ).build()
  );
  
  private static List<CompiledSelection> __data = Arrays.asList(
    new CompiledField.Builder(
      "attributes",
      UploadFile.type
    ).selections(userLoyaltyCounterFragmentSelections.__attributes).build()
  );
  
  private static List<CompiledSelection> __icon_image = Arrays.asList(
    new CompiledField.Builder(
      "data",
      UploadFileEntity.type
    ).selections(userLoyaltyCounterFragmentSelections.__data).build()
  );
  
  /**
   * icon_image itself is non-null, but data and attributes are nullable, so a present icon can
   * still carry no file. Once attributes is present, only url is required and alternativeText may
   * be null.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "title",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "description",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "cta_content",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "redirect",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "icon_image",
      new CompiledNotNullType(UploadFileEntityResponse.type)
    ).selections(userLoyaltyCounterFragmentSelections.__icon_image).build()
  );
}
