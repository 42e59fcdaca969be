/*
 * Holds a static GraphQL object type descriptor named UploadFile.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UploadFile {
  public static ObjectType type=new ObjectType.Builder("UploadFile").build();
  
  public UploadFile() {
  }
}
