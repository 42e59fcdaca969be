package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Represents the survey data of an order.
 */
public class OrderSurveyData {
  /**
   * Object type OrderSurveyData, declared with no interfaces.
   */
  public static ObjectType type = new ObjectType.Builder("OrderSurveyData").build();
}
