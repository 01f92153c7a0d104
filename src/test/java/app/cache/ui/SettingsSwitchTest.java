/*
 * Composes the four StorageSwitchContent cases, 0 to 3, all sharing one boolean state, inside the
 * theme with a fresh Configuration and the application as composition locals, and returns the
 * drawn tree. The test draws again after every tap so each lookup sees the current state. Tapping
 * the "off" switch sets the state true, and the switch then reads "on". "Turn off" sets it false,
 * and the "Switch" button sets it true again.
 */
package app.cache.ui;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.Node;

@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchTest {
    private final t0.o_2 composer = new t0.o_2();

    private Node draw(MutableState state) {
        kotlin.jvm.functions.Function2 content = (c, changed) -> {
            composer.provide(AndroidCompositionLocals_androidKt.b, RuntimeEnvironment.getApplication(), (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                for (int i = 0; i < 4; i++) {
                    new StorageSwitchContent(state, i).invoke(c2, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        };
        return composer.compose((kotlin.jvm.functions.Function2) (c, changed) -> {
            composer.provide(AndroidCompositionLocals_androidKt.a, new Configuration(),
                    (kotlin.jvm.functions.Function2) (c1, ch1) -> {
                        PairingTheme.themed(new B0.c_2(1, content, true), composer, 0);
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void switchAndButtonsDriveTheirState() {
        MutableState state = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        draw(state).find("Switch", "off").tap();
        assertEquals(true, state.getValue());
        Node tree = draw(state);
        assertEquals("on", tree.find("Switch", "").text);
        tree.find("Button", "Turn off").tap();
        assertEquals(false, state.getValue());
        draw(state).find("Button", "Switch").tap();
        assertEquals(true, state.getValue());
    }
}
