/*
 * Builds a JSON request body from the first field marked with Body, searching the value's class
 * and then its superclasses; if none is found or the field holds null, the body is "{}".
 * Reflection and JSON errors are rethrown as IOException carrying only the cause's message.
 */
package app.network.json;

import app.codec.CodecHolder;

import app.reflect.SetAccessibleAction;

import app.ui5.UiHelpers;

import com.huawei.agconnect.https.annotation.Body;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import oj0.j0_2;

import org.json.JSONException;

import request.BodyConverter;

public final class JsonRequestBodyConverter implements BodyConverter {
   public static final MediaType mediaType;

   static {
      Pattern pattern = oj0.OJ0.getC(MediaType.Companion);
      mediaType = UiHelpers.parseMediaTypeOrNull("application/json; charset=UTF-8");
   }

   /**
    * Non-public fields are made accessible through AccessController.doPrivileged before reading; a
    * null field value yields null rather than JSON text.
    */
   public static String fieldToJson(Field field, Object target) throws IllegalAccessException {
      if (!field.isAccessible()) {
         AccessController.doPrivileged(new SetAccessibleAction(field, 5));
      }

      Object value = field.get(target);
      return value == null ? null : (new CodecHolder(false, false)).toJson(value);
   }

   @Override
   public final Object convert(Object value) throws IOException {
      String json;
      try {
         // lets the checked JSONException be caught below
         if (false) {
            throw (JSONException)null;
         }

         // serializes the first @Body field found, walking up the class hierarchy
         Class current = value.getClass();
         json = null;
         boolean found = false;
         // Example: for class Req extends Base where only Base declares a Body field, Req's fields
         // are scanned first, then Base's, and Base's field is serialized.
         do {
            Field[] declaredFields = current.getDeclaredFields();
            if (declaredFields.length > 0) {
               // Order within one class follows getDeclaredFields, which Java leaves unspecified,
               // so with two Body fields in a class either may be serialized.
               for (Field field : declaredFields) {
                  if (field.isAnnotationPresent(Body.class)) {
                     json = fieldToJson(field, value);
                     found = true;
                     break;
                  }
               }

               if (found) {
                  break;
               }
            }

            current = current.getSuperclass();
         } while (current != Object.class);
      } catch (IllegalAccessException e) {
         throw new IOException("catch IllegalAccessException:" + e.getMessage());
      } catch (JSONException e) {
         throw new IOException("catch JSONException:" + e.getMessage());
      }

      String body = json == null ? "{}" : json;
      return j0_2.create(mediaType, body);
   }
}
