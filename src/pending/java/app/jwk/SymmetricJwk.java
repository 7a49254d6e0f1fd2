/*
 * Holds raw symmetric key bytes as a JSON Web Key, decoded from a base64url member in JSON or
 * given directly with an id.
 */
package app.jwk;

import atd.strings.StringDecryptor;
import atd.util.Base64Url;

import org.json.JSONObject;

public final class SymmetricJwk extends JsonWebKey {

  static final String KEY_TYPE = StringDecryptor.decrypt(-870702889827428L);

  private final byte[] keyBytes;

  public SymmetricJwk(JSONObject json) {
    super(json);
    this.keyBytes = Base64Url.getInstance().decode(json.getString(StringDecryptor.decrypt(-870677120023652L)));
  }

  public byte[] getKeyBytes() {
    return keyBytes.clone();
  }

  public SymmetricJwk(
          String keyId,
          byte[] keyBytes) {
    super(keyId, StringDecryptor.decrypt(-870685709958244L));
    // The array passed in is cloned, and getKeyBytes returns a fresh clone, so no caller holds a
    // reference to the stored bytes; a null array throws NullPointerException here.
    this.keyBytes = keyBytes.clone();
  }

}
