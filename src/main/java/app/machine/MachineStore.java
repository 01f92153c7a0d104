/*
 * Persists the list of known machines and provides a key kept in the Android key store. send
 * writes each machine's fields, with the key Base64-encoded, then joins the results into one
 * bracketed, comma-separated text and writes it through a temporary file. getOrCreateKey returns
 * the secret key stored under the wrap alias, or generates a 256-bit AES-GCM key there. readString
 * returns a field converted through C3.k_2.b, or null when the field is absent or not an A_2.
 */
package app.machine;

import A.u_2;

import C3.A_2;
import C3.v_2;
import C3.w_2;

import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class MachineStore {
    private static final String ALIAS = "pelote-device-wrap";

    public MachineStore(File f) {
        this.file = f;
    }

    public void send(List machine) {
        try {
            List entries = new ArrayList();

            for (Object e : machine) {
                MachineInfo p = (MachineInfo) e;
                w_2 thumbCache = new w_2();
                N3.d_2.Y(thumbCache, "id", p.id);
                String version = p.name;
                N3.d_2.Y(thumbCache, "name", version);
                N3.d_2.Y(thumbCache, "relay", p.relay);
                N3.d_2.Y(thumbCache, "key", Base64.getEncoder().encodeToString(p.key));
                N3.d_2.X(thumbCache, "added", p.added);
                N3.d_2.X(thumbCache, "lastSeen", p.lastSeen);
                entries.add(thumbCache.a());
            }

            // A limit of -1 means no truncation, so every entry is joined.
            String json = kotlin.collections.CollectionsKt.joinToString(entries, ",", "[", "]", -1, "...", null);
            File target = this.file;
            // Writes to a separate file named from the target path plus .new, then renames it over
            // the target; a write that throws never reaches the rename, so the target keeps its
            // previous content.
            File temp = new File(u_2.i(target.getPath(), ".new"));
            Charset charset = kotlin.text.Charsets.UTF_8;
            FileOutputStream stream = new FileOutputStream(temp);

            try {
                D.e_2.T(stream, json, charset);
            } catch (Throwable failure) {
                // The original failure is rethrown after the finally block hands the stream and
                // the failure to closeFinally.
                try {
                    throw failure;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(stream, failure);
                }
            }

            stream.close();
            temp.renameTo(target);
        } catch (Throwable undeclared) {
            // Checked exceptions from the write are rethrown unchanged without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey existing = null;
        keyStore.load(null);
        Key key2 = keyStore.getKey("pelote-device-wrap", null);
        // Anything under the alias that is not a SecretKey is treated as absent, and a new key is
        // generated.
        if (key2 instanceof SecretKey) {
            existing = (SecretKey) key2;
        }
        if (existing != null) {
            return existing;
        }

        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");

        // Purpose 3 is the KeyProperties encrypt flag (1) combined with the decrypt flag (2).
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(ALIAS, 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build();
        generator.init(spec);
        return generator.generateKey();
    }

    public static final String readString(v_2 obj, String key) {
        Object value = obj.get(key);

        A_2 primitive = null;
        if (value instanceof A_2) {
            primitive = (A_2) value;
        }

        if (primitive != null) {
            return C3.k_2.b(primitive);
        } else {
            return null;
        }
    }

    public final File file;
}
