/*
 * Serializes the whole value with CodecHolder(true, false) and sends it under the UTF-8 JSON media
 * type; unlike JsonRequestBodyConverter it does not search for Body fields.
 */
package app.network.json;

import app.codec.CodecHolder;

import app.ui5.UiHelpers;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import oj0.j0_2;

import org.json.JSONException;

import request.BodyConverter;

public final class SimpleJsonRequestBodyConverter implements BodyConverter {
   public static final MediaType mediaType;

   static {
      Pattern pattern = oj0.OJ0.getC(MediaType.Companion);
      mediaType = UiHelpers.parseMediaTypeOrNull("application/json; charset=UTF-8");
   }

   @Override
   public final Object convert(Object value) throws IOException {
      try {
         // lets the checked JSONException be caught below
         if (false) {
            throw (JSONException)null;
         }

         String json = (new CodecHolder(true, false)).toJson(value);
         j0_2 body = j0_2.create(mediaType, json);
         return body;
      } catch (JSONException e) {
         // The JSONException is kept as the cause, not just its message.
         throw new IOException(e);
      }
   }
}
