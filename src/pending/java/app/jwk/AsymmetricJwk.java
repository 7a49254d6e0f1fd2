/*
 * Base for key types that can hold a private key. It adds a way to destroy that key and leaves
 * getResult to subclasses.
 */
package app.jwk;

import app.jwe.ResultSource;

import java.security.PrivateKey;

import org.json.JSONObject;

public abstract class AsymmetricJwk extends JsonWebKey implements ResultSource{
  public AsymmetricJwk(JSONObject json) {
    super(json);
  }

  public abstract PrivateKey getPrivateKey();

  /**
   * A key without a private part is skipped, and any Throwable from getPrivateKey or destroy is
   * swallowed, so callers cannot tell whether the key was wiped.
   */
  public void destroyKey() {  //销毁非对称密钥中的私钥
    try {
      PrivateKey privateKey = getPrivateKey();
      if (privateKey != null) {
        privateKey.destroy();
      }
    } catch (Throwable t) {
      // ignore.
    }
  }

  public AsymmetricJwk(String keyId, String algorithm) {
    super(keyId, algorithm);
  }
}
