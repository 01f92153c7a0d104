/*
 * Tests ObjectContainer under Robolectric. Built with a kind, it picks one value: 13 gives the
 * CaptureSessionOnClosedNotCalledQuirk from the QuirkSource, and 0 gives the
 * AeFpsRangeLegacyQuirk's range, or null when there is no such quirk. Kind 11 gives the
 * SmallDisplaySizeQuirk added to the QuirkRegistry. fromCharacteristics returns
 * DynamicRangeDefaults.instance when no dynamic range profiles are set, and otherwise wraps the
 * profiles in a ProfilesWrapper. acquireDeferred returns true at once for registry state 1. For
 * state 0 it returns false with one listener, which turns it true and is removed once state 1 is
 * set and the main looper runs.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Looper;
import android.util.Range;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.compose.runtime.State;
import camera.QuirkSource;
import compat.Characteristics;
import dynamicrange.DynamicRangeDefaults;
import dynamicrange.ProfilesWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import quirks.QuirkRegistry;
import registry.CameraStateRegistry;

@RunWith(RobolectricTestRunner.class)
public class CameraHelpersTest {
    @Test
    public void quirkConstructorsPickTheirQuirk() {
        CaptureSessionOnClosedNotCalledQuirk closed = new CaptureSessionOnClosedNotCalledQuirk();
        Range<Integer> range = new Range<>(15, 30);
        QuirkSource quirks = new QuirkSource(closed, new AeFpsRangeLegacyQuirk(range));
        assertSame(closed, new ObjectContainer(quirks, 13).value);
        assertSame(range, new ObjectContainer(quirks, 0).value);
        assertNull(new ObjectContainer(new QuirkSource(), 0).value);

        SmallDisplaySizeQuirk small = new SmallDisplaySizeQuirk();
        QuirkRegistry.instance.quirks.add(small);
        assertSame(small, new ObjectContainer(11).value);
    }

    @Test
    public void fromCharacteristicsWrapsProfilesOrFallsBack() {
        CameraCharacteristics raw = ShadowCameraCharacteristics.newCameraCharacteristics();
        Characteristics characteristics = new Characteristics(raw);
        assertSame(DynamicRangeDefaults.instance, ObjectContainer.fromCharacteristics(characteristics));
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        shadowOf(raw).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
        ProfilesWrapper wrapper = (ProfilesWrapper) ObjectContainer.fromCharacteristics(characteristics).getDelegate();
        assertSame(profiles, wrapper.profiles);
        // A container built with only kind 0 makes getDelegate throw ClassCastException.
        assertThrows(ClassCastException.class, () -> new ObjectContainer(0).getDelegate());
    }

    @Test
    public void acquireDeferredIsReadyOrWaitsForTheRegistry() {
        CameraStateRegistry registry = CameraStateRegistry.get();
        registry.setState(1, null);
        State<Object> ready = new ObjectContainer().acquireDeferred();
        assertEquals(true, ready.getValue());

        registry.setState(0, null);
        State<Object> pending = new ObjectContainer().acquireDeferred();
        assertEquals(false, pending.getValue());
        assertEquals(1, registry.listeners.size());
        registry.setState(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, pending.getValue());
        assertTrue(registry.listeners.isEmpty());

        // For state 2 no listener is registered; the false result is posted to the main looper, so
        // the looper is not idle until that work runs.
        registry.setState(2, null);
        State<Object> failed = new ObjectContainer().acquireDeferred();
        assertTrue(registry.listeners.isEmpty());
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, failed.getValue());
    }
}
