/*
 * Holds a static GraphQL object type descriptor named UploadFileEntity, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UploadFileEntity {
  public static ObjectType type=new ObjectType.Builder("UploadFileEntity").build();
  
  public UploadFileEntity() {
  }
}
