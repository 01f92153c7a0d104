/*
 * Checks what PeerStore persists under Robolectric. A machine added through updateEntries and the
 * device key created through lazyFactory are both read back by a second PeerStore over the same
 * files directory. It also checks the files left behind: no machines.json.new after saving, and a
 * device.key that does not contain the raw private key bytes.
 */
package app.machine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import app.noise.DhKeyPair;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import keystore.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeerStoreTest {
    private Context context;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void machinesAndTheDeviceKeyAreReadBackByANewStore() throws Exception {
        PeerStore store = new PeerStore(context);
        MachineInfo machine = new MachineInfo("m1", "box", "ws://localhost:1", new byte[] {1, 2, 3}, 7L, 0L);
        // updateEntries takes a function from the current list to the new one. The test copies the
        // list before adding, so the old list is left unchanged.
        store.updateEntries(list -> {
            List<MachineInfo> added = new ArrayList<>((List<MachineInfo>) list);
            added.add(machine);
            return added;
        });
        // The key pair is created here, before the second store is built, so that store must read
        // the same key back.
        DhKeyPair key = store.lazyFactory.getValue();

        PeerStore again = new PeerStore(context);
        assertEquals(List.of(machine).toString(), again.entries.getValue().toString());
        assertArrayEquals(key.publicKey, again.lazyFactory.getValue().publicKey);
        // No temporary machines.json.new file is left behind once saving completes.
        assertFalse(new File(context.getFilesDir(), "machines.json.new").exists());
        byte[] wrapped = Files.readAllBytes(new File(context.getFilesDir(), "device.key").toPath());
        // ISO-8859-1 maps each byte to exactly one char, so contains works as a byte-sequence
        // search: the raw private key must not appear in device.key.
        assertFalse(new String(wrapped, "ISO-8859-1").contains(new String(key.privateKey, "ISO-8859-1")));
        assertNull(again.getSession("unknown"));
    }
}
