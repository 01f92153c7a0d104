/*
 * Draws the pairing screen in a single pass, writing every layout node with the same sequence:
 * begin the node, create it or reuse it, then set its policy, locals, key hash and modifier. The
 * outer column holds the name field, a row with the title texts beside the scan switch, the
 * optional message, and one small column per known machine. It ends with this device's heading and
 * its id. Callbacks for the field and the switch are stored with b0 and reused until their inputs
 * change. The id is derived from the PeerStore's key pair on every pass that is not skipped.
 */
package app.cache.ui;

import com.southernstorm.noise.protocol.Noise;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.slitaz.pelote.MainActivity;
import org.slitaz.pelote.R;

import q0.A1;
import q0.B1_2;
import q0.J0_2;
import q0.X0_2;
import q0.t1_2;

import app.core.N0_2;

import app.machine.PeerStore;
import app.machine.MachineInfo;
import app.noise.DhKeyPair;

/**
 * Pairing screen content: an editable name field, a scan switch with its status
 * message, the list of known machines and this device's id derived from its
 * public key. The whole column scrolls.
 */
public final class PairingScreen implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Supplies the name-change callback, the scan handler's store and the key pair from which this
     * device's id is derived.
     */
    public final PeerStore viewModel;
    /**
     * title holds the String shown in the name field. scanning holds the Boolean switch value.
     * message holds a nullable String shown below the row. devices holds a List of MachineInfo
     * that is drawn in full.
     */
    public final androidx.compose.runtime.MutableState title;
    /**
     * Used only to build the scan handler, and part of that handler's change check.
     */
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState scanning;
    public final androidx.compose.runtime.MutableState message;
    public final androidx.compose.runtime.MutableState devices;

    public PairingScreen(PeerStore viewModel, androidx.compose.runtime.MutableState title, MainActivity activity, androidx.compose.runtime.MutableState scanning, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState devices) {
        this.viewModel = viewModel;
        this.title = title;
        this.activity = activity;
        this.scanning = scanning;
        this.message = message;
        this.devices = devices;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        F0.o_2 mod = (F0.o_2) obj;
        t0.o_2 $composer = (t0.o_2) obj2;
        int $dirty = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mod, "mod");
        // Bit 4 or 2 is added from the mod check only when the caller left bits 6 clear. The pass
        // is skipped only if the value masked with 19 equals 18 and $composer.y() holds. Example:
        // $dirty 16 with the check false gives 16|2 = 18, so y() decides; $dirty 0 with the check
        // true gives 4, and the screen is drawn.
        if (((($dirty & 6) == 0 ? $dirty | ($composer.g(mod) ? 4 : 2) : $dirty) & 19) == 18 && $composer.y()) {
            $composer.M();
        } else {
            // Built from mod and reaching the outer column only through columnModifier below.
            F0.o_2 scrollModifier = D.e_2.Q(androidx.compose.foundation.layout.a_2.g(mod, 16), D.e_2.M($composer));
            c0.b_2 verticalArrangement = c0.k_2.a;
            c0.h_2 horizontalArrangement = new c0.h_2(16);
            F0.e_2 vertical = F0.b_2.p;
            c0.v_2 columnPolicy = c0.t_2.a(horizontalArrangement, vertical, $composer, 6);
            // The key hash is read from $composer.P before the node is begun; the same
            // read-begin-set order repeats for the row, the text column and each machine entry.
            int keyHash = $composer.P;
            t0.e0_2 locals = $composer.n();
            F0.o_2 columnModifier = F0.a_2.d(scrollModifier, $composer);
            d1.k_2.b.getClass();
            d1.i_2 nodeFactory = d1.j_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.e0();
            }
            d1.h_2 setMeasurePolicy = d1.j_2.f;
            t0.d_2.R(setMeasurePolicy, columnPolicy, $composer);
            d1.h_2 setLocals = d1.j_2.e;
            t0.d_2.R(setLocals, locals, $composer);
            d1.h_2 setKeyHash = d1.j_2.g;
            // The key hash is written only when $composer.O is set or the stored slot value
            // differs, so an unchanged hash needs no write.
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.H(), (Object) keyHash)) {
                A.u_2.r(keyHash, $composer, keyHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.j_2.d;
            t0.d_2.R(setModifier, columnModifier, $composer);
            String name = (String) title.getValue();
            $composer.R(1472925963);
            PeerStore peerStore = viewModel;
            boolean changed = $composer.i(peerStore);
            Object cached = $composer.H();
            app.core.O_2 empty = t0.l_2.a;
            // The NavRoutes instance is keyed on peerStore alone; while peerStore is unchanged and
            // the slot is not the t0.l_2.a sentinel, the stored callback is reused across passes.
            if (changed || cached == empty) {
                cached = new NavRoutes(peerStore, 4, title);
                $composer.b0(cached);
            }
            kotlin.jvm.functions.Function1 onTitleChange = (kotlin.jvm.functions.Function1) cached;
            $composer.q(false);
            F0.l_2 emptyModifier = F0.l_2.a;

            // The field shows name and hands edits to onTitleChange; its label and supporting text
            // are shared PairingSingletons values rather than per-pass objects.
            J0_2.a(name, onTitleChange, androidx.compose.foundation.layout.c_2.a, false, false, null, PairingSingletons.label, null, null, null,
                    null, null, PairingSingletons.supportingText, false, null, null, null, true, 0, 0, null, null, null, $composer, 1573248, 12583296, 0,
                    8253368);
            // The row is centred vertically and holds the text column followed by the scan switch.
            F0.f centerVertically = F0.b_2.o;
            c0.T_2 rowPolicy = c0.S_2.a(c0.k_2.a, centerVertically, $composer, 48);
            int keyHash2 = $composer.P;
            t0.e0_2 locals2 = $composer.n();
            F0.o_2 rowModifier = F0.a_2.d(emptyModifier, $composer);
            $composer.V();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.e0();
            }
            t0.d_2.R(setMeasurePolicy, rowPolicy, $composer);
            t0.d_2.R(setLocals, locals2, $composer);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.H(), Integer.valueOf(keyHash2))) {
                A.u_2.r(keyHash2, $composer, keyHash2, setKeyHash);
            }
            t0.d_2.R(setModifier, rowModifier, $composer);
            // The text column stacks the pair title above the hint, which uses style l and colour
            // s from the theme.
            F0.o_2 textModifier = c0.U_2.a();
            c0.v_2 textColumnPolicy = c0.t_2.a(c0.k_2.c, F0.b_2.p, $composer, 0);
            int keyHash3 = $composer.P;
            t0.e0_2 locals3 = $composer.n();
            F0.o_2 textColumnModifier = F0.a_2.d(textModifier, $composer);
            $composer.V();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.e0();
            }
            t0.d_2.R(setMeasurePolicy, textColumnPolicy, $composer);
            t0.d_2.R(setLocals, locals3, $composer);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.H(), Integer.valueOf(keyHash3))) {
                A.u_2.r(keyHash3, $composer, keyHash3, setKeyHash);
            }
            t0.d_2.R(setModifier, textColumnModifier, $composer);

            t1_2.b(D.e_2.N(R.string.pair_title, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);

            String subtitle = D.e_2.N(R.string.pair_hint, $composer);
            N0_2 current = B1_2.a;
            m1.H_2 subtitleStyle = ((A1) $composer.l(current)).l;
            N0_2 colors = q0.G_2.a;
            t1_2.b(subtitle, null, ((q0.E_2) $composer.l(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65530);
            // Ends the text column, so the switch drawn next sits beside it in the row.
            $composer.q(true);
            boolean isScanning = ((Boolean) scanning.getValue()).booleanValue();
            $composer.R(179616137);
            MainActivity mainActivity = activity;
            // The handler is rebuilt when either the activity or peerStore changes; the scanning
            // and message states are passed as they are.
            boolean changed2 = $composer.i(mainActivity) | $composer.i(peerStore);
            Object cached2 = $composer.H();
            if (changed2 || cached2 == empty) {
                cached2 = new ScanToggleHandler(mainActivity, peerStore, scanning, message);
                $composer.b0(cached2);
            }
            kotlin.jvm.functions.Function1 onScan = (kotlin.jvm.functions.Function1) cached2;
            $composer.q(false);
            androidx.compose.material3.a_2.a(isScanning, onScan, null, null, false, null, null, $composer, 0);
            // Ends the row; the message and everything after it belong to the outer column.
            $composer.q(true);
            String messageText = (String) message.getValue();
            $composer.R(1472968706);
            // A null message draws nothing, but its group is still closed below.
            if (messageText != null) {
                t1_2.b(messageText, null, ((q0.E_2) $composer.l(colors)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            }
            $composer.q(false);

            String devicesTitle = D.e_2.N(R.string.machines_heading, $composer);
            m1.H_2 devicesTitleStyle = ((A1) $composer.l(current)).l;
            t1_2.b(devicesTitle, null, ((q0.E_2) $composer.l(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, devicesTitleStyle, $composer, 0, 0, 65530);
            X0_2.d(null, 0.0f, 0L, $composer, 0);

            t1_2.b(D.e_2.N(R.string.known_machines, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((A1) $composer.l(current)).i, $composer, 0, 0, 65534);
            $composer.R(1472981060);
            // Each MachineInfo gets its own column of name, id and relay line. With an empty list,
            // only the heading and the known-machines label appear. All entries are composed in
            // this pass, not lazily.
            Iterator it = ((List) devices.getValue()).iterator();
            while (it.hasNext()) {
                MachineInfo machineInfo = (MachineInfo) it.next();
                c0.v_2 itemPolicy = c0.t_2.a(c0.k_2.c, F0.b_2.p, $composer, 0);
                int keyHash4 = $composer.P;
                t0.e0_2 locals4 = $composer.n();
                F0.o_2 itemModifier = F0.a_2.d(emptyModifier, $composer);
                d1.k_2.b.getClass();
                d1.i_2 nodeFactory2 = d1.j_2.b;
                $composer.V();
                if ($composer.O) {
                    $composer.m(nodeFactory2);
                } else {
                    $composer.e0();
                }
                t0.d_2.R(d1.j_2.f, itemPolicy, $composer);
                t0.d_2.R(d1.j_2.e, locals4, $composer);
                d1.h_2 setKeyHash2 = d1.j_2.g;
                if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.H(), Integer.valueOf(keyHash4))) {
                    A.u_2.r(keyHash4, $composer, keyHash4, setKeyHash2);
                }
                t0.d_2.R(d1.j_2.d, itemModifier, $composer);
                String deviceName = machineInfo.name;
                t1_2.b(deviceName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                m1.H_2 idStyle = ((A1) $composer.l(current)).l;
                String id = machineInfo.id;
                // The r1.q_2.c argument and style l set the id apart from the name above it; the
                // device id further down uses the same pair.
                t1_2.b(id, null, 0L, 0L, null, null, r1.q_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, idStyle, $composer, 0, 0, 65470);
                // The relay value fills the single argument of relay_fmt.
                String relayText = D.e_2.O(R.string.relay_fmt, new Object[]{machineInfo.relay}, $composer);
                m1.H_2 relayStyle = ((A1) $composer.l(current)).l;
                t1_2.b(relayText, null, ((q0.E_2) $composer.l(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, relayStyle, $composer, 0, 0, 65530);
                $composer.q(true);
            }
            $composer.q(false);

            String machineTitle = D.e_2.N(R.string.this_device_heading, $composer);
            m1.H_2 machineTitleStyle = ((A1) $composer.l(current)).l;
            t1_2.b(machineTitle, null, ((q0.E_2) $composer.l(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, machineTitleStyle, $composer, 0, 0, 65530);
            X0_2.d(null, 0.0f, 0L, $composer, 0);

            t1_2.b(D.e_2.N(R.string.device_identity, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((A1) $composer.l(current)).i, $composer, 0, 0, 65534);

            t1_2.b(D.e_2.N(R.string.device_identity_hint, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            Object[] idArgs = new Object[1];
            // A null public key fails the check below with an exception before any hashing.
            byte[] publicKey = ((DhKeyPair) peerStore.lazyFactory.getValue()).publicKey;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publicKey, "publicKey");
            // This device's id: "d-" followed by the first 8 bytes of the BLAKE2s hash of its public key
            byte[] digest;
            try {
                digest = Noise.createHash("BLAKE2s").digest(publicKey);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // Eight bytes give 16 hex digits, so with the prefix the id is always 18 characters
            // long.
            byte[] shortDigest = Arrays.copyOf(digest, 8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortDigest, "copyOf(...)");
            // The "d-" prefix is followed by the lowercase hex text (two digits a byte) of the 8 bytes.
            idArgs[0] = "d-".concat(kotlin.text.HexExtensionsKt.toHexString(shortDigest, kotlin.text.HexFormat.Companion.getDefault()));
            // The finished id fills the single argument of device_id_fmt.
            t1_2.b(D.e_2.O(R.string.device_id_fmt, idArgs, $composer), null, 0L, 0L, null, null, r1.q_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, ((A1) $composer.l(current)).l, $composer, 0, 0, 65470);
            // Ends the outer column begun at the top of the pass.
            $composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
