/*
 * Picks converters by kind: kind 0 gives SimpleJsonRequestBodyConverter, every other kind
 * JsonRequestBodyConverter.
 */
package app.network.json;

import mj0.m_2;

import request.BodyConverter;
import request.ConverterFactory;

public final class JsonConverterFactory extends ConverterFactory {
   public final int kind;

   public JsonConverterFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final BodyConverter requestBodyConverter() {
      switch(this.kind) {
      case 0:
         return new SimpleJsonRequestBodyConverter();
      default:
         return new JsonRequestBodyConverter();
      }
   }

   /**
    * Both branches build the same m_2 for the type, so kind does not change response handling.
    */
   @Override
   public final m_2 responseBodyConverter(Class type) {
      switch(this.kind) {
      case 0:
         return new m_2(type);
      default:
         return new m_2(type);
      }
   }
}
