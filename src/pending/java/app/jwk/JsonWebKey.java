/*
 * Base for JSON Web Keys, holding an id and an algorithm string. fromJson picks the concrete
 * subclass from a type member, and checkType is the runtime check done before casting.
 */
package app.jwk;

import atd.error.ErrorCode;
import atd.strings.StringDecryptor;

import org.json.JSONObject;

public class JsonWebKey {

  private final String keyId;
  private final String algorithm;

  public JsonWebKey(JSONObject json) {
    // optString gives an empty string, not null, when the id is missing; the algorithm member is
    // required, and getString throws if it is absent.
    this.keyId = json.optString(StringDecryptor.decrypt(-870505321331812L));
    this.algorithm = json.getString(StringDecryptor.decrypt(-870522501200996L));
  }

  public String getKeyId() {
    return keyId;
  }

  public static JsonWebKey fromJson(JSONObject json) {
    // The type member is compared with three fixed strings in turn to build an RsaKeyPair,
    // EcKeyPair or SymmetricJwk; any other value throws the CRYPTO_FAILURE exception.
    String keyType = json.getString(StringDecryptor.decrypt(-870440896822372L));
    if (StringDecryptor.decrypt(-870458076691556L).equals(keyType)) {
      return new RsaKeyPair(json);
    } else if (StringDecryptor.decrypt(-870475256560740L).equals(keyType)) {
      return new EcKeyPair(json);
    } else if (StringDecryptor.decrypt(-870488141462628L).equals(keyType)) {
      return new SymmetricJwk(json);
    } else {
      throw ErrorCode.CRYPTO_FAILURE.toException();
    }
  }

  public JsonWebKey(String id, String algorithm) {
    this.keyId = id;
    this.algorithm = algorithm;
  }

  public static void checkType(JsonWebKey object, Class<? extends JsonWebKey> expected) {
    // A null object fails isInstance, so it throws just like a key of the wrong class.
    if (!expected.isInstance(object)) {
      throw ErrorCode.CRYPTO_FAILURE.toException();//检查类型是不是正确的
    }
  }
}
