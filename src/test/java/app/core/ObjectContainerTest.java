/*
 * Tests ObjectContainer in three roles picked by its constructor argument. Built with 0, it is a
 * heap that polls the largest value first and drops repeats. Built with 9, it is a multimap whose
 * MutableScatterMap the test reads through the value field. Built from a GaloisField, it is a
 * Reed-Solomon decoder. The decoder tests build a valid codeword with codeword, corrupt chosen
 * symbols, and check both the error count that decode returns and the repaired array.
 */
package app.core;

import static org.junit.Assert.*;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import org.junit.Test;
import reedsolomon.CorrectionException;
import reedsolomon.GaloisField;

public class ObjectContainerTest {
    @Test
    public void heapPollsInDescendingOrderDroppingCopies() {
        ObjectContainer heap = new ObjectContainer(0);
        for (int v : new int[] {3, 7, 5, 7, 1, 5, 3}) {
            heap.offer(v);
        }
        // Seven offers with 7, 5 and 3 repeated leave four distinct values, so four polls empty
        // the heap and a fifth poll throws.
        assertEquals(7, heap.poll());
        assertEquals(5, heap.poll());
        assertEquals(3, heap.poll());
        assertEquals(1, heap.poll());
        assertEquals("Set is empty", assertThrows(IllegalStateException.class, heap::poll).getMessage());
    }

    @Test
    public void multimapPromotesToSetAndRemoves() {
        ObjectContainer multi = new ObjectContainer(9);
        // The double cast reaches the backing map, so the test can see how the values for each key
        // are stored.
        MutableScatterMap<Object, Object> map = (MutableScatterMap<Object, Object>) (Object) multi.value;
        Object a = new Object();
        Object b = new Object();
        multi.add("k", a);
        multi.add("k", a);
        // A single value is stored bare, and adding the same object again does not turn it into a
        // set.
        assertSame(a, map.get("k"));
        multi.add("k", b);
        // A second, distinct value replaces the bare entry with a MutableScatterSet that holds
        // both values.
        MutableScatterSet<Object> set = (MutableScatterSet<Object>) map.get("k");
        assertTrue(set.contains(a) && set.contains(b) && set.getSize() == 2);
        assertTrue(multi.removeMapping("k", a));
        // Removing one of two values keeps the same set instance rather than turning it back into
        // a bare value.
        assertSame(set, map.get("k"));
        assertTrue(multi.removeMapping("k", b));
        // Removing the last value drops the key entirely, so a later removal of that value reports
        // false.
        assertFalse(map.containsKey("k"));
        assertFalse(multi.removeMapping("k", b));

        // new String makes a separate object, so the removal of the literal "x" succeeding shows
        // that values are not matched by identity alone.
        multi.add("j", new String("x"));
        assertFalse(multi.removeMapping("j", "y"));
        assertTrue(multi.removeMapping("j", "x"));
        assertEquals(0, map.getSize());

        // removeValue walks every metadata group: 20 keys span three.
        for (int i = 0; i < 20; i++) {
            multi.add(i, a);
        }
        multi.add("q", a);
        multi.add("q", b);
        multi.add("r", b);
        // Removing a drops the 20 keys that held only a and takes a out of q's set, which leaves
        // two keys: q with b, and r with b stored bare.
        multi.removeValue(a);
        assertEquals(2, map.getSize());
        assertEquals(1, ((MutableScatterSet<Object>) map.get("q")).getSize());
        assertSame(b, map.get("r"));
    }

    /** The generator polynomial times x^3, after 2 zeros: a valid codeword. */
    private static int[] codeword(GaloisField field, int twoS) {
        int[] g = {1};
        for (int i = 0; i < twoS; i++) {
            // Each root is the field's exp-table entry at generatorBase + i, and each pass
            // multiplies g by (x + root), with XOR as addition. For twoS 6 this gives 7
            // coefficients.
            int root = field.expTable[field.generatorBase + i];
            int[] next = new int[g.length + 1];
            for (int j = 0; j < g.length; j++) {
                next[j] ^= g[j];
                next[j + 1] ^= field.multiply(g[j], root);
            }
            g = next;
        }
        // With 7 coefficients the word is 12 long: two leading zeros, then g, then three trailing
        // zeros, which multiply g by x^3.
        int[] word = new int[g.length + 5];
        System.arraycopy(g, 0, word, 2, g.length);
        return word;
    }

    @Test
    public void decodeCorrectsUpToHalfTheCheckSymbols() throws Exception {
        for (int base : new int[] {0, 1}) {
            // Both generator bases are run, since the roots of the generator move with the base.
            GaloisField field = new GaloisField(0x11D, 256, base);
            ObjectContainer rs = new ObjectContainer(field);
            int[] good = codeword(field, 6);
            int[] received = good.clone();
            assertEquals(0, rs.decode(received, 6));
            // One corrupted symbol is well within the three errors that six check symbols allow.
            received[4] ^= 0x55;
            assertEquals(1, rs.decode(received, 6));
            assertArrayEquals(good, received);
            // Position 0 held zero, so setting it to 9 is an error. With positions 5 and 11 that
            // makes three errors, the most six check symbols can correct.
            received[0] = 9;
            received[5] ^= 1;
            received[11] ^= 0xFF;
            assertEquals(3, rs.decode(received, 6));
            assertArrayEquals(good, received);
        }
    }

    @Test
    public void decodeRefusesMoreErrorsThanItCanFix() {
        GaloisField field = new GaloisField(0x11D, 256, 0);
        ObjectContainer rs = new ObjectContainer(field);
        int[] received = codeword(field, 6);
        // Four corrupted positions, 1, 3, 6 and 10, exceed the three that six check symbols can
        // fix, and the test expects CorrectionException rather than a wrong repair.
        received[1] = 3;
        received[3] ^= 7;
        received[6] ^= 0x20;
        received[10] ^= 0x81;
        assertThrows(CorrectionException.class, () -> rs.decode(received, 6));
    }
}
