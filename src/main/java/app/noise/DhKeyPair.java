package app.noise;

import com.southernstorm.noise.protocol.DHState;
import com.southernstorm.noise.protocol.Noise;

/** Curve25519 key pair; the public key is derived from the given private key. */
public final class DhKeyPair {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public DhKeyPair(byte[] privateKey) throws java.security.NoSuchAlgorithmException {
        this.privateKey = privateKey;
        // The temporary DH state only derives the public key and is then destroyed; privateKey
        // keeps the caller's own array.
        DHState createDH = Noise.createDH("25519");
        createDH.setPrivateKey(privateKey, 0);
        byte[] bytes = new byte[createDH.getPublicKeyLength()];
        createDH.getPublicKey(bytes, 0);
        createDH.destroy();
        this.publicKey = bytes;
    }
}
