/*
 * Holds the five parts of a compact-serialized JWE and converts between them and one string. parse
 * splits the input on a delimiter and requires exactly five pieces. It wraps each piece in its own
 * type in the order header, encrypted key, IV, ciphertext and tag. serialize formats the encoded
 * parts back in that same order.
 */
package app.jwe;

import atd.error.ErrorCode;
import atd.exception.CryptoException;
import atd.strings.StringDecryptor;

import java.util.Locale;

public final class JweCompact {

  private static final String DELIMITER = StringDecryptor.decrypt(-870200378653796L);

  private final JweHeader header;
  private final EncryptedKey encryptedKey;
  private final Iv iv;
  private final Ciphertext ciphertext;
  private final AuthTag tag;

  public JweCompact(
          JweHeader header,
          EncryptedKey encryptedKey,
          Iv iv,
          Ciphertext ciphertext,
          AuthTag tag) {
    this.header = header;
    this.encryptedKey = encryptedKey;
    this.iv = iv;
    this.ciphertext = ciphertext;
    this.tag = tag;
  }

  public AuthTag getTag() {
    return tag;
  }

  public Ciphertext getCiphertext() {
    return ciphertext;
  }

  public JweHeader getHeader() {
    return header;
  }

  public Iv getIv() {
    return iv;
  }

  public String serialize() {
    // Locale.US keeps the formatted output independent of the device's default locale.
    return String.format(Locale.US, StringDecryptor.decrypt(-870135954144356L),
            header.encoded(),
            encryptedKey.encoded(),
            iv.encoded(),
            ciphertext.encoded(),
            tag.encoded());
  }

  public static JweCompact parse(String value) throws CryptoException {
    // String.split reads the delimiter as a regular expression and drops trailing empty strings,
    // so an input whose last segment is empty yields fewer than five pieces.
    String[] components = value.split(StringDecryptor.decrypt(-870123069242468L));
    if (components.length != 5) {
      throw ErrorCode.CRYPTO_FAILURE.toException();
    }
    JweHeader header = new JweHeader(components[0]);
    EncryptedKey encryptedKey = new EncryptedKey(components[1]);
    Iv iv = new Iv(components[2]);
    Ciphertext ciphertext = new Ciphertext(components[3]);
    AuthTag authTag = new AuthTag(components[4]);
    return new JweCompact(header, encryptedKey, iv, ciphertext, authTag);
  }

}
