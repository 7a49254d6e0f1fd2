/*
 * Declares the step that turns a JWE header plus a JSON Web Key into an EncryptedPayload of
 * derived key material.
 */
package app.crypto;

import atd.alg.KeyAlgorithm;
import atd.encryption.EncryptedPayload;
import app.jwe.JweHeader;
import app.jwk.JsonWebKey;

public abstract class KeyDeriver extends KeyAlgorithm {
  public abstract EncryptedPayload derive(JweHeader header,
                                          JsonWebKey key);
}
