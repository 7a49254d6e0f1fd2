/*
 * Single-method contract for producing a JweResult; the EC and RSA key types supply it.
 */
package app.jwe;

public interface ResultSource {
  JweResult getResult();
}
