/*
 * Represents an elliptic-curve key as a JSON Web Key, either generated on a named curve or rebuilt
 * from JSON coordinates with an optional private scalar. toPublicJson writes the public point as
 * base64url coordinates. getResult makes a new P-256 pair and builds a JWE header that carries its
 * public JSON. It then derives key bytes through computeSharedSecret and packages them as a
 * SymmetricJwk and a wrapped payload. computeSharedSecret runs raw EC agreement and stretches the
 * result with ConcatKdf to the raw secret's own length.
 */
package app.jwk;

import app.crypto.KeyAgreementAlgorithm;
import atd.encryption.AlgorithmId;
import atd.encryption.EncryptedPayload;
import atd.encryption.EncryptionAlgorithms;
import atd.error.ErrorCode;
import app.jwe.JweHeader;
import app.jwe.JweResult;
import atd.keyutil.ConcatKdf;
import atd.keyutil.EcCurve;
import atd.keyutil.EcKeys;
import atd.keyutil.UnsignedBytes;
import atd.strings.StringDecryptor;
import atd.util.Base64Url;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

import org.json.JSONException;
import org.json.JSONObject;

public final class EcKeyPair extends AsymmetricJwk {

  static final String KEY_TYPE = StringDecryptor.decrypt(-870428011920484L);

  private final EcCurve curve;
  private final ECPublicKey publicKey;
  private final ECPrivateKey privateKey;

  /**
   * Generates a new pair on the given curve, so both the public and private key are present.
   */
  public EcKeyPair(String id, EcCurve curve) {
    super(id, StringDecryptor.decrypt(-870264803163236L));
    this.curve = curve;
    KeyPair keyPair = EcKeys.generateKeyPair(curve);
    this.publicKey = (ECPublicKey) keyPair.getPublic();
    this.privateKey = (ECPrivateKey) keyPair.getPrivate();
  }

  @Override
  public ECPrivateKey getPrivateKey() {
    return privateKey;
  }

  public ECPublicKey getPublicKey() {
    return publicKey;
  }

  @Override
  public JweResult getResult() {  //生成对称KW，KW是key wrap（并不是keywords，是密钥封包）
    // A new P-256 pair is generated on each call and reuses this key's id, so every result carries
    // a different ephemeral public key.
    EcKeyPair ecdhPublicKey = new EcKeyPair(getKeyId(), EcCurve.P256);
    JSONObject epk = new JSONObject();
    String keyId = ecdhPublicKey.getKeyId();
    // The id entry is added only when non-null and non-empty; a JSON-built key without an id gets
    // an empty string from optString and is skipped.
    if (keyId != null && !keyId.isEmpty()) {
      epk.put(StringDecryptor.decrypt(-870393652182116L), keyId);
    }
    // Only the public coordinates go into the header, never the private scalar.
    epk.put(StringDecryptor.decrypt(-870410832051300L), ecdhPublicKey.toPublicJson());
    AlgorithmId algorithmId = EncryptionAlgorithms.DEFAULT;
    JweHeader header = new JweHeader(KeyAgreementAlgorithm.ECDH, algorithmId, epk);
    // Arguments map to algorithmId null, partyUInfo null and partyVInfo this key's id, with this
    // pair's public key as the other side and the new pair's private key in the agreement.
    byte[] keyBytes = ecdhPublicKey.computeSharedSecret(null, null, getKeyId(), getPublicKey());
    SymmetricJwk symmetricKwKey = new SymmetricJwk(getKeyId(), keyBytes);
    // The same keyBytes feed both the SymmetricJwk and the wrapped payload.
    EncryptedPayload result = KeyAgreementAlgorithm.WRAP.createPayload(algorithmId, keyBytes);
    return new JweResult(header, result, symmetricKwKey);
  }

  public JSONObject toPublicJson() {
    ECPoint w = publicKey.getW();
    Base64Url base64Url = Base64Url.getInstance();
    String x = base64Url.encode(UnsignedBytes.toBytes(w.getAffineX()));
    String y = base64Url.encode(UnsignedBytes.toBytes(w.getAffineY()));
    JSONObject json = new JSONObject();
    try {
      json.put(StringDecryptor.decrypt(-870329227672676L), StringDecryptor.decrypt(-870346407541860L));
      json.put(StringDecryptor.decrypt(-870359292443748L), curve.getName());
      json.put(StringDecryptor.decrypt(-870376472312932L), x);
      json.put(StringDecryptor.decrypt(-870385062247524L), y);
      return json;
    } catch (JSONException e) {
      // A JSONException from put is rethrown as the CRYPTO_FAILURE exception, with the cause
      // passed along.
      throw ErrorCode.CRYPTO_FAILURE.toException(e);
    }
  }

  /**
   * Coordinates and curve name are required, because getString throws when they are missing; the
   * private scalar is read only when its member is present, otherwise privateKey stays null and
   * the key is public-only.
   */
  public EcKeyPair(JSONObject json) {
    super(json);
    Base64Url base64Url = Base64Url.getInstance();
    BigInteger x = UnsignedBytes.toBigInteger(base64Url.decode(json.getString(StringDecryptor.decrypt(-870277688065124L))));
    BigInteger y = UnsignedBytes.toBigInteger(base64Url.decode(json.getString(StringDecryptor.decrypt(-870286277999716L))));
    BigInteger d = json.has(StringDecryptor.decrypt(-870294867934308L))
                       ? UnsignedBytes.toBigInteger(
                               base64Url.decode(json.getString(StringDecryptor.decrypt(-870303457868900L)))
                       )
                       : null;
    this.curve = EcCurve.fromName(json.getString(StringDecryptor.decrypt(-870312047803492L)));
    this.publicKey = EcKeys.createPublicKey(curve, x, y);
    this.privateKey = (d != null) ? EcKeys.createPrivateKey(curve, d) : null;
  }

  public byte[] computeSharedSecret(
      String algorithmId,
      String partyUInfo,
      String partyVInfo,
      ECPublicKey otherPublicKey) {
    byte[] z = EcKeys.deriveSharedSecret(otherPublicKey, privateKey);
    // The requested length follows the raw secret, not a content algorithm: a 32-byte z asks for
    // 32 * 8 = 256 bits.
    return ConcatKdf.derive(z, z.length * 8, algorithmId, partyUInfo, partyVInfo);
  }
}
