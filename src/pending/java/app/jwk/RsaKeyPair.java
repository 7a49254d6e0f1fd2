/*
 * Represents an RSA key as a JSON Web Key built from JSON. The modulus and public exponent are
 * required, while the private exponent is optional, so a key may be public-only. getResult builds
 * a JWE header for the RSA key-agreement algorithm with the default content algorithm. It asks
 * that header's key deriver to produce the payload from this key, then returns header, payload and
 * this key together.
 */
package app.jwk;

import app.crypto.KeyAgreementAlgorithm;
import atd.encryption.EncryptedPayload;
import atd.encryption.EncryptionAlgorithms;
import app.jwe.JweHeader;
import app.jwe.JweResult;
import atd.keyutil.RsaKeys;
import atd.keyutil.UnsignedBytes;
import atd.strings.StringDecryptor;
import atd.util.Base64Url;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONObject;

public final class RsaKeyPair extends AsymmetricJwk {

  static final String KEY_TYPE = StringDecryptor.decrypt(-870659940154468L);

  private final RSAPublicKey publicKey;
  private final RSAPrivateKey privateKey;

  public RsaKeyPair(JSONObject json) {
    super(json);
    Base64Url base64Url = Base64Url.getInstance();
    BigInteger n = UnsignedBytes.toBigInteger(base64Url.decode(json.getString(StringDecryptor.decrypt(-870556860939364L))));
    BigInteger e = UnsignedBytes.toBigInteger(base64Url.decode(json.getString(StringDecryptor.decrypt(-870565450873956L))));
    BigInteger d = json.has(StringDecryptor.decrypt(-870574040808548L))
                       ? UnsignedBytes.toBigInteger(
                                      base64Url.decode(json.getString(StringDecryptor.decrypt(-870582630743140L)))
                       )
                       : null;
    this.publicKey = RsaKeys.createPublicKey(n, e);
    // The private key is built from the modulus and private exponent only; without that member,
    // privateKey stays null and getPrivateKey returns null.
    this.privateKey = (d != null) ? RsaKeys.createPrivateKey(n, d) : null;
  }

  @Override
  public RSAPrivateKey getPrivateKey() {
    return privateKey;
  }

  public RSAPublicKey getPublicKey() {
    return publicKey;
  }

  @Override
  public JweResult getResult() {

    JSONObject epk = new JSONObject();
    String keyId = getKeyId();
    // As in the EC path, the id is added only when non-null and non-empty.
    if (keyId != null && !keyId.isEmpty()) {
      epk.put(StringDecryptor.decrypt(-870642760285284L), keyId);
    }
    JweHeader header = new JweHeader(KeyAgreementAlgorithm.RSA,
                                     EncryptionAlgorithms.DEFAULT, epk);
    // No key material is generated here; the deriver comes from the header, so the RSA algorithm
    // chosen just above decides which derive runs.
    EncryptedPayload result = header.getKeyDeriver().derive(header, this);
    return new JweResult(header, result, this);
  }

}
