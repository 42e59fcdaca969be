/*
 * Describes the landing-page query for CMSclubJustoPage, which reads four sections from
 * data.attributes: steps, banners, benefits and FAQs. Each section is built as its own small tree
 * of private selection lists. Leaf lists come first and parents after, because Java initializes
 * static fields in textual order and a parent declared earlier would capture null. Banner images
 * and benefit icons each follow the same upload-file path, data.attributes.url, so the file keeps
 * two separate copies of it, marked with the suffixes 1 and 2. Only __root is public.
 */
package mx.garsanex.storage.loyalty.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ImmutableMapBuilder;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.ClubJustoPage;
import mx.garsanex.storage.type.ClubJustoPageEntity;
import mx.garsanex.storage.type.ClubJustoPageEntityResponse;
import mx.garsanex.storage.type.ComponentLandingPagesFaqs;
import mx.garsanex.storage.type.ComponentLoyalty2Banners;
import mx.garsanex.storage.type.ComponentLoyalty2BannersComponent;
import mx.garsanex.storage.type.ComponentLoyalty2Benefits;
import mx.garsanex.storage.type.ComponentLoyalty2StepsComponent;
import mx.garsanex.storage.type.ComponentLoyaltyLandingPageFaqs;
import mx.garsanex.storage.type.ComponentLoyaltyLandingPageSteps;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UploadFile;
import mx.garsanex.storage.type.UploadFileEntity;
import mx.garsanex.storage.type.UploadFileEntityResponse;

public class FetchLoyaltyClubDataQuerySelections {
  /**
   * Each step carries two non-null strings; the steps list is non-null, but its items may be null.
   */
  private static List<CompiledSelection> __steps = Arrays.asList(
    new CompiledField.Builder(
      "title_content", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledField.Builder(
      "subtitle_content", new CompiledNotNullType(GraphQLString.type)
    )
    .build()
  );

  private static List<CompiledSelection> __steps_section = Arrays.asList(
    new CompiledField.Builder(
      "steps", new CompiledNotNullType(new CompiledListType(ComponentLoyaltyLandingPageSteps.type))
    )
    .selections(__steps)
    .build()
  );

  /**
   * First copy of the upload-file path, used by __mobile_image for a banner's image url.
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

  private static List<CompiledSelection> __mobile_image = Arrays.asList(
    new CompiledField.Builder(
      "data", UploadFileEntity.type
    )
    .selections(__data1)
    .build()
  );

  /**
   * collection_id uses the schema's own Long scalar. It is written fully qualified so it is not
   * confused with java.lang.Long, which every Java file sees without an import.
   */
  private static List<CompiledSelection> __banners = Arrays.asList(
    new CompiledField.Builder(
      "mobile_image", new CompiledNotNullType(UploadFileEntityResponse.type)
    )
    .selections(__mobile_image)
    .build(),
    new CompiledField.Builder(
      "collection_id", new CompiledNotNullType(mx.garsanex.storage.type.Long.type)
    )
    .build()
  );

  /**
   * banners_section pairs a non-null title with a non-null list of banners, and each banner needs
   * a mobile image and a collection_id.
   */
  private static List<CompiledSelection> __banners_section = Arrays.asList(
    new CompiledField.Builder(
      "title", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledField.Builder(
      "banners", new CompiledNotNullType(new CompiledListType(ComponentLoyalty2Banners.type))
    )
    .selections(__banners)
    .build()
  );

  /**
   * Second copy of the url-only path, used for each benefit's icon; it matches __attributes1 field
   * for field.
   */
  private static List<CompiledSelection> __attributes2 = Arrays.asList(
    new CompiledField.Builder(
      "url", new CompiledNotNullType(GraphQLString.type)
    )
    .build()
  );

  private static List<CompiledSelection> __data2 = Arrays.asList(
    new CompiledField.Builder(
      "attributes", UploadFile.type
    )
    .selections(__attributes2)
    .build()
  );

  private static List<CompiledSelection> __icon_content = Arrays.asList(
    new CompiledField.Builder(
      "data", UploadFileEntity.type
    )
    .selections(__data2)
    .build()
  );

  /**
   * Unlike the step text, subtitle_content here is nullable, so a benefit may come back with only
   * a title and an icon.
   */
  private static List<CompiledSelection> __benefits_section = Arrays.asList(
    new CompiledField.Builder(
      "title_content", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledField.Builder(
      "subtitle_content", GraphQLString.type
    )
    .build(),
    new CompiledField.Builder(
      "icon_content", new CompiledNotNullType(UploadFileEntityResponse.type)
    )
    .selections(__icon_content)
    .build()
  );

  private static List<CompiledSelection> __faqs = Arrays.asList(
    new CompiledField.Builder(
      "question", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledField.Builder(
      "answer", new CompiledNotNullType(GraphQLString.type)
    )
    .build()
  );

  /**
   * pagination is a literal map {limit: 20}, so the request fixes the FAQ limit at 20 on every
   * run; each FAQ needs a non-null question and a non-null answer.
   */
  private static List<CompiledSelection> __faqs_section = Arrays.asList(
    new CompiledField.Builder(
      "faqs", new CompiledNotNullType(new CompiledListType(ComponentLoyaltyLandingPageFaqs.type))
    )
    .arguments(Arrays.asList(
      new CompiledArgument.Builder(
        "pagination", new ImmutableMapBuilder<String, Object>()
        .put("limit", 20).build()
      )
      .build()
    ))
    .selections(__faqs)
    .build()
  );

  /**
   * All four sections are non-null. benefits_section is a list whose items may be null, while the
   * other three sections are single objects.
   */
  private static List<CompiledSelection> __attributes = Arrays.asList(
    new CompiledField.Builder(
      "steps_section", new CompiledNotNullType(ComponentLoyalty2StepsComponent.type)
    )
    .selections(__steps_section)
    .build(),
    new CompiledField.Builder(
      "banners_section", new CompiledNotNullType(ComponentLoyalty2BannersComponent.type)
    )
    .selections(__banners_section)
    .build(),
    new CompiledField.Builder(
      "benefits_section", new CompiledNotNullType(new CompiledListType(ComponentLoyalty2Benefits.type))
    )
    .selections(__benefits_section)
    .build(),
    new CompiledField.Builder(
      "faqs_section", new CompiledNotNullType(ComponentLandingPagesFaqs.type)
    )
    .selections(__faqs_section)
    .build()
  );

  private static List<CompiledSelection> __data = Arrays.asList(
    new CompiledField.Builder(
      "attributes", ClubJustoPage.type
    )
    .selections(__attributes)
    .build()
  );

  private static List<CompiledSelection> __CMSclubJustoPage = Arrays.asList(
    new CompiledField.Builder(
      "data", ClubJustoPageEntity.type
    )
    .selections(__data)
    .build()
  );

  /**
   * CMSclubJustoPage and the data and attributes levels below it are nullable, so a null can
   * appear above the non-null sections.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "CMSclubJustoPage", ClubJustoPageEntityResponse.type
    )
    .selections(__CMSclubJustoPage)
    .build()
  );
}
