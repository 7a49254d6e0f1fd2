/*
 * Reads a sender key, a recipient key and a nonce from one JSON object, building both keys through
 * JsonWebKey.fromJson.
 */
package app.keys;

import app.jwk.JsonWebKey;
import atd.strings.StringDecryptor;

import org.json.JSONObject;

public final class KeyInfo {

  private final JsonWebKey senderKey;
  private final JsonWebKey recipientKey;
  private final String nonce;

  public KeyInfo(JSONObject json) {
    // A missing member makes getJSONObject or getString throw a JSONException, and an unknown key
    // type throws from fromJson, so construction either fills all three fields or fails.
    senderKey = JsonWebKey.fromJson(json.getJSONObject(StringDecryptor.decrypt(-10979286187108L)));
    recipientKey = JsonWebKey.fromJson(json.getJSONObject(StringDecryptor.decrypt(-11043710696548L)));
    nonce = json.getString(StringDecryptor.decrypt(-11108135205988L));
  }

  public JsonWebKey getSenderKey() {
    return senderKey;
  }

  public String getNonce() {
    return nonce;
  }

}
