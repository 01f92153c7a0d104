/*
 * Wraps one untyped value whose runtime type decides which methods work: a max-heap of Ints for
 * offer and poll, a multimap over MutableScatterMap for add, removeMapping and removeValue, a
 * GaloisField for Reed-Solomon decoding, and a Delegate for getDelegate. Constructors take the
 * value directly, pick it by a numeric id, or look it up as a quirk. fromCharacteristics wraps
 * dynamic range profiles or falls back to shared defaults. Each method casts value to the type it
 * needs, so calling it on a container built for another type fails with a cast error.
 * acquireDeferred instead registers an observer with the camera state registry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.util.SparseArray
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import camera.Delegate
import camera.DelegateProvider
import camera.QuirkSource
import compat.Characteristics
import dynamicrange.DynamicRangeDefaults
import dynamicrange.ProfilesWrapper
import math.GaloisPoly
import quirks.QuirkRegistry
import reedsolomon.CorrectionException
import reedsolomon.GaloisField
import registry.CameraStateRegistry
import registry.StateDispatcher
import status.DeferredExt
import status.ObserverDeferred
import util.Checks
import java.util.Arrays
import java.util.concurrent.locks.ReadWriteLock

open class ObjectContainer : DelegateProvider {
    constructor(value: Any?) {
        this.value = value
    }
    /**
     * Id 13 stores the CaptureSessionOnClosedNotCalledQuirk found in quirks. Any other id stores
     * field a of the AeFpsRangeLegacyQuirk, or null when that quirk is absent.
     */
    constructor(quirks: QuirkSource, id: Int) {
        when (id) {
            13 -> this.value = quirks.find(CaptureSessionOnClosedNotCalledQuirk::class.java)
            else -> this.value = (quirks.find(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?)?.a
        }
    }
    /**
     * Ids 8, 9, 11 and 12 choose a SparseArray of capacity 10, an empty scatter map, or a quirk
     * from the global registry. Any other id yields an empty ArrayList, which offer and poll can
     * use as a heap.
     */
    constructor(id: Int) {
        when (id) {
            8 -> this.value = SparseArray<Any>(10)
            9 -> this.value = MutableScatterMap<Any?, Any?>()
            11 -> this.value = QuirkRegistry.instance.find(SmallDisplaySizeQuirk::class.java)
            12 -> this.value = QuirkRegistry.instance.find(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            else -> this.value = ArrayList<Any>()
        }
    }
    constructor()

    @JvmField
    var value: Any? = null

    /**
     * Fails with a cast error unless value was built as a Delegate.
     */
    override fun getDelegate(): Delegate = value as Delegate

    // Inserts into a max-heap, skipping the value if it is already at the root or at the end
    fun offer(item: Int) {
        val heap = value as MutableList<Int>
        // Only the root and the last element are checked, so a copy deeper in the heap is still
        // inserted; poll later drops repeated copies of the root.
        if (heap.isNotEmpty() && (heap[0] == item || heap[heap.size - 1] == item)) return
        var hole = heap.size; heap.add(item)
        while (hole > 0) {
            // Parent of a 0-based slot: for hole 1 or 2, ((hole + 1) ushr 1) - 1 gives 0; for hole
            // 3 it gives 1.
            val parent = (hole + 1 ushr 1) - 1
            val pv = heap[parent]
            // Sift up: smaller parents move down into the hole until item is not greater than its
            // parent, then item fills the hole.
            if (item <= pv) break; heap[hole] = pv; hole = parent
        }
        heap[hole] = item
    }

    /**
     * Adds value under key in a multimap where each key holds either one value or a
     * MutableScatterSet of values.
     */
    fun add(key: Any?, value: Any?) {
        val map = this@ObjectContainer.value as MutableScatterMap<Any?, Any?>
        // A non-negative index is the slot of an existing key. A negative one is the bitwise
        // complement of the slot to fill for a new key, so -5 means slot 4.
        val index = map.findInsertIndex(key)
        val found = index >= 0
        var entry = if (found) map.values[index] else null

        // A value identical by reference leaves a single entry unchanged. A key already mapped to
        // null simply takes the new value.
        if (entry != null) {
            if (entry is MutableScatterSet<*>) {
                (entry as MutableScatterSet<Any?>).add(value)
            } else if (entry !== value) {
                // Upon collision, convert entry to a set.
                entry = MutableScatterSet<Any?>().apply { add(entry); add(value) }
            }
        } else {
            entry = value
        }

        if (found) {
            map.values[index] = entry
        } else {
            // Key and value are written straight into the backing arrays at the slot that
            // findInsertIndex handed back.
            val absent = index.inv()
            map.keys[absent] = key
            map.values[absent] = entry
        }
    }

    /**
     * Corrects received in place and returns how many symbols were changed, or 0 when every
     * syndrome is zero; twoS is the number of check symbols. Arrays hold coefficients from the
     * highest degree down, as the monomials built here show. Any failure to correct raises
     * CorrectionException.
     */
    @Throws(CorrectionException::class)
    fun decode(received: IntArray, twoS: Int): Int {
        val field = this@ObjectContainer.value as GaloisField

        // Extended Euclid on x^twoS and the syndrome: r ends as the error evaluator and t as the
        // error locator. Both are scaled so that the locator's constant term is 1.
        fun runEuclideanAlgorithm(a: GaloisPoly, b: GaloisPoly, R: Int): Array<GaloisPoly> {
            // Assume a's degree is >= b's
            var rLast = a
            var r = b
            if (a.degree() < b.degree()) {
                rLast = b
                r = a
            }
            var tLast = field.zero
            var t = field.one

            // Run Euclidean algorithm until r's degree is less than R/2
            while (r.degree() * 2 >= R) {
                val rLastLast = rLast
                val tLastLast = tLast
                rLast = r
                tLast = t

                // Divide rLastLast by rLast, with quotient in q and remainder in r
                if (rLast.isZero()) throw CorrectionException("r_{i-1} was zero")
                r = rLastLast
                var q: GaloisPoly = field.zero
                // Each quotient step cancels r's leading term by subtracting rLast times
                // leadTerm(r) / leadTerm(rLast) times x^degreeDiff.
                val denominatorLeadingTerm = rLast.coefficient(rLast.degree())
                val dltInverse = field.inverse(denominatorLeadingTerm)
                while (r.degree() >= rLast.degree() && !r.isZero()) {
                    val degreeDiff = r.degree() - rLast.degree()
                    val scale = field.multiply(r.coefficient(r.degree()), dltInverse)
                    require(degreeDiff >= 0)
                    val monomial = if (scale == 0) {
                        field.zero
                    } else {
                        val monomialCoefficients = IntArray(degreeDiff + 1)
                        monomialCoefficients[0] = scale
                        GaloisPoly(field, monomialCoefficients)
                    }
                    q = q.addOrSubtract(monomial)
                    require(degreeDiff >= 0)
                    // rLast multiplied by the monomial scale * x^degreeDiff
                    val rLastField = rLast.field as GaloisField
                    val shifted = if (scale == 0) {
                        rLastField.zero
                    } else {
                        val rLastCoefficients = rLast.coefficients as IntArray
                        val size = rLastCoefficients.size
                        // The degreeDiff extra trailing zeros shift rLast up by x^degreeDiff.
                        val product = IntArray(degreeDiff + size)
                        for (i in 0 until size) {
                            product[i] = rLastField.multiply(rLastCoefficients[i], scale)
                        }
                        GaloisPoly(rLastField, product)
                    }
                    r = r.addOrSubtract(shifted)
                }

                // t = q * tLast + tLastLast
                val tLastField = tLast.field as GaloisField
                val qField = q.field as GaloisField
                require(qField == tLastField) { "GenericGFPolys do not have same GenericGF field" }
                // Schoolbook product of q and tLast. XOR is addition in this field, so the later
                // sum with tLastLast also serves as subtraction.
                val product = if (!q.isZero() && !tLast.isZero()) {
                    val qCoefficients = q.coefficients as IntArray
                    val tLastCoefficients = tLast.coefficients as IntArray
                    val productCoefficients = IntArray(qCoefficients.size + tLastCoefficients.size - 1)
                    for (i in qCoefficients.indices) {
                        val qCoefficient = qCoefficients[i]
                        for (j in tLastCoefficients.indices) {
                            productCoefficients[i + j] = productCoefficients[i + j] xor
                                qField.multiply(qCoefficient, tLastCoefficients[j])
                        }
                    }
                    GaloisPoly(qField, productCoefficients)
                } else {
                    qField.zero
                }
                t = product.addOrSubtract(tLastLast)

                // Each round must lower the remainder's degree, or the outer loop could not end.
                check(r.degree() < rLast.degree()) {
                    "Division algorithm failed to reduce polynomial? r: $r, rLast: $rLast"
                }
            }

            val sigmaTildeAtZero = t.coefficient(0)
            // Normalising needs a nonzero constant term; without one the locator cannot be scaled
            // so that sigma(0) = 1.
            if (sigmaTildeAtZero == 0) throw CorrectionException("sigmaTilde(0) was zero")

            val inverse = field.inverse(sigmaTildeAtZero)
            val sigma = t.scale(inverse)
            val omega = r.scale(inverse)
            return arrayOf(sigma, omega)
        }

        fun findErrorLocations(errorLocator: GaloisPoly): IntArray {
            // This is a direct application of Chien's search
            val numErrors = errorLocator.degree()
            // For sigma = 1 + c·x the root is 1/c, and the error location, which is the root's
            // inverse, is c itself.
            if (numErrors == 1) { // shortcut
                return intArrayOf(errorLocator.coefficient(1))
            }
            val result = IntArray(numErrors)
            var e = 0
            var i = 1
            // Tries each nonzero field element as a root and stops early once numErrors roots are
            // found; each root's inverse is an error location.
            while (i < field.size && e < numErrors) {
                if (errorLocator.evaluateAt(i) == 0) {
                    result[e] = field.inverse(i)
                    e++
                }
                i++
            }
            // Fewer roots than the locator's degree means the errors cannot be located.
            if (e != numErrors) throw CorrectionException("Error locator degree does not match number of roots")
            return result
        }

        fun findErrorMagnitudes(errorEvaluator: GaloisPoly, errorLocations: IntArray): IntArray {
            // This is directly applying Forney's Formula
            val s = errorLocations.size
            val result = IntArray(s)
            for (i in 0 until s) {
                // Forney: magnitude i is omega(Xi^-1) divided by the product over j != i of (1 +
                // Xj·Xi^-1).
                val xiInverse = field.inverse(errorLocations[i])
                val denominator = (0 until s).fold(1) { prod, j ->
                    if (i != j) {
                        // 1 + term, computed by flipping the lowest bit
                        val term = field.multiply(errorLocations[j], xiInverse)
                        // For example, 6 becomes 7 and 7 becomes 6.
                        val termPlus1 = if ((term and 1) == 0) term or 1 else term and 1.inv()
                        field.multiply(prod, termPlus1)
                    } else prod
                }
                result[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator))
                if (field.generatorBase != 0) {
                    result[i] = field.multiply(result[i], xiInverse)
                }
            }
            return result
        }

        require(received.isNotEmpty())
        // Leading zero coefficients do not take part in the evaluation
        var coefficients = received
        val length = received.size
        // For example, [0, 0, 5, 7] is evaluated as [5, 7], and an all-zero input as [0]. received
        // itself stays whole, so the positions computed below still index it.
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            coefficients = if (firstNonZero == length) {
                intArrayOf(0)
            } else {
                received.copyOfRange(firstNonZero, length)
            }
        }

        val syndromeCoefficients = IntArray(twoS)
        var errorInSyndrome = false
        for (i in 0 until twoS) {
            // Evaluate the received polynomial at alpha^(i + generatorBase)
            val a = field.expTable[field.generatorBase + i]
            // At a == 0 only the constant term, the last coefficient, survives. At a == 1 the
            // value is the XOR of all coefficients. Otherwise Horner's rule runs from the highest
            // degree.
            val eval = if (a == 0) {
                coefficients[coefficients.size - 1]
            } else if (a == 1) {
                var sum = 0
                for (coefficient in coefficients) {
                    sum = sum xor coefficient
                }
                sum
            } else {
                var sum = coefficients[0]
                for (j in 1 until coefficients.size) {
                    sum = field.multiply(a, sum) xor coefficients[j]
                }
                sum
            }
            // Stored at twoS - 1 - i, so syndrome i becomes the coefficient of x^i.
            syndromeCoefficients[twoS - 1 - i] = eval
            if (eval != 0) {
                errorInSyndrome = true
            }
        }
        if (!errorInSyndrome) {
            return 0
        }
        val syndrome = GaloisPoly(field, syndromeCoefficients)

        require(twoS >= 0)
        // Builds x^twoS: a leading 1 followed by twoS zeros.
        val monomialCoefficients = IntArray(twoS + 1)
        monomialCoefficients[0] = 1
        val sigmaOmega = runEuclideanAlgorithm(GaloisPoly(field, monomialCoefficients), syndrome, twoS)
        val sigma = sigmaOmega[0]
        val omega = sigmaOmega[1]

        val errorLocations = findErrorLocations(sigma)

        val errorMagnitudes = findErrorMagnitudes(omega, errorLocations)

        for (i in errorLocations.indices) {
            val location = errorLocations[i]
            require(location != 0)
            // A location alpha^k marks the symbol k places from the end: with 10 received symbols
            // and log 3, the position is 6.
            val position = received.size - 1 - field.logTable[location]
            if (position < 0) {
                throw CorrectionException("Bad error location")
            }
            // XOR subtracts the error magnitude from the received symbol.
            received[position] = received[position] xor errorMagnitudes[i]
        }
        return errorLocations.size
    }

    /**
     * Returns an already-completed DeferredExt(true) when registry.count() is 1. Otherwise it
     * returns a deferred that an ObserverDeferred tied to this container fills in.
     */
    fun acquireDeferred(): ValueHolder {
        val registry = CameraStateRegistry.get()

        // fast path
        if (registry.count() == 1) return DeferredExt(true)

        val deferred = States.create(false, Policies.structural)

        val observer = ObserverDeferred(deferred, this)
        (registry.initLock as ReadWriteLock).writeLock().lock()
        try {
            // States 1 and 2 are dispatched at once by posting the observer with the current state
            // to the registry handler. Any other state adds the observer to listeners. Both
            // branches run under the write lock, so the state read and the registration happen
            // together.
            if (registry.state != 1 && registry.state != 2) {
                registry.listeners.add(observer)
            } else {
                val handler = registry.handler
                val state = registry.state
                handler.post(StateDispatcher(Arrays.asList(observer), state, null))
            }
        } finally {
            (registry.initLock as ReadWriteLock).writeLock().unlock()
        }

        return deferred
    }

    /**
     * Removes one value under key and reports whether it was found. Both a set that becomes empty
     * and a matching single value drop the key. Here a single value is compared with ==, while add
     * compares by reference.
     */
    fun removeMapping(key: Any?, itemToRemove: Any?): Boolean {
        val map = value as MutableScatterMap<Any?, Any?>
        val mapping = map.get(key)
        if (mapping != null) {
            if (mapping is MutableScatterSet<*>) {
                val set = mapping as MutableScatterSet<Any?>
                val removed = set.remove(itemToRemove)
                // Upon removal of last value, remove the key
                if (removed && set.isEmpty()) {
                    map.remove(key)
                }
                return removed
            } else if (mapping == itemToRemove) {
                map.remove(key)
                return true
            }
        }
        return false
    }

    /**
     * Removes value from each key's entry and drops keys whose set empties or whose single value
     * is that same reference.
     */
    fun removeValue(value: Any?) {
        val map = this@ObjectContainer.value as MutableScatterMap<Any?, Any?>
        val array = map.metadata
        val lastIndex = array.size - 2
        // Walk every metadata group and visit the slots that hold an entry
        for (i in 0..lastIndex) {
            var slice = array[i]
            // A metadata byte below 128 marks a filled slot. This test skips groups of eight in
            // which every byte has its high bit set, meaning no slot holds an entry.
            if (slice.inv() shl 7 and slice and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Groups before the last visit 8 slots. For i == lastIndex the shift yields 1, so
                // the final group visits 7 slots, and the loop then stops.
                val remaining = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until remaining) {
                    if (slice and 0xFFL < 128L) {
                        // The slot index is group * 8 + byte position, so group 2, byte 3 is slot
                        // 19.
                        val index = (i shl 3) + j
                        val v = map.values[index]
                        if (if (v is MutableScatterSet<*>) {
                            (v as MutableScatterSet<Any?>).remove(value)
                            v.isEmpty()
                        } else {
                            v === value
                        }) {
                            map.removeValueAt(index)
                        }
                    }
                    slice = slice shr 8
                }

                if (remaining != 8) break
            }
        }
    }

    /**
     * Removes and returns the maximum along with every copy of it that surfaces at the root, so
     * repeated offers of one value come out once. An empty heap goes to States.fail.
     */
    fun poll(): Int {
        val heap = value as MutableList<Int>
        if (heap.isEmpty()) States.fail("Set is empty")
        val root = heap[0]
        do {
            // The last element moves to the root and is then removed from the end; with a single
            // element this leaves the list empty.
            val last = heap.last(); heap[0] = last
            heap.removeAt(heap.size - 1); val size = heap.size
            // sift that thing down
            val half = size ushr 1
            var hole = 0
            while (hole < half) {
                // The children of hole are 2·hole + 1 and 2·hole + 2. The larger child swaps up
                // while it exceeds the moved value.
                val a = heap[hole]; val L = 2 * (hole + 1) - 1; val b = heap[L]
                val R = 2 * (hole + 1)
                if (R < size) {
                    val c = heap[R]
                    if (c > b) {
                        if (c > a) {
                            heap[hole] = c; heap[R] = a; hole = R
                            continue
                        }
                        break
                    }
                }
                if (b > a) { heap[hole] = b; heap[L] = a; hole = L } else break
            }
        } while (heap.isNotEmpty() && heap[0] == root)
        return root
    }

    companion object {
        /**
         * Uses the camera's dynamic range profiles only on API 33 or higher and only when the key
         * is present; otherwise returns the shared DynamicRangeDefaults.instance.
         */
        @JvmStatic
        fun fromCharacteristics(characteristics: Characteristics): ObjectContainer {
            val sdk = Build.VERSION.SDK_INT
            var result: ObjectContainer? = null
            if (sdk >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
                    as DynamicRangeProfiles?
                if (profiles != null) {
                    Checks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33
                    )
                    result = ObjectContainer(ProfilesWrapper(profiles))
                }
            }
            return result ?: DynamicRangeDefaults.instance
        }
    }
}
