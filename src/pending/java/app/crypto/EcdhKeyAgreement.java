/*
 * Derives the content-encryption key for an incoming JWE by elliptic-curve key agreement. derive
 * checks that the supplied key is an EcKeyPair and rebuilds the other party's public key from a
 * JSON object inside the header parameters. It reads two optional party-info strings from those
 * same parameters and passes everything to computeAgreement. computeAgreement runs the raw
 * agreement and stretches the result with ConcatKdf, sized and labelled by the header's encryption
 * algorithm.
 */
package app.crypto;

import atd.encryption.AlgorithmId;
import atd.encryption.EncryptedPayload;
import app.jwe.JweHeader;
import app.jwk.EcKeyPair;
import app.jwk.JsonWebKey;
import atd.keyutil.ConcatKdf;
import atd.keyutil.EcKeys;
import atd.strings.StringDecryptor;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.json.JSONObject;

final class EcdhKeyAgreement extends KeyAgreementBase {

  private static final String KEY_TYPE = StringDecryptor.decrypt(-868873233759332L);

  public EcdhKeyAgreement() {}

  @Override
  public String algorithm() {
    return StringDecryptor.decrypt(-868804514282596L);
  }

  @Override
  public EncryptedPayload derive(JweHeader header, JsonWebKey key) {
    JsonWebKey.checkType(key, EcKeyPair.class);  //确认object类型，没问题进入方法
    AlgorithmId alg = header.getEncryptionAlgorithm();
    // The cast cannot fail because checkType has already thrown for anything else; the key still
    // needs a private part, since the JSON constructor leaves it null when absent.
    EcKeyPair ecdhPrivateKey = (EcKeyPair) key;
    // The other party's ephemeral public key comes with the header, under the name that
    // EcKeyPair.getResult writes it.
    EcKeyPair ecdhPublicKey = new EcKeyPair(header.getParameters().getJSONObject(StringDecryptor.decrypt(-870410832051300L)));

    ECPublicKey ephemeralPublicKey = ecdhPublicKey.getPublicKey();
    ECPrivateKey staticPrivateKey = ecdhPrivateKey.getPrivateKey();

    JSONObject epk = header.getParameters();
    // With a null default, each party-info value stays null when the header omits it, and that
    // null goes on to ConcatKdf unchanged.
    String partyUInfo = epk.optString(StringDecryptor.decrypt(-868838874020964L), null);
    String partyVInfo = epk.optString(StringDecryptor.decrypt(-868856053890148L), null);
    return computeAgreement(alg, partyUInfo, partyVInfo, ephemeralPublicKey, staticPrivateKey);
  }

  public EncryptedPayload computeAgreement(
      AlgorithmId alg,
      String partyUInfo,
      String partyVInfo,
      ECPublicKey ephemeralPublicKey,
      ECPrivateKey staticPrivateKey
  ) {
    byte[] z = EcKeys.deriveSharedSecret(ephemeralPublicKey, staticPrivateKey);
    // Length and identifier both come from alg, so the output is sized for the content algorithm;
    // if keyLengthBits() is 256, the KDF is asked for 256 bits.
    byte[] sharedSecret = ConcatKdf.derive(z, alg.keyLengthBits(), alg.identifier(), partyUInfo, partyVInfo);
    return new EncryptedPayload(sharedSecret, alg);
  }
}
