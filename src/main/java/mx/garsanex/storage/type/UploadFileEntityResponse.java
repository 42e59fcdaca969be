/*
 * Holds a static GraphQL object type descriptor named UploadFileEntityResponse, with no instance
 * state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UploadFileEntityResponse {
  public static ObjectType type=new ObjectType.Builder("UploadFileEntityResponse").build();
  
  public UploadFileEntityResponse() {
  }
}
