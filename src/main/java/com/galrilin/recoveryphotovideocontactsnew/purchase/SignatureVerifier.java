/*
 * Verifies a purchase's JSON against its Base64 signature with an RSA public key. Missing input or
 * a failed match returns false. A key that can't be decoded or parsed throws IOException, so
 * callers can tell a bad key apart from a bad signature.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/** Checks that purchase data was signed by the key of the app's Play listing (SHA1withRSA). */
public final class SignatureVerifier {

    private SignatureVerifier() {
    }

    /** False when anything is missing or the signature does not match; IOException for an unusable key. */
    public static boolean verify(String base64PublicKey, String signedData, String signature) throws IOException {
        // Any empty or null argument fails before Base64 decoding or key parsing is attempted.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            // The key must be Base64 of an X.509 SubjectPublicKeyInfo; Base64.decode throws
            // IllegalArgumentException for malformed input, which is caught below.
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
            throw new IOException("Invalid key", e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            verifier.update(signedData.getBytes());
            // A signature that is not valid Base64 throws IllegalArgumentException and ends up as
            // false, the same as a mismatch.
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException | NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            return false;
        }
    }
}
