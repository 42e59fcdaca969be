/*
 * Describes a query that reads the loyalty my_account_section from CMSloyalty: its title, its
 * redirect and a list of benefits, each with an icon url, a title and a subtitle. The lists are
 * declared leaf first and wired to their parents with selections(), ending at the public __root;
 * the order matters because static fields initialize from top to bottom. The suffixed names
 * __attributes1 and __data1 keep the icon's upload-file levels apart from the outer attributes and
 * data levels, which share the same field names.
 */
package mx.garsanex.storage.loyalty.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.ComponentBannersBenefits;
import mx.garsanex.storage.type.ComponentBannersMyAccountSection;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Loyalty;
import mx.garsanex.storage.type.LoyaltyEntity;
import mx.garsanex.storage.type.LoyaltyEntityResponse;
import mx.garsanex.storage.type.UploadFile;
import mx.garsanex.storage.type.UploadFileEntity;
import mx.garsanex.storage.type.UploadFileEntityResponse;

public class FetchLoyaltyBenefitsQuerySelections {
  /**
   * Only url is read from the uploaded icon file, and it is declared non-null.
   */
  private static List<CompiledSelection> __attributes1 = Arrays.asList(
    new CompiledField.Builder(
      "url", new CompiledNotNullType(GraphQLString.type)
    )
    .build()
  );

  private static List<CompiledSelection> __data1 = Arrays.asList(
    new CompiledField.Builder(
      "attributes", UploadFile.type
    )
    .selections(__attributes1)
    .build()
  );

  private static List<CompiledSelection> __icon_content = Arrays.asList(
    new CompiledField.Builder(
      "data", UploadFileEntity.type
    )
    .selections(__data1)
    .build()
  );

  /**
   * All three fields of a benefit are non-null, while the benefits list itself and each of its
   * items may be null.
   */
  private static List<CompiledSelection> __benefits = Arrays.asList(
    new CompiledField.Builder(
      "icon_content", new CompiledNotNullType(UploadFileEntityResponse.type)
    )
    .selections(__icon_content)
    .build(),
    new CompiledField.Builder(
      "title_content", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledField.Builder(
      "subtitle_content", new CompiledNotNullType(GraphQLString.type)
    )
    .build()
  );

  private static List<CompiledSelection> __my_account_section = Arrays.asList(
    new CompiledField.Builder(
      "title_content", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledField.Builder(
      "redirect", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledField.Builder(
      "benefits", new CompiledListType(ComponentBannersBenefits.type)
    )
    .selections(__benefits)
    .build()
  );

  /**
   * my_account_section is non-null, but the attributes, data and CMSloyalty levels above it are
   * nullable, so a null can still appear at any of those outer levels.
   */
  private static List<CompiledSelection> __attributes = Arrays.asList(
    new CompiledField.Builder(
      "my_account_section", new CompiledNotNullType(ComponentBannersMyAccountSection.type)
    )
    .selections(__my_account_section)
    .build()
  );

  private static List<CompiledSelection> __data = Arrays.asList(
    new CompiledField.Builder(
      "attributes", Loyalty.type
    )
    .selections(__attributes)
    .build()
  );

  private static List<CompiledSelection> __CMSloyalty = Arrays.asList(
    new CompiledField.Builder(
      "data", LoyaltyEntity.type
    )
    .selections(__data)
    .build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "CMSloyalty", LoyaltyEntityResponse.type
    )
    .selections(__CMSloyalty)
    .build()
  );
}
