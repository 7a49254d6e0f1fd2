/*
 * Builds request header maps for JOSE and JSON bodies, and merges two JSON objects. Each builder
 * returns a LinkedHashMap, so entries keep insertion order. The first entry is one value made from
 * a media type plus a parameter, and the second lists bare MIME types.
 */
package app.http;

import atd.content.ContentType;
import atd.strings.StringDecryptor;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RequestHeaders {

  public static Map<String, List<String>> joseHeaders() {
    Map<String, List<String>> result = new LinkedHashMap<>();
    result.put(StringDecryptor.decrypt(-10893386841188L),
            Arrays.asList(ContentType.Type.APPLICATION_JOSE.withParameter(com.adyen.threeds2.internal.b_2.a).headerValue()));
    result.put(StringDecryptor.decrypt(-10949221416036L),
            Arrays.asList(ContentType.Type.APPLICATION_JOSE.mimeType(),
                    ContentType.Type.APPLICATION_JSON.mimeType()));
    return result;
  }

  public static Map<String, List<String>> jsonHeaders() {
    Map<String, List<String>> result = new LinkedHashMap<>();
    result.put(StringDecryptor.decrypt(-10807487495268L),
            Arrays.asList(ContentType.Type.APPLICATION_JSON.withParameter(com.adyen.threeds2.internal.b_2.a).headerValue()));
    result.put(StringDecryptor.decrypt(-10863322070116L),
            Arrays.asList(ContentType.Type.APPLICATION_JSON.mimeType()));
    return result;
  }

  /**
   * Copies every key of json1, then every key of json2, into a new object, so on a duplicate key
   * json2's value wins and neither input is changed. A null argument throws NullPointerException
   * at its keys() call.
   */
  public static JSONObject mergeJson(JSONObject json1, JSONObject json2) {
    JSONObject result = new JSONObject();
    for (Iterator<String> iter = json1.keys(); iter.hasNext(); ) {
      String key = iter.next();
      result.put(key, json1.get(key));
    }
    for (Iterator<String> iter = json2.keys(); iter.hasNext(); ) {
      String key = iter.next();
      result.put(key, json2.get(key));
    }
    return result;
  }
}
